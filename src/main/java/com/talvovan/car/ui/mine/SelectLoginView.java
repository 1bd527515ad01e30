/*
 * Shows the login choice screen and sends the user to the screen for the tapped option. The
 * activity is the one click listener for five views, and onClick picks the target by the tapped
 * view's id. The two document links both open WebDetailsView, given the page address in "url" and
 * the heading in "title".
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.ui.login.AutoLoginView;
import com.talvovan.car.ui.login.LoginView;
import com.talvovan.car.ui.login.RegisterView;

/**
 * 选择登录方式：手机号验证码登录、账号密码登录或注册，以及用户协议和隐私政策。
 */
public class SelectLoginView extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_login);
        // All five views share this listener, so onClick has to tell them apart by id; a view not
        // covered by a case in the switch does nothing when tapped.
        findViewById(R.id.phone_login).setOnClickListener(this);
        findViewById(R.id.pwd_login).setOnClickListener(this);
        findViewById(R.id.btn_regist).setOnClickListener(this);
        findViewById(R.id.yonghuxieyi).setOnClickListener(this);
        findViewById(R.id.yinsixieyi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_login://手机号登录
                Intent intent = new Intent(this, AutoLoginView.class);
                // AutoLoginView gets "state" as an int extra, and 0 is the only value this screen
                // sends.
                intent.putExtra("state", 0);
                startActivity(intent);
                break;
            case R.id.pwd_login:
                // Password login and registration open with no extras.
                startActivity(new Intent(this, LoginView.class));
                break;
            case R.id.btn_regist:
                startActivity(new Intent(this, RegisterView.class));
                break;
            case R.id.yonghuxieyi://用户协议
                Intent agreementIntent = new Intent(this, WebDetailsView.class);
                // The privacy case below builds the same pair of extras, with its own address and
                // title.
                agreementIntent.putExtra("url", "https://www.carshop.example/Protocol/UserProtocol");
                agreementIntent.putExtra("title", "用户协议");
                startActivity(agreementIntent);
                break;
            case R.id.yinsixieyi://隐私政策
                Intent privacyIntent = new Intent(this, WebDetailsView.class);
                privacyIntent.putExtra("url", "https://www.carshop.example/Protocol/PrivacyProtocol");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
        }
    }
}
