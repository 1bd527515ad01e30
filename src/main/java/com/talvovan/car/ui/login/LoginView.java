/*
 * Drives the password sign-in screen: onCreate inflates the login layout and binds its widgets,
 * and one click handler dispatches on the clicked view's id. The login button trims both fields,
 * rejects empty ones and requires the checkbox before calling login(). login() sends the request
 * off the main thread; on state 0 it stores the returned profile under "userinfo" and hands off to
 * MainView. Other ids open the register or password-recovery screens, or a WebDetailsView given a
 * url and title.
 */
package com.talvovan.car.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.MD5Util;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 密码登录页面
 */

public class LoginView extends Activity {
    /**
     * Holds the login subscription so onDestroy can drop it; clear() leaves the container usable
     * afterwards, unlike dispose().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each bound field is null until ButterKnife.bind runs in onCreate, and every id must exist in
     * R.layout.login or binding fails.
     */
    @BindView(R.id.get_pwd)
    TextView getPwd;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_regist)
    TextView btnRegist;
    @BindView(R.id.et_username)
    EditText mEtPhone;
    @BindView(R.id.et_pwd)
    EditText etPassword;
    @BindView(R.id.check)
    CheckBox check;

    /**
     * Trimmed input copied on each login click; login() reads these fields, not the widgets.
     */
    private String phoneStr;
    private String pwdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login);
        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * All five ids share this handler; an id listed here without a matching case would do nothing.
     */
    @OnClick({R.id.btn_login, R.id.btn_regist,R.id.get_pwd,R.id.yinsixieyi,R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                // Trimming makes input of only spaces count as empty: "  " becomes "" and the
                // check below fires.
                phoneStr = mEtPhone.getText().toString().trim();
                pwdStr = etPassword.getText().toString().trim();

                // Checks run phone, then password, then agreement, and stop at the first failure,
                // so with both fields empty only the phone warning shows.
                if ("".equals(phoneStr)) {
                    Toasty.warning(LoginView.this, "手机号不能为空", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if ("".equals(pwdStr)) {
                    Toasty.warning(LoginView.this, "密码不能为空", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if (check.isChecked()) {
                    login();
                } else {
                    Toasty.warning(LoginView.this, "请同意用户协议与隐私政策", Toast.LENGTH_SHORT, true).show();
                }

                break;
            case R.id.btn_regist://跳转到注册页面
                HUtils.startActivityFinsh(LoginView.this,RegisterView.class);
                break;
            case R.id.get_pwd://跳转到找回密码
                HUtils.startActivityFinsh(LoginView.this,FindPasswordView.class);
                break;
            case R.id.yinsixieyi://隐私政策
                Intent privacyIntent = new Intent(LoginView.this, WebDetailsView.class);
                privacyIntent.putExtra("url", "https://www.sample-site.example/Protocol/PrivacyProtocol");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.yonghuxieyi://用户协议
                Intent agreementIntent = new Intent(LoginView.this, WebDetailsView.class);
                agreementIntent.putExtra("url", "https://www.sample-site.example/Protocol/UserProtocol");
                agreementIntent.putExtra("title", "用户协议");
                startActivity(agreementIntent);
                break;
        }
    }

    /**
     * 密码登录
     */
    private void login() {
        // One timestamp and one 10-character nonce per attempt go both into getSignature and in as
        // separate arguments, so the signature and the plain values match.
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // The password is passed through MD5Util.getMD5 and upper-cased before sending; the call
        // runs on the io scheduler and reports on the main thread, where toasts and activity
        // changes are allowed. subscribeWith returns the observer itself, which is the Disposable
        // kept in the container.
        disposables.add(HttpServiceClient.getInstance().PwdLogin(phoneStr, MD5Util.getMD5(pwdStr).toUpperCase(), HUtils.getSignature(time, nonce), time, nonce).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<PhoneLoginResult>() {
            @Override
            public void onNext(PhoneLoginResult phoneLoginResult) {
                // Only state 0 counts as success; any other state shows the server's message and
                // leaves the user here.
                if (phoneLoginResult.getState() == 0) {//登录成功
                    HUtils.setValue("userinfo", "nickname", phoneLoginResult.getData().getUNickName(), LoginView.this);
                    // The numeric id becomes a string by concatenation, e.g. 42 is stored as "42".
                    HUtils.setValue("userinfo", "id", phoneLoginResult.getData().getID()+"", LoginView.this);
                    HUtils.setValue("userinfo", "username",phoneLoginResult.getData().getUAccount(),LoginView.this);
                    HUtils.setValue("userinfo", "head",phoneLoginResult.getData().getHeadSculpture(),LoginView.this);
                    HUtils.setValue("userinfo", "sex", phoneLoginResult.getData().getUSex(), LoginView.this);
                    HUtils.setValue("userinfo", "islogin", "1", LoginView.this);
                    HUtils.setValue("userinfo", "follow", phoneLoginResult.getData().getFavoriteCarNum(), LoginView.this);
                    HUtils.setValue("userinfo", "ask", phoneLoginResult.getData().getXDJNum(), LoginView.this);
                    HUtils.setValue("userinfo", "yuyue", phoneLoginResult.getData().getYYNum(), LoginView.this);
                    HUtils.startActivityFinsh(LoginView.this, MainView.class);
                    HUtils.setValue("userinfo", "conpon", phoneLoginResult.getData().getCouponNum(), LoginView.this);
                } else {
                    Toasty.warning(LoginView.this, phoneLoginResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show only the exception message; no retry is made.
                Toasty.warning(LoginView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
