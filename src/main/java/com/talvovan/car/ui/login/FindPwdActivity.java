/*
 * Resets a password by phone. A get_num click checks the phone, starts a 60-second countdown on
 * get_num and requests a code. A btn_get click checks phone, code and new password and sends them
 * to FindPwd, and btn_regist moves to RegisterActivity. The new password is sent as the uppercased
 * result of MD5Util.getMD5, not as typed. Requests run on the io scheduler and return on the main
 * thread, where state 0 is success and anything else becomes a toast. phoneStr, codeStr and pwdStr
 * carry input from onViewClicked into findPwd.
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
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.MD5Util;
import com.talvovan.car.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 找回密码
 */

public class FindPwdActivity extends AppCompatActivity {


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
     * onViewClicked sets these and findPwd reads them, so findPwd relies on them having been
     * filled and checked first.
     */
    String phoneStr, codeStr,pwdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // Must follow setContentView so the views exist when the fields are looked up.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.get_num, R.id.btn_get, R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_num:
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
            case R.id.btn_get:
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = etCode.getText().toString().trim();
                pwdStr = etPwd.getText().toString().trim();
                // Checks run in this order: phone empty, phone format, code empty, password empty.
                // The first failure shows its own toast and returns, so findPwd runs only when all
                // four pass.
                if (StringUtil.isEmpty(phoneStr)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtil.isPhone(phoneStr)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isEmpty(codeStr)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isEmpty(pwdStr)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                findPwd();
                break;
            // The btn_regist target is a LinearLayout, yet its clicks reach this case exactly as
            // button clicks do.
            case R.id.btn_regist:
                HUtils.startActivityFinsh(this, RegisterActivity.class);
                break;
        }
    }

    /**
     * Sends the reset request. On success it confirms with a toast and moves to LoginActivity so
     * the user can sign in with the new password.
     */
    private void findPwd() {
        String time = HUtils.getTime();

        // The phone and code go as trimmed text, while the password goes through MD5Util and then
        // toUpperCase. The timestamp is used both on its own and inside the signature, so both
        // come from one getTime call.
        HttpServiceClient.getInstance()
                .FindPwd(phoneStr, MD5Util.getMD5(pwdStr).toUpperCase(),codeStr,
                        HUtils.getSignature(time), time, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        // State 0 means the reset worked. Otherwise the server's message is shown
                        // and the screen stays open.
                        if (result.getState() == 0) {
                            Toast.makeText(FindPwdActivity.this, "密码找回成功,请登录", Toast.LENGTH_SHORT).show();
                            HUtils.startActivityFinsh(FindPwdActivity.this,LoginActivity.class);
                        } else {
                            Toast.makeText(FindPwdActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FindPwdActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取验证码
    private void sendCode(String phone) {
        // The countdown starts before the request leaves, so get_num is locked from the first tick
        // regardless of the reply.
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
                        // Success needs no action because the countdown already runs. Only a
                        // failure state shows a toast.
                        if (result.getState() == 0) {
                        } else {
                            Toast.makeText(FindPwdActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FindPwdActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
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
            // Re-disabling on each tick keeps get_num locked for the whole countdown. With 30400
            // ms left the label shows "30s", because the division truncates.
            getNum.setClickable(false);
            getNum.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Puts back the label and clickability so that a new code can be requested.
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }
    }

}
