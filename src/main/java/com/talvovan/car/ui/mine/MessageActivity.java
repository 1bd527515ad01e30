/*
 * Shows the user's messages in a paged RecyclerView, ten per page, fetched with MyMessage and
 * collected in listData, which was handed to the adapter. onCreate binds views, sets the title,
 * wires the list and swipe layout, then loads page 1. Reaching the end of the list raises
 * pageIndex and loads the next page. Pull to refresh waits one second, resets pageIndex to 1 and
 * reloads; a page-1 reply replaces the list while later pages append. pageIndex is shared by the
 * scroll listener, the refresh handler and the request callbacks.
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
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.MsgResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseView {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    MessageAdapter messageAdapter;
    int pageIndex = 1;
    int pageSize = 10;
    List<MsgResult.DataBean> listData = new ArrayList<>();
    /**
     * Each load-more asks for the page after pageIndex, e.g. after page 1 loads, the next call
     * requests page 2.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message);
        ButterKnife.bind(this);
        initTitle();
        // The adapter must exist before initData, since onNext notifies it.
        initView();
        initData();
    }

    private void initData() {
        final String mtimestamp = HUtils.getTime();
        // Captured so the reply is judged by the page it asked for; a refresh can set pageIndex to
        // 1 while a later page is still loading.
        int page = pageIndex;
        // Runs on the io scheduler and delivers on the main thread, so listData and the adapter
        // only change on the UI thread.
        HttpServiceClient.getInstance().MyMessage(UserInfoUtil.getUid(this),"1",pageIndex,pageSize,HUtils.getSignature(mtimestamp), mtimestamp, Context.RANDOM).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MsgResult>() {


                    @Override
                    public void onNext(MsgResult result) {
                        // State 0 is success; any other state shows the server message and leaves
                        // the list as it was.
                        if (result.getState() ==0) {
                            // A page-1 reply drops the old items first, so a refresh shows only
                            // the new data.
                            if (1 == page) {
                                listData.clear();
                            }

                            for (int i = 0; i < result.getData().size(); i++) {
                                listData.add(result.getData().get(i));
                            }

                            // A full notify redraws every row, even when a page only appended
                            // items.
                            messageAdapter.notifyDataSetChanged();
                        } else {

                            Toast.makeText(MessageActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(MessageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(MessageActivity.this, listData);
        listview.setAdapter(messageAdapter);
        listview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        mSwiperefreshlayout.setOnRefreshListener(() -> {
            // The reload runs one second after the pull; the null check skips it if unbind has
            // cleared the field.
            new Handler().postDelayed(() -> {
                if (mSwiperefreshlayout != null) {
                    //不然SwipeRefreshLayout会一直转
                    mSwiperefreshlayout.setRefreshing(false);
                    // Reset before initData so its page snapshot is 1 and the list is replaced.
                    pageIndex = 1;
                    initData();
                }
            }, 1000);

        });

    }

    private void initTitle() {
        setTitle("消息");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
