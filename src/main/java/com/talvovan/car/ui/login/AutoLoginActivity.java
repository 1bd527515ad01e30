/*
 * A phone-and-code login screen. A get_num click checks the phone field, starts a 60-second
 * countdown on get_num and asks SendMsg for a code. A login click reads the phone and code and
 * calls PhoneLogin. Both requests run on the io scheduler and report back on the main thread,
 * where a nonzero state or an error becomes a toast. On state 0, the result's user fields are
 * stored under the "userinfo" group with islogin set to "1", and the screen hands off to MainView.
 * phoneStr and codeStr carry input from onViewClicked into login(), so they must be filled before
 * login() runs.
 */
package com.talvovan.car.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.PhoneLoginResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AutoLoginActivity extends AppCompatActivity {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.get_num)
    TextView getNum;
    @BindView(R.id.account_login)
    TextView accountLogin;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    /**
     * Both are filled from the text fields in onViewClicked just before sendCode or login().
     * login() reads them directly instead of taking parameters.
     */
    private String phoneStr, codeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_login);
        // Binding must follow setContentView because it looks views up in the layout just set.
        // Until this line every @BindView field is null.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all six clickable views, and the switch picks the branch by the clicked
     * view's id.
     */
    @OnClick({R.id.get_num, R.id.account_login, R.id.login, R.id.regist, R.id.yonghuxieyi, R.id.yinsixieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_num:
                // The trimmed phone must be non-empty and pass StringUtil.isPhone before a code is
                // requested. Either failure shows a toast and returns without starting the
                // countdown.
                phoneStr = mEtPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phoneStr)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtil.isPhone(phoneStr)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendCode(phoneStr);
                break;
            case R.id.account_login:
                HUtils.startActivityFinsh(this, LoginActivity.class);
                break;
            case R.id.login:
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = mEtNum.getText().toString().trim();
                // A code of only spaces trims to "" and is stopped here with a toast, so login()
                // never sends an empty code.
                if ("".equals(codeStr)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                login();
                break;
            case R.id.regist:
                HUtils.startActivityFinsh(this, RegisterActivity.class);
                break;
            case R.id.yonghuxieyi:
                // Both protocol views open WebDetailsView, passing the page address in the "url"
                // extra and the heading in the "title" extra.
                Intent intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("url", "https://www.app-host.example/Protocol/UserProtocol");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                Intent privacyIntent = new Intent(this, WebDetailsView.class);
                privacyIntent.putExtra("url", "https://www.app-host.example/Protocol/PrivacyProtocol");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
        }
    }

    //登录
    private void login() {

        // The same timestamp is sent as its own argument and is also fed to HUtils.getSignature,
        // so both must come from this single getTime call.
        String time = HUtils.getTime();

        HttpServiceClient.getInstance()
                .PhoneLogin(phoneStr, codeStr,
                        HUtils.getSignature(time), time, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult result) {
                        // State 0 means success. Any other state shows the server's message and
                        // leaves the user on this screen.
                        if (result.getState() == 0) {
                            // Each profile value is stored as a string under "userinfo". The
                            // numeric ID is turned into text by concatenation with "", so 42
                            // becomes "42".
                            HUtils.setValue("userinfo", "nickname", result.getData().getUNickName(), AutoLoginActivity.this);
                            HUtils.setValue("userinfo", "id", result.getData().getID()+"", AutoLoginActivity.this);
                            HUtils.setValue("userinfo", "username", result.getData().getUAccount(), AutoLoginActivity.this);
                            HUtils.setValue("userinfo", "head", result.getData().getHeadSculpture(), AutoLoginActivity.this);
                            HUtils.setValue("userinfo", "sex", result.getData().getUSex(), AutoLoginActivity.this);
                            // islogin is written as "1" after the name, id, username, head and sex
                            // values and before the counters and the switch to MainView.
                            HUtils.setValue("userinfo", "islogin", "1", AutoLoginActivity.this);
                            HUtils.setValue("userinfo", "follow", result.getData().getFavoriteCarNum(), AutoLoginActivity.this);//我关注的车辆数量
                            HUtils.setValue("userinfo", "ask", result.getData().getXDJNum(), AutoLoginActivity.this);//我发起的询底价数量
                            HUtils.setValue("userinfo", "yuyue", result.getData().getYYNum(), AutoLoginActivity.this);//我的预约数量
                            HUtils.setValue("userinfo", "conpon", result.getData().getCouponNum(), AutoLoginActivity.this);//优惠券数量
                            HUtils.startActivityFinsh(AutoLoginActivity.this, MainView.class);
                        } else {
                            Toast.makeText(AutoLoginActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures arrive here instead of onNext, and the
                        // throwable's message is shown as a toast.
                        Toast.makeText(AutoLoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取验证码
    private void sendCode(String phone) {
        // The countdown starts before the request is sent, so get_num stops taking clicks on the
        // first tick whatever the server answers. 60 * 1000 ms with a 1000 ms interval gives about
        // sixty ticks.
        new GetNumberTimer(60 * 1000, 1000).start();
        String time = HUtils.getTime();

        HttpServiceClient.getInstance()
                .SendMsg(phone, "0",
                        HUtils.getSignature(time), time, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        // Success needs no action because the countdown is already running. Only a
                        // nonzero state produces a toast.
                        if (result.getState() == 0) {
                        } else {
                            Toast.makeText(AutoLoginActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AutoLoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取验证码倒数时间
    private class GetNumberTimer extends CountDownTimer {
        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is switched off again on every tick, which keeps get_num disabled for
            // the whole countdown. With 59500 ms left, integer division makes the label read
            // "59s".
            getNum.setClickable(false);
            getNum.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability so that another code can be requested.
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }
    }
}
