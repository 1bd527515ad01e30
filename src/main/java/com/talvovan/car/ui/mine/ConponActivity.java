/*
 * Shows the user's coupons in a paged RecyclerView, ten per page, fetched with MyCoupon and
 * collected in listData, which was handed to the adapter. onCreate binds views, sets the title
 * bar, wires the list and swipe layout, then loads page 1. Reaching the end of the list raises
 * pageIndex and loads the next page. Pulling to refresh waits one second, resets pageIndex to 1
 * and reloads; a page-1 reply replaces the list, while later pages append. pageIndex is shared by
 * the scroll listener, the refresh handler and the request callbacks.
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
import com.talvovan.car.adapter.MyConponAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.MyConponResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券包
 */
public class ConponActivity extends BaseView {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    MyConponAdapter myConponAdapter;
    /**
     * 1-based number of the page last requested; every path into initData sets it first.
     */
    int pageIndex = 1;
    int pageSize = 10;
    List<MyConponResult.DataBean> listData = new ArrayList<>();
    /**
     * Set in onCreate, so it refers to the most recently created ConponActivity.
     */
    public static ConponActivity getInstance;
    /**
     * Each load-more asks for the page after the current one, e.g. pageIndex 2 becomes 3 before
     * the request.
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
        setContentLayout(R.layout.activity_conpon);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        // initView creates the adapter that onNext notifies, so it must run before the first
        // initData.
        initView();
        initData();
    }

    private void initTitle() {

        setTitle("卡券包");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());


    }

    private void initData() {
        final String mtimestamp = HUtils.getTime();
        // Snapshot of the page this request is for. pageIndex can change before the reply arrives,
        // e.g. a scroll moving it to 2 while a page-1 refresh is in flight, and the clear decision
        // must follow the request, not the field.
        int page = pageIndex;
        // Runs on the io scheduler and delivers on the main thread, so listData and the adapter
        // are only touched on the UI thread; the signature is built from the same timestamp that
        // is sent.
        HttpServiceClient.getInstance().MyCoupon(UserInfoUtil.getUid(this), pageIndex, pageSize, HUtils.getSignature(mtimestamp), mtimestamp, Context.RANDOM).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyConponResult>() {
                    @Override
                    public void onNext(MyConponResult result) {
                        // State 0 is success; any other state shows the server message and leaves
                        // the list as it was.
                        if (result.getState() == 0) {
                            // A page-1 reply is a fresh load or refresh, so old items are dropped
                            // before the new ones are added.
                            if (1 == page) {
                                listData.clear();
                            }
                            for (int i = 0; i < result.getData().size(); i++) {
                                listData.add(result.getData().get(i));
                            }
                            myConponAdapter.notifyDataSetChanged();
                        } else {

                            Toast.makeText(ConponActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(ConponActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        myConponAdapter = new MyConponAdapter(ConponActivity.this, listData);
        listview.setAdapter(myConponAdapter);
        listview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        mSwiperefreshlayout.setOnRefreshListener(() -> {
            // The reload runs one second after the pull; the null check skips it if unbind has
            // cleared the field meanwhile.
            new Handler().postDelayed(() -> {
                if (mSwiperefreshlayout != null) {
                    //不然SwipeRefreshLayout会一直转
                    mSwiperefreshlayout.setRefreshing(false);
                    // Reset before initData so the request and its page snapshot are 1, which
                    // clears the list.
                    pageIndex = 1;
                    initData();
                }
            }, 1000);

        });
    }

}
