/*
 * Runs the sign-up screen, which collects a phone number, an SMS code and a password and sends
 * them as a registration request. On success it stores the returned profile under "userinfo" and
 * opens MainView. Tapping the code view checks the number with StringUtil, starts a 60-second
 * GetNumberTimer that relabels the view each second and keeps it unclickable, then requests the
 * SMS. The register click fills phoneStr, codeStr and pwdStr, which regist() reads; the code
 * view's click also overwrites phoneStr. Requests run on the io scheduler and report back on the
 * main thread.
 */
package com.talvovan.car.ui.login;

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
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.PhoneLoginResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.MD5Util;
import com.talvovan.car.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册
 * */
public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.to_login)
    TextView toLogin;
    @BindView(R.id.et_username)
    EditText mEtPhone;
    @BindView(R.id.get_num)
    TextView getNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_num)
    EditText etNum;
    /**
     * Set by the click handlers just before regist() or sendCode() runs; regist() reads all three
     * from here.
     */
    private  String phoneStr,pwdStr,codeStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    /**
     * Handles only the register and to-login ids; the code view has its own no-argument handler
     * below.
     */
    @OnClick({R.id.btn_regist, R.id.to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = etNum.getText().toString().trim();
                pwdStr = etPassword.getText().toString().trim();
                // The code is checked first, so with every field empty the user sees the code
                // toast, not the phone one.
                if ("".equals(codeStr)){
                    Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(phoneStr)){
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(pwdStr)){
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                regist();
                break;
            case R.id.to_login:
                // The to-login link goes to AutoLoginActivity through HUtils.startActivityFinsh,
                // not to LoginActivity.
                HUtils.startActivityFinsh(RegisterActivity.this,AutoLoginActivity.class);
                break;
        }
    }

    private  void regist(){
        final String time = HUtils.getTime();
        // Same request shape as login plus the code: the upper-case MD5 of the password, a
        // signature and time built from one timestamp, and Context.RANDOM.
        HttpServiceClient.getInstance().Register(phoneStr, MD5Util.getMD5(pwdStr).toUpperCase(),codeStr,HUtils.getSignature(time),time,Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult result) {
                        // State 0 saves the returned profile and moves to MainView; any other
                        // state only toasts the server message.
                        if (result.getState()==0){
                            HUtils.setValue("userinfo","nickname",result.getData().getUNickName(),RegisterActivity.this);
                            HUtils.setValue("userinfo","id",result.getData().getID()+"",RegisterActivity.this);
                            HUtils.setValue("userinfo","username",result.getData().getUAccount(),RegisterActivity.this);
                            HUtils.setValue("userinfo","head",result.getData().getHeadSculpture(),RegisterActivity.this);
                            HUtils.setValue("userinfo","sex",result.getData().getUSex(),RegisterActivity.this);
                            HUtils.setValue("userinfo","islogin","1",RegisterActivity.this);
                            HUtils.setValue("userinfo","follow",result.getData().getFavoriteCarNum(),RegisterActivity.this);
                            HUtils.setValue("userinfo","ask", result.getData().getXDJNum(),RegisterActivity.this);
                            HUtils.setValue("userinfo","yuyue",result.getData().getYYNum(),RegisterActivity.this);
                            HUtils.startActivityFinsh(RegisterActivity.this, MainView.class);

                            HUtils.setValue("userinfo","conpon", result.getData().getCouponNum(),RegisterActivity.this);
                        }else {
                            Toast.makeText(RegisterActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RegisterActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.get_num)
    public void onViewClicked() {
        phoneStr = mEtPhone.getText().toString().trim();
        // Unlike the register path, this one also runs StringUtil.isPhone, so a malformed number
        // never reaches sendCode.
        if (StringUtil.isEmpty(phoneStr)) {
            Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtil.isPhone(phoneStr)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        sendCode(phoneStr);
    }

    private void sendCode(String phone) {
        // The countdown starts before the request is sent and runs whatever the response, so after
        // a failed send the view stays locked until the timer ends.
        getNumberTimer = new GetNumberTimer(60000, 1000);
        getNumberTimer.start();
        final String time = HUtils.getTime();
        // The second argument "0" is passed as given; only a non-zero state or an error gives
        // feedback, and a successful send shows nothing.
        HttpServiceClient.getInstance().SendMsg(phone,"0",HUtils.getSignature(time),time,Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        if (result.getState()!=0){
                            Toast.makeText(RegisterActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RegisterActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Holds the latest countdown so onDestroy can cancel it; null until the first code request.
     */
    private GetNumberTimer getNumberTimer;

    @Override
    protected void onDestroy() {
        // The code's countdown stops when the screen closes.
        if (getNumberTimer != null) getNumberTimer.cancel();
        super.onDestroy();
    }

    /**
     * Created from a click handler on the main thread, so its callbacks run there and may touch
     * getNum directly.
     */
    private class GetNumberTimer extends CountDownTimer {


        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is cleared on every tick, so the view stays disabled for the whole
            // countdown and only onFinish re-enables it.
            getNum.setClickable(false);
            // Integer division truncates: with 59,400 ms left the label reads "59s", and with 999
            // ms it would read "0s".
            getNum.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability once the 60 seconds have passed.
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }
    }
}
