/*
 * Provides a base activity that every screen can extend: it installs a shared frame with a title
 * bar (left menu area, right button, title text) over a content container, and lets subclasses put
 * their own layout into that container. onCreate looks up all frame views, so it must run before
 * setContentLayout or any setter. Most setters skip the call when their view is null. Each
 * activity is also registered with ActivityManager.getInstance() when it is created.
 */
package com.talvovan.car;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;

public class BaseView extends AppCompatActivity {
    private RelativeLayout titleView;
    private RelativeLayout btn_left;
    private Button btn_right;
    private TextView tv_title;
    private LinearLayout ly_content;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base);
        // Colors the status bar with the white color resource so it matches the title bar frame.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        titleView = findViewById(R.id.title_view);
        tv_title = titleView.findViewById(R.id.tv_title);
        btn_left = titleView.findViewById(R.id.rl_left);
        btn_right = titleView.findViewById(R.id.btn_right);
        ly_content = findViewById(R.id.ly_content);

        // Adds this activity to the ActivityManager singleton on every creation.
        ActivityManager.getInstance().add(this);
    }

    public void setContentLayout(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the XML root's layout params, so explicit fill-parent
        // params are set on the next lines instead.
        contentView = inflater.inflate(layoutResID, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        contentView.setLayoutParams(layoutParams);
        // Clearing the background lets the color set through setContent_color on ly_content show
        // behind the content.
        contentView.setBackgroundDrawable(null);
        // If the container is missing, the view is inflated but never attached, though it is still
        // returned by getLyContentView.
        if (ly_content != null) {
            ly_content.addView(contentView);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Unlike the resource-id overload, this one does not store the view in contentView, so
     * getLyContentView does not return it.
     */
    public void setContentLayout(View contentView) {
        if (ly_content != null) {
            ly_content.addView(contentView);
        }
    }


    public View getLyContentView() {
        return contentView;
    }

    public RelativeLayout getLeftMenu() {
        return btn_left;
    }

    public Button getRightMenu() {
        return btn_right;
    }


    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {

        // This overload has no null check, so onCreate must already have found tv_title.
        tv_title.setText(getString(titleId));

    }

    public void setbtn_leftRes(int btn_leftRes) {
        if (btn_left != null) {
            btn_left.setBackgroundResource(btn_leftRes);
        }
    }

    public void setbtn_leftRes(Drawable btn_leftRes) {
        if (btn_left != null) {
            btn_left.setBackgroundDrawable(btn_leftRes);
        }
    }

    public void setbtn_rightRes(int btn_rightRes) {

        if (btn_right != null) {
            btn_right.setBackgroundResource(btn_rightRes);
        }
    }
    public void setContent_color(int color){
        if (ly_content != null){
            ly_content.setBackgroundColor(color);
        }
    }

    public void setbtn_rightRes(Drawable btn_rightRes) {
        if (btn_right != null) {
            btn_right.setBackgroundDrawable(btn_rightRes);
        }
    }


    /**
     * GONE removes the title bar from layout, so the content container takes its space.
     */
    public void hideTitleView() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void hidebtn_left() {
        if (btn_left != null) {
            btn_left.setVisibility(View.GONE);
        }
    }

    public void hidebtn_right() {
        if (btn_right != null) {
            btn_right.setVisibility(View.GONE);
        }
    }

}
