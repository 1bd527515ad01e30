/*
 * Runs the sign-up screen: onCreate inflates the register layout and binds it, and two click
 * handlers share the work. The handler taking a View validates code, phone and password, requires
 * the agreement box and calls regist(); a successful reply is stored under the same "userinfo"
 * keys as in LoginView before moving to MainView. It also leads to AutoLoginView or the two
 * agreement pages. The no-argument handler validates the phone and calls sendCode, which starts a
 * 60-second GetNumberTimer that locks the get_num view; onDestroy cancels that timer.
 */
package com.talvovan.car.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.PhoneLoginResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.MD5Util;
import com.talvovan.car.utils.StringUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RegisterView extends AppCompatActivity {
    /**
     * Holds the countdown started by sendCode so onDestroy can cancel it; stays null until a code
     * is requested.
     */
    private CountDownTimer timer;

    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.to_login)
    TextView toLogin;
    @BindView(R.id.get_num)
    TextView getNum;
    @BindView(R.id.et_username)
    EditText mEtPhone;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    /**
     * Trimmed copies of the inputs, rewritten on each register click; phoneStr is also set by the
     * code-request handler.
     */
    private String phoneStr;

    private String codeStr;
    private String pwdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register);

        // Binding needs the inflated layout, so it comes after setContentView.
        ButterKnife.bind(this);
    }

    /**
     * get_num is routed to the no-argument overload instead, so it has no case in this switch.
     */
    @OnClick({R.id.btn_regist,R.id.to_login,R.id.yinsixieyi,R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_regist:
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = etNum.getText().toString().trim();
                pwdStr = etPassword.getText().toString().trim();

                // Checks run code, phone, password in that order and stop at the first failure, so
                // with every field empty only the code warning shows. The phone is only checked
                // for emptiness here, not with StringUtil.isPhone.
                if ("".equals(codeStr)) {
                    Toasty.warning(RegisterView.this, "验证码不能为空", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if ("".equals(phoneStr)) {
                    Toasty.warning(RegisterView.this, "手机号不能为空", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if ("".equals(pwdStr)) {
                    Toasty.warning(RegisterView.this, "密码不能为空", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if (check.isChecked()) {
                    regist();
                } else {
                    Toasty.warning(RegisterView.this, "请同意用户协议与隐私政策", Toast.LENGTH_SHORT, true).show();
                }
                break;
            case R.id.to_login://跳转到登录页面
                // Goes back to sign-in through AutoLoginView with a "state" extra of 0, and
                // finishes this screen so Back does not return to it.
                startActivity(new Intent(RegisterView.this, AutoLoginView.class).putExtra("state", 0));
                finish();
                break;
            case R.id.yinsixieyi://隐私政策
                // Both agreement links open WebDetailsView with url and title extras, as on the
                // login screen.
                Intent privacyIntent = new Intent(RegisterView.this, WebDetailsView.class);
                privacyIntent.putExtra("url", "https://www.sample-site.example/Protocol/PrivacyProtocol");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.yonghuxieyi://用户协议
                Intent agreementIntent = new Intent(RegisterView.this, WebDetailsView.class);
                agreementIntent.putExtra("url", "https://www.sample-site.example/Protocol/UserProtocol");
                agreementIntent.putExtra("title", "用户协议");
                startActivity(agreementIntent);
                break;
        }
    }

    /**
     * 短信注册
     */
    private void regist() {
        // Each attempt takes a fresh time and 10-character nonce, passed both to getSignature and
        // as plain arguments.
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // Sends the phone, the upper-cased MD5Util digest of the password and the typed code; the
        // call runs on io and reports on the main thread.
        HttpServiceClient.getInstance().Register(phoneStr, MD5Util.getMD5(pwdStr).toUpperCase(), codeStr, HUtils.getSignature(time, nonce), time, nonce).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<PhoneLoginResult>() {
            @Override
            public void onNext(PhoneLoginResult phoneLoginResult) {
                // State 0 means success; the reply carries the same profile data as a login, so
                // the same keys are written, "islogin" is set to "1" and the user goes to
                // MainView.
                if (phoneLoginResult.getState() == 0) {//登录成功
                    HUtils.setValue("userinfo", "nickname", phoneLoginResult.getData().getUNickName(), RegisterView.this);
                    HUtils.setValue("userinfo", "id", phoneLoginResult.getData().getID()+"", RegisterView.this);
                    HUtils.setValue("userinfo", "username",phoneLoginResult.getData().getUAccount(),RegisterView.this);
                    HUtils.setValue("userinfo", "head",phoneLoginResult.getData().getHeadSculpture(),RegisterView.this);
                    HUtils.setValue("userinfo", "sex", phoneLoginResult.getData().getUSex(), RegisterView.this);
                    HUtils.setValue("userinfo", "islogin", "1", RegisterView.this);
                    HUtils.setValue("userinfo", "follow", phoneLoginResult.getData().getFavoriteCarNum(), RegisterView.this);
                    HUtils.setValue("userinfo", "ask", phoneLoginResult.getData().getXDJNum(), RegisterView.this);
                    HUtils.setValue("userinfo", "yuyue", phoneLoginResult.getData().getYYNum(), RegisterView.this);
                    HUtils.startActivityFinsh(RegisterView.this, MainView.class);
                    HUtils.setValue("userinfo", "conpon", phoneLoginResult.getData().getCouponNum(), RegisterView.this);
                } else {
                    // Any other state keeps the form as typed and shows the server's message.
                    Toasty.warning(RegisterView.this, phoneLoginResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.warning(RegisterView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads only the phone field, so a code can be requested before the other fields are filled.
     */
    @OnClick(R.id.get_num)
    public void onViewClicked() {

        phoneStr = mEtPhone.getText().toString().trim();

        // An empty phone and one failing StringUtil.isPhone get different warnings; only a number
        // passing both reaches sendCode.
        if (StringUtil.isEmpty(phoneStr)) {
            Toasty.warning(RegisterView.this, "手机号不能为空", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if (!StringUtil.isPhone(phoneStr)) {
            Toasty.warning(RegisterView.this, "请输入正确的手机号", Toast.LENGTH_SHORT, true).show();
            return;
        }
        sendCode(phoneStr);
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void sendCode(String phone) {
        // The countdown starts before the request is sent and runs its full 60000 ms in 1000 ms
        // steps whatever the reply is.
        timer = new GetNumberTimer(60000, 1000).start();
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        HttpServiceClient.getInstance().SendMsg(phone, "0", HUtils.getSignature(time, nonce), time, nonce).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
                // A zero state gives no toast; the running countdown is then the only feedback.
                if (result.getState()!=0){
                    Toasty.warning(RegisterView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.warning(RegisterView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 倒计时
     */
    private class GetNumberTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//  计时过程
            // Clickability is reset on every tick, so the lock holds from the first tick until
            // onFinish.
            getNum.setClickable(false);//防止重复点击
            // Integer division truncates: 59999 ms shows "59s" and 1500 ms shows "1s".
            getNum.setText(millisUntilFinished / 1000 + "s");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            // Runs only when the time runs out; cancel() in onDestroy skips this restore.
            getNum.setText("发送验证码");
            getNum.setClickable(true);//重新获得点击
        }
    }

    @Override
    protected void onDestroy() {
        // The code's countdown stops when the screen closes.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
