/*
 * Shows the coupons of the user id from UserInfoUtil in a paged list that grows as the user
 * scrolls and starts over on pull-to-refresh. onCreate binds the views. initView then connects the
 * adapter to listData and adds the scroll and refresh listeners, and only after that does initData
 * fetch the first page. initData is the only loader: load-more raises pageIndex before calling it,
 * and refresh sets pageIndex back to 1. Each reply either replaces listData (page 1) or is
 * appended to it, and the adapter is then told to redraw. The activity also stores itself in the
 * static getInstance when it is created.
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
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.MyConponResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券包页面
 */
public class ConponView extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;

    /**
     * Assigned in onCreate, so it refers to the most recently created ConponView.
     */
    public static ConponView getInstance;

    MyConponAdapter myConponAdapter;
    /**
     * The 1-based page number sent by the next request. Load-more adds one, refresh sets it to 1,
     * and a failed request above page 1 takes one back.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * initData clears and refills this same list rather than replacing it. The adapter is given
     * this list in initView.
     */
    List<MyConponResult.DataBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.conpon);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setTitle("卡券包");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * Requests page pageIndex of size pageSize and merges the reply into listData on the main
     * thread. pageIndex is copied into page before sending, so a late reply is still judged by the
     * page it asked for, even if pageIndex has moved meanwhile.
     */
    private void initData() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // The signature is built from the same timestamp and nonce that are sent with it, so
        // all three must come from this one call.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyCoupon(UserInfoUtil.getUid(ConponView.this), pageIndex, pageSize, HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyConponResult>() {
                    @Override
                    public void onNext(MyConponResult myConponResult) {
                        if (myConponResult.getState() == 0) {
                            // Page 1 means a first load or a refresh, so the old rows are dropped.
                            // For example, with pages 1 to 3 shown, a refresh reply clears them
                            // all and shows only the new page 1, while a page-4 reply is added
                            // after the existing rows.
                            if (1 == page) {
                                listData.clear();
                            }
                            for (int i = 0; i < myConponResult.getData().size(); i++) {
                                listData.add(myConponResult.getData().get(i));
                            }
                            myConponAdapter.notifyDataSetChanged();

                        } else
                            Toasty.warning(ConponView.this, myConponResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toasty.warning(ConponView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * When the listener reports the end of the list, pageIndex is raised first, so initData asks
     * for the following page: after page 1 it requests page 2 and appends it.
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
        myConponAdapter = new MyConponAdapter(this, listData);
        listview.setAdapter(myConponAdapter);
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme)
                , getResources().getColor(R.color.black)
                , Color.RED);

        // The reload runs one second after the pull, and the spinner is hidden when that delay
        // ends, not when the data arrives. Setting pageIndex to 1 before initData makes the reply
        // replace the list instead of being appended.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }


}
