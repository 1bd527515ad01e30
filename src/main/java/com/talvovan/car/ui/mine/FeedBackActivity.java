/*
 * Lets the user send written feedback or open the phone dialer for a hotline. onCreate binds views
 * and sets up the title bar; taps on the submit text and the call row both reach onViewClicked,
 * which dispatches on the view id. Submit first checks the text is not blank, then send posts it
 * with the user id and a timestamp-based signature, and on success thanks the user and closes the
 * screen.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ojbk)
    TextView ojbk;
    @BindView(R.id.call)
    LinearLayout call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initTitle();

    }

    private void initTitle() {
        setTitle("意见反馈");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.ojbk, R.id.call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ojbk:
                // Trimmed only for the check, so input of just spaces is rejected, while send
                // submits the untrimmed text.
                if ("".equals(etContent.getText().toString().trim())) {
                    Toast.makeText(FeedBackActivity.this, "意见不能为空哦",Toast.LENGTH_SHORT).show();
                } else {
                    send();
                }
                break;
            case R.id.call:
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    private void send() {

        final String mtimestamp = HUtils.getTime();
        // Sent on the io scheduler with results on the main thread; the signature uses the same
        // timestamp that is sent.
        HttpServiceClient.getInstance().MyFeedback(UserInfoUtil.getUid(this),etContent.getText().toString(),"",HUtils.getSignature(mtimestamp), mtimestamp, Context.RANDOM).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {


                    @Override
                    public void onNext(Result result) {
                        // On state 0 the activity finishes, returning the user to the previous
                        // screen; any other state shows the server message and keeps the typed
                        // text for another try.
                        if (result.getState() == 0) {
                           Toast.makeText(FeedBackActivity.this,"感谢您的反馈",Toast.LENGTH_SHORT).show();
                            finish();

                        } else {

                            Toast.makeText(FeedBackActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error message; the screen stays open
                        // with the text intact.
                        Toast.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
