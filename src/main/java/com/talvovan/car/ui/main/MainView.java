/*
 * Hosts the three tabs as child activities of an ActivityGroup. The RadioGroup's checked button
 * decides which child's window fills the container. Other screens reach rgMain and the show
 * methods through the static getInstence. The class also holds back the avatar photo picker until
 * camera and storage permissions are granted, then hands off to MineView.
 */
package com.talvovan.car.ui.main;

import android.Manifest;
import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.talvovan.car.R;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.home.HomePageView;
import com.talvovan.car.ui.mine.MineView;

/**
 * 主界面：底部三个标签（首页、选车、我的），每个标签是一个由 LocalActivityManager 托管的子 Activity。
 * 其它界面通过 getInstence 切换标签，例如 showB() 之后 rgMain.check(R.id.rb_b)。
 */
public class MainView extends ActivityGroup {
    /**
     * Set in onCreate and never cleared, so it points at the latest MainView and stays null until
     * one is created.
     */
    public static MainView getInstence;
    public RadioGroup rgMain;
    private FrameLayout container;
    private static final int REQUEST_PERMISSION = 100;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        getInstence = this;
        container = findViewById(R.id.container);
        rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_a:
                    showA();
                    break;
                case R.id.rb_b:
                    showB();
                    break;
                case R.id.rb_c:
                    showC();
                    break;
            }
        });
        // Checking rb_a fires the listener above and shows the home tab, so this call must come
        // after the listener is attached.
        rgMain.check(R.id.rb_a);
    }

    public void showA() {
        show("home", HomePageView.class);
    }

    /** 切到选车标签；ListCarsView 在此同步创建，调用者紧接着就会用 ListCarsView.getInstance。 */
    public void showB() {
        show("cars", ListCarsView.class);
    }

    public void showC() {
        show("mine", MineView.class);
    }

    private void show(String id, Class<?> tab) {
        // For an id already started with an equal Intent, LocalActivityManager keeps the existing
        // child, so a tab keeps its state across switches.
        Window window = getLocalActivityManager().startActivity(id, new Intent(this, tab));
        // Views are swapped only when the chosen window is not already shown. Adding a view that
        // still has a parent would throw IllegalStateException, so removeAllViews detaches the
        // previous tab first.
        if (window.getDecorView().getParent() != container) {
            container.removeAllViews();
            container.addView(window.getDecorView(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** 更换头像前申请相机和存储权限，得到后由“我的”标签选择照片。 */
    public void cheakPermission() {
        // Below Android 6.0, permissions are granted at install, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PERMISSIONS) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    // Requests all three permissions even when only one is missing. The answer
                    // arrives in onRequestPermissionsResult.
                    requestPermissions(PERMISSIONS, REQUEST_PERMISSION);
                    return;
                }
            }
        }
        MineView.getInstance.selectPhoto();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        for (int result : grantResults) {
            // A single denial returns here without opening the picker, so the user has to start
            // the request again.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        MineView.getInstance.selectPhoto();
    }
}
