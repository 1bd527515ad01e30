/*
 * Help screen with two rows: one opens WebDetailsView with a title and a support chat address, the
 * other opens FeedBackActivity. onCreate binds the rows and sets the title bar; taps reach
 * onViewClicked, which dispatches on the view id.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.utils.HUtils;

/**
 * 帮助
 */
public class HelpActivity extends BaseView {

    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.ask)
    LinearLayout ask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_help);
        ButterKnife.bind(this);
        initTitle();

    }

    private void initTitle() {
        setTitle("帮助");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.call, R.id.ask})
    public void onViewClicked(View view) {
        // Any id other than the two rows falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.call:
                Intent intent = new Intent(HelpActivity.this, WebDetailsView.class);
                // The extras are keyed by plain strings. Renaming "title" or "url" here needs the
                // same change wherever WebDetailsView reads them.
                intent.putExtra("title", "客服");
                intent.putExtra("url", "https://www.carservice.example/chat.html");
                startActivity(intent);
                break;
            case R.id.ask:
                // FeedBackActivity finishes itself after a successful send.
                HUtils.startActivityNoFinsh(HelpActivity.this, FeedBackActivity.class);
                break;
        }
    }
}
