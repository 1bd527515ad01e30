/*
 * A help screen with two rows: one opens an in-app web page for customer service, and the other
 * opens the feedback screen. Both clicks are bound to onViewClicked, which picks the action from
 * the id of the clicked view.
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

public class HelpView extends BaseView {

    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.ask)
    LinearLayout ask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.help);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("帮助");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.call, R.id.ask})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.call:
                // The page title and address go to WebDetailsView as the extras named title and
                // url.
                Intent intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("title", "客服");
                intent.putExtra("url", "https://www.carshop.example/chat.html");
                startActivity(intent);
                break;
            case R.id.ask:
                // FeedBackView is started through HUtils.startActivityNoFinsh rather than through
                // an Intent built here.
                HUtils.startActivityNoFinsh(this, FeedBackView.class);
                break;
            default:
                break;
        }
    }
}
