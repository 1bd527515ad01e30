/*
 * Drives a phone-number sign-in screen: the user requests an SMS code, types it in and, after
 * ticking the agreement box, logs in. The launching intent's "state" extra chooses between the
 * login and the register wording, and one click handler dispatches every tappable view by id. The
 * code request and the login call each send a time, a nonce and a signature from HUtils, run on
 * the io scheduler and report back on the main thread. The activity owns their subscriptions and
 * the resend countdown, and releases both in onDestroy.
 */
package com.talvovan.car.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.talvovan.car.utils.StringUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AutoLoginView extends AppCompatActivity {
    /**
     * Countdown currently driving the resend label. Each new code request replaces it, and it is
     * kept here so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    /**
     * Collects both network subscriptions, so clearing it in onDestroy stops their callbacks from
     * reaching a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.back)
    RelativeLayout back;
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
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * Last values read from the phone and code fields. They are set on each click and read later
     * by login() instead of being passed in.
     */
    private String phoneStr, codeStr;
    /**
     * Mode taken from the launching intent. 0 means login; any other value means register,
     * including the -1 used when the extra is absent.
     */
    int state = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_login);
        ButterKnife.bind(this);
        state = getIntent().getIntExtra("state",-1);

        // Only 0 selects the login label and hides the tag. For example, a missing extra gives -1,
        // which falls to the register branch with the tag shown.
        if (state == 0){
            login.setText("手机号登录");
            tag.setVisibility(View.GONE);
        }else {
            login.setText("手机号注册");
            tag.setVisibility(View.VISIBLE);
        }

        // The button colour only mirrors the agreement box. The real gate is the isChecked test in
        // the login click branch.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //是否选中回调
                if (isChecked){
                    login.setBackgroundResource(R.drawable.org_90_bg);
                }else {
                    login.setBackgroundResource(R.drawable.black_90_bg);
                }
            }
        });
    }


    /**
     * Serves six views through the binding class. The back view has its own no-argument handler.
     */
    @OnClick({R.id.get_num, R.id.account_login, R.id.login, R.id.regist,R.id.yonghuxieyi,R.id.yinsixieyi})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.get_num:
                // An empty phone is rejected before the format check, so each case gets its own
                // warning and neither a request nor a countdown starts.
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
            case R.id.account_login:
                HUtils.startActivityFinsh(this, LoginView.class);
                break;
            case R.id.login:
                // Both fields are read again at click time, so any edit made after the code was
                // sent is what login() submits.
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = mEtNum.getText().toString().trim();
                if ("".equals(codeStr)) {
                    Toasty.warning(this,"验证码不能为空",Toast.LENGTH_SHORT,true).show();
                    return;
                }
                // Login goes ahead only with the agreement box ticked; otherwise a warning asks
                // the user to accept the terms.
                if (check.isChecked()){
                    login();
                }else {
                    Toasty.warning(this,"请同意用户协议与隐私政策",Toast.LENGTH_SHORT,true).show();
                }
                break;
            case R.id.regist:
                HUtils.startActivityFinsh(this, RegisterView.class);
                break;
            // Both agreement links open the same web view screen, which is told what to show
            // through the "url" and "title" extras.
            case R.id.yonghuxieyi:
                intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("url", "https://www.carsite.example/Protocol/UserProtocol");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("url", "https://www.carsite.example/Protocol/PrivacyProtocol");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends phoneStr and codeStr with a fresh time and a ten-character nonce, plus a signature
     * derived from both, so every call carries its own signature.
     */
    private void login() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time, nonce);
        disposables.add(HttpServiceClient.getInstance().PhoneLogin(phoneStr, codeStr, signature, time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PhoneLoginResult>() {

                    @Override
                    public void onNext(PhoneLoginResult value) {
                        // A state of 0 means success. Any other state shows the server's message
                        // and leaves the user on this screen.
                        if (value.getState() == 0) {
                            HUtils.setValue("userinfo", "nickname", value.getData().getUNickName(), AutoLoginView.this);
                            // The numeric ID is turned into text by string concatenation before it
                            // is stored.
                            HUtils.setValue("userinfo", "id", "" + value.getData().getID(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "username", value.getData().getUAccount(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "head", value.getData().getHeadSculpture(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "sex", value.getData().getUSex(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "islogin", "1", AutoLoginView.this);
                            HUtils.setValue("userinfo", "follow", value.getData().getFavoriteCarNum(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "ask", value.getData().getXDJNum(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "yuyue", value.getData().getYYNum(), AutoLoginView.this);
                            HUtils.setValue("userinfo", "conpon", value.getData().getCouponNum(), AutoLoginView.this);
                            // Navigation happens only after every profile value and the login flag
                            // have been written to the "userinfo" group.
                            HUtils.startActivityFinsh(AutoLoginView.this, MainView.class);

                        } else {
                            Toasty.warning(AutoLoginView.this,value.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here and show the exception's message.
                        // The user can retry by tapping login again.
                        Toasty.warning(AutoLoginView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void sendCode(String phone) {
        // The countdown starts before the request is made, so the resend label locks at once,
        // whatever the request later returns.
        timer = new GetNumberTimer(60000, 1000).start();

        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time, nonce);
        disposables.add(HttpServiceClient.getInstance().SendMsg(phone, "0", signature, time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {

                    @Override
                    public void onNext(Result value) {
                        // Success is silent. Only a non-zero state shows the server's message, and
                        // the countdown keeps running either way.
                        if (value.getState() != 0) {
                            Toasty.warning(AutoLoginView.this,value.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(AutoLoginView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Counts 60 seconds down on the resend label in one-second ticks, then restores the label.
     */
    private class GetNumberTimer extends CountDownTimer {

        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            // 设置倒计时的时操作的本对象
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Puts back the original label text and makes the label tappable again.
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are disabled again on every tick. Integer division floors the remaining time,
            // so 42 700 ms shows "42s".
            getNum.setClickable(false);
            getNum.setText(millisUntilFinished / 1000 + "s");
        }
    }


    /**
     * The back control closes the screen without any network activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight and the code's countdown are dropped when the screen closes.
        disposables.clear();
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
