/*
 * Lets the user type feedback and send it to the server, or open the phone dialer. Clicks on both
 * controls arrive at onViewClicked. The send button checks the text and then calls send, which
 * posts the text, user id and signature off the main thread and reports the outcome on the main
 * thread. Each request is held in disposables so onDestroy can drop it.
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
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FeedBackView extends BaseView {
    /**
     * clear() disposes the requests it holds but leaves the container usable, unlike dispose().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ojbk)
    TextView ojbk;
    @BindView(R.id.call)
    LinearLayout call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.feed_back);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("意见反馈");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.ojbk, R.id.call})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ojbk:
                // The check trims the text, so input of only spaces such as "   " is refused. send
                // still posts the untrimmed text.
                if ("".equals(etContent.getText().toString().trim())) {
                    Toasty.warning(this, "意见不能为空哦", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                send();
                break;
            case R.id.call:
                // ACTION_DIAL only opens the dialer with the number filled in. No call permission
                // is needed, and the user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the raw text of etContent with an empty third argument. On state 0 it thanks the user
     * and closes the screen. On any other state it shows the server's message.
     */
    private void send() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // The signature uses the same timestamp and nonce that are passed after it.
        disposables.add(HttpServiceClient.getInstance().MyFeedback(UserInfoUtil.getUid(FeedBackView.this), etContent.getText().toString(), "",
                HUtils.getSignature(timestamp, nonce), timestamp, nonce
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        if (result.getState() == 0) {
                            Toasty.warning(FeedBackView.this, "感谢您的反馈", Toast.LENGTH_SHORT, true).show();
                            finish();
                        } else
                            Toasty.warning(FeedBackView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen stays open on failure, so the typed text is kept for another
                        // try.
                        Toasty.warning(FeedBackView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
