/*
 * Runs the phone-and-password sign-in screen. One click handler sends five views either to the
 * reset-password and register screens, to two web pages shown in WebDetailsView, or to a login
 * attempt. A login click trims both inputs into phoneStr and pwdStr and stops with a toast if
 * either is empty. Only then does it call login(), which reads those fields. login() sends the
 * request on the io scheduler and handles the PhoneLoginResult on the main thread. On state 0 it
 * stores the returned profile under the "userinfo" group through HUtils.setValue and moves to
 * MainView; otherwise it toasts the server or error message.
 */
package com.talvovan.car.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 登陆
 * */
public class LoginActivity extends Activity {

    @BindView(R.id.et_username)
    EditText mEtPhone;
    @BindView(R.id.et_pwd)
    EditText etPassword;
    @BindView(R.id.btn_regist)
    TextView btnRegist;

    @BindView(R.id.get_pwd)
    TextView getPwd;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Filled by the login click just before login() runs; login() reads these fields rather than
     * the EditTexts, so they must be set first.
     */
    private String phoneStr,pwdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come after setContentView, since binding looks up each view by id in the inflated
        // layout; before this call every @BindView field is null.
        ButterKnife.bind(this);
    }

    /**
     * One handler for all five ids; the clicked view's id picks the branch.
     */
    @OnClick({R.id.get_pwd, R.id.yonghuxieyi, R.id.yinsixieyi, R.id.btn_login, R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_pwd:
                HUtils.startActivityFinsh(LoginActivity.this,FindPwdActivity.class);
                break;
            case R.id.yonghuxieyi:
                // Both agreement links open the same WebDetailsView and differ only in the "url"
                // and "title" extras it receives.
                Intent intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("url","https://www.carportal.example/Protocol/UserProtocol");
                intent.putExtra("title","用户协议");
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                Intent privacyIntent = new Intent(this, WebDetailsView.class);
                privacyIntent.putExtra("url","https://www.carportal.example/Protocol/PrivacyProtocol");
                privacyIntent.putExtra("title","隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.btn_login:
                // trim() makes whitespace-only input count as empty, e.g. "  " becomes "" and
                // fails the check below.
                phoneStr = mEtPhone.getText().toString().trim();
                pwdStr = etPassword.getText().toString().trim();
                if ("".equals(phoneStr)){
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(pwdStr)){
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                login();
                break;
            case R.id.btn_regist:
                HUtils.startActivityFinsh(LoginActivity.this,RegisterActivity.class);
                break;
        }
    }

    private  void login(){
        // The same time string feeds both the signature and the time argument, so both describe
        // one instant.
        final String time = HUtils.getTime();
        // The password is sent as its MD5 digest in upper case, not as typed; Context.RANDOM is
        // passed through unchanged.
        HttpServiceClient.getInstance().PwdLogin(phoneStr,MD5Util.getMD5(pwdStr).toUpperCase(),HUtils.getSignature(time),time,Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult result) {
                        // State 0 is the only success branch; any other state shows
                        // result.getMessage() and leaves the user on this screen.
                        if (result.getState()==0){
                            HUtils.setValue("userinfo","nickname",result.getData().getUNickName(),LoginActivity.this);
                            // The numeric ID is turned into a String by concatenating it with ""
                            // before it is stored.
                            HUtils.setValue("userinfo","id",result.getData().getID()+"",LoginActivity.this);
                            HUtils.setValue("userinfo","username",result.getData().getUAccount(),LoginActivity.this);
                            HUtils.setValue("userinfo","head",result.getData().getHeadSculpture(),LoginActivity.this);
                            HUtils.setValue("userinfo","sex",result.getData().getUSex(),LoginActivity.this);
                            HUtils.setValue("userinfo","islogin","1",LoginActivity.this);
                            HUtils.setValue("userinfo","follow",result.getData().getFavoriteCarNum(),LoginActivity.this);
                            HUtils.setValue("userinfo","ask", result.getData().getXDJNum(),LoginActivity.this);
                            HUtils.setValue("userinfo","yuyue",result.getData().getYYNum(),LoginActivity.this);
                            HUtils.startActivityFinsh(LoginActivity.this, MainView.class);

                            HUtils.setValue("userinfo","conpon", result.getData().getCouponNum(),LoginActivity.this);
                        }else {
                            Toast.makeText(LoginActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures surface only as a toast of the throwable's
                        // message, and the screen stays open for another try.
                        Toast.makeText(LoginActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
