/*
 * Runs a password-reset screen: the user requests an SMS code for a phone number, enters it with a
 * new password, and submits. One click handler dispatches by view id and checks the inputs before
 * either network call. Both calls send a time, a ten-character nonce and a signature from HUtils,
 * run on the io scheduler and report on the main thread. A 60-second countdown on the request
 * label paces code requests and is cancelled in onDestroy.
 */
package com.talvovan.car.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.MD5Util;
import com.talvovan.car.utils.StringUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FindPasswordView extends AppCompatActivity {
    /**
     * The running resend countdown. Each code request replaces it, and it is kept so onDestroy can
     * cancel it.
     */
    private CountDownTimer timer;

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_num)
    TextView getNum;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_get)
    Button btnGet;
    @BindView(R.id.btn_regist)
    LinearLayout btnRegist;
    /**
     * Values read at click time. findPwd reads all three fields rather than taking parameters, so
     * it must run after the submit branch has set them.
     */
    String phoneStr, pwdStr, codeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_pwd);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_get, R.id.btn_regist, R.id.get_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get:
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = etCode.getText().toString().trim();
                pwdStr = etPwd.getText().toString().trim();
                // The checks run in order: phone empty, phone format, code empty, password empty.
                // The first failure shows its warning and returns, so nothing is sent.
                if (StringUtil.isEmpty(phoneStr)) {
                    Toasty.warning(this,"手机号不能为空",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                if (!StringUtil.isPhone(phoneStr)) {
                    Toasty.warning(this,"请输入正确的手机号",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                if (StringUtil.isEmpty(codeStr)) {
                    Toasty.warning(this,"验证码不能为空",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                if (StringUtil.isEmpty(pwdStr)) {
                    Toasty.warning(this,"密码不能为空",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                findPwd();
                break;
            case R.id.btn_regist:
                HUtils.startActivityFinsh(this, RegisterView.class);
                break;
            // Applies the same two phone checks as the submit branch, without the code and
            // password checks, before asking for a code.
            case R.id.get_num:
                phoneStr = mEtPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phoneStr)) {
                    Toasty.warning(this,"手机号不能为空",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                if (!StringUtil.isPhone(phoneStr)) {
                    Toasty.warning(this,"请输入正确的手机号",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                sendCode(phoneStr);
                break;
        }
    }

    private void findPwd() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time, nonce);
        // The password is sent only as MD5Util's digest in upper case, never as typed.
        String pwd = MD5Util.getMD5(pwdStr).toUpperCase();

        HttpServiceClient.getInstance().FindPwd(phoneStr, pwd, codeStr, signature, time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {

                    @Override
                    public void onNext(Result value) {
                        // State 0 means the reset succeeded: a confirmation is shown and the login
                        // screen opens. Any other state shows the server's message and keeps the
                        // form as it is.
                        if (value.getState() == 0) {
                            Toasty.warning(FindPasswordView.this,"密码找回成功,请登录",Toast.LENGTH_SHORT,true).show();
                            HUtils.startActivityFinsh(FindPasswordView.this, LoginView.class);
                        } else {
                            Toasty.warning(FindPasswordView.this,value.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception's message, and the form
                        // keeps its input for another try.
                        Toasty.warning(FindPasswordView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sendCode(String phone) {
        // The countdown starts before the request, so the label locks immediately, whatever the
        // request returns.
        timer = new GetNumberTimer(60000, 1000).start();

        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time, nonce);
        // Uses the same SendMsg call and "0" argument as the phone login screen.
        HttpServiceClient.getInstance().SendMsg(phone, "0", signature, time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {

                    @Override
                    public void onNext(Result value) {
                        // Success is silent; only a non-zero state shows the server's message.
                        if (value.getState() != 0) {
                            Toasty.warning(FindPasswordView.this,value.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(FindPasswordView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Counts 60 seconds down on the code label in one-second ticks, then restores the label.
     */
    private class GetNumberTimer extends CountDownTimer {

        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            // 设置倒计时的时操作的本对象
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Puts back the label text and re-enables clicks once the time runs out.
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getNum.setClickable(false);
            // Shows whole seconds by integer division, so 5 900 ms left appears as "5s".
            getNum.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // The code's countdown stops when the screen closes.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
