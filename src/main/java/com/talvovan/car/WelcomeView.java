/*
 * Splash screen that waits three seconds, then either shows the terms dialog on first run or moves
 * on to the main or login screen. The first-run flag is stored as APP_START in the private "data"
 * preferences and defaults to true; only the dialog's agree button sets it to false. The dialog's
 * two links open WebDetailsView with url and title extras, the same extras that screen reads on
 * start.
 */
package com.talvovan.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.mine.SelectLoginView;
import com.talvovan.car.utils.AndroidWorkaround;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

public class WelcomeView extends Activity {
    /**
     * One handler holds the delayed start, so onDestroy can cancel it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout draws under a transparent status bar, asks for dark
        // status icons and extends behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION flags:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
            // Applied only when the device reports a navigation bar.
            if(AndroidWorkaround.checkDeviceHasNavigationBar(WelcomeView.this)){
                AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
            }
        }
        setContentView(R.layout.welcome);
        // Every read and write of APP_START here goes through this one preferences file.
        SharedPreferences share = getSharedPreferences("data", MODE_PRIVATE);
        //----从SharedPreferences 获取数据，若获取不到，则返回值为 true
        //----即：没有标志位判定当前应用是否是第一次打开应用，因此，认为是第一次打开应用，是否第一次打开应用，便为 true
        //判断程序是否第一次运行，默认是true
        boolean first = share.getBoolean("APP_START", true);
        // Runs after 3000 ms; first is read before the wait, so the choice follows the flag as
        // stored at launch.
        handler.postDelayed(() -> {
            if (first) {//第一次登入 显示协议
                Dialog dialog = new Dialog(this);
                // The dialog cannot be closed with back or an outside tap; only agree or decline
                // close it.
                dialog.setCancelable(false);
                View dview = LayoutInflater.from(this).inflate(R.layout.dialog_xy, null);
                dialog.setContentView(dview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView yh = dview.findViewById(R.id.yonghuxieyi);
                TextView no = dview.findViewById(R.id.no);
                TextView yinsi = dview.findViewById(R.id.yinsizhengce);
                Button ok = dview.findViewById(R.id.ok);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Agreeing starts the boot page, closes this screen and commits false so later
                // launches skip the dialog.
                ok.setOnClickListener(v -> {
                    Intent intent = new Intent(WelcomeView.this, BootPageView.class);
                    startActivity(intent);
                    finish();
                    //---更新editor的值
                    SharedPreferences.Editor editor = share.edit();
                    editor.putBoolean("APP_START", false);
                    editor.commit();
                    dialog.dismiss();
                });
                // Declining keeps the flag true and only closes the dialog, leaving this screen
                // open with nothing else scheduled, so the dialog returns on the next launch.
                no.setOnClickListener(v -> {
                    //---更新editor的值
                    SharedPreferences.Editor editor=share.edit();
                    editor.putBoolean("APP_START", true);
                    editor.commit();
                    dialog.dismiss();
                });
                // Both links open on top of the dialog, which stays showing, so the user returns
                // to it after reading.
                yh.setOnClickListener(v -> {
                    Intent intent = new Intent(WelcomeView.this, WebDetailsView.class);//用户协议
                    intent.putExtra("url", "https://www.carshop.example/Protocol/UserProtocol");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                });
                yinsi.setOnClickListener(v -> {
                    Intent intent = new Intent(WelcomeView.this, WebDetailsView.class);//隐私政策
                    intent.putExtra("url", "https://www.carshop.example/Protocol/PrivacyProtocol");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                });
                dialog.show();
            } else {
                // Returning users skip the dialog: logged-in ones go to MainView through HUtils,
                // others to the login choice screen, and this screen is closed.
                if (UserInfoUtil.isLogin(WelcomeView.this)) {
                    HUtils.startActivityFinsh(WelcomeView.this, MainView.class);
                } else {
                    startActivity(new Intent(this, SelectLoginView.class));
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Leaving within the 3 s drops the terms dialog or the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
