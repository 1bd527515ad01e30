/*
 * Shows the user's messages in a paged list: pull-to-refresh reloads from page 1, and reaching the
 * end of the list loads the next page. onCreate sets the title, then initView connects listData to
 * the adapter and adds the scroll and refresh listeners before initData fetches the first page.
 * Every load goes through initData, which sends pageIndex and pageSize with a signed request and
 * merges the reply into listData on the main thread.
 */
package com.talvovan.car.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.MessageAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.MsgResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageView extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;

    MessageAdapter messageAdapter;
    /**
     * The 1-based page sent by the next initData. onLoadMore adds one, refresh sets it to 1, and a
     * failed request above page 1 takes one back.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * initData clears and refills this same list rather than replacing it.
     */
    List<MsgResult.DataBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.message);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    /**
     * Copies pageIndex into page before sending, so a late reply is still judged by the page it
     * asked for.
     */
    private void initData() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // The signature is computed from the same timestamp and nonce that travel with the
        // request.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyMessage(UserInfoUtil.getUid(MessageView.this), "1", pageIndex, pageSize, HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MsgResult>() {
                    @Override
                    public void onNext(MsgResult msgResult) {
                        if (msgResult.getState() == 0) {
                            // Only a page-1 reply replaces the list. For example, with pages 1 and
                            // 2 shown, a refresh reply drops both and shows just the new page 1,
                            // while a page-3 reply is added after them.
                            if (1 == page) {
                                listData.clear();
                            }
                            for (int i = 0; i < msgResult.getData().size(); i++) {
                                listData.add(msgResult.getData().get(i));
                            }
                            messageAdapter.notifyDataSetChanged();

                        } else
                            Toasty.warning(MessageView.this, msgResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toasty.warning(MessageView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reaching the end advances pageIndex first, so initData asks for the next page: after page 2
     * it requests page 3.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };


    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData runs, because every successful reply calls
        // notifyDataSetChanged on it.
        messageAdapter = new MessageAdapter(this, listData);
        listview.setAdapter(messageAdapter);
        listview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme)
                , getResources().getColor(R.color.black)
                , Color.RED);

        // The reload waits one second after the pull, and the spinner is hidden when that delay
        // ends, not when the data arrives. Resetting pageIndex to 1 makes the reply replace the
        // list.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }

    private void initTitle() {
        setTitle("消息");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
