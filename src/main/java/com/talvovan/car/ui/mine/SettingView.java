package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.utils.UserInfoUtil;

/**
 * Settings, from the mine page: logging out forgets the user ("userinfo") and starts again from
 * the login choice, with no screen left behind it.
 */
public class SettingView extends BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.setting);
        setTitle("设置");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            getSharedPreferences(UserInfoUtil.FILE, MODE_PRIVATE).edit().clear().commit();
            Intent intent = new Intent(this, SelectLoginView.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
