/*
 * Lists the current user's saved cars, fetched page by page, adding rows as the user scrolls and
 * starting over from page one on pull-to-refresh. onCreate binds the views, sets up the title bar,
 * wires the list and the refresh control, and then requests the first page. Replies arrive on the
 * main thread: a page-one reply replaces listData, and later pages are added to the end before
 * followAdapter redraws. pageIndex carries all paging state: scrolling raises it, a refresh sets
 * it to 1, and a failed request lowers it again.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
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
import com.talvovan.car.adapter.FollowAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.FollowResult;
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseView {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    FollowAdapter followAdapter;
    /**
     * The page the next request asks for. It begins at 1.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * The rows followAdapter draws. They are emptied only by a page-one reply and are otherwise
     * only extended.
     */
    List<FollowResult.DataBean> listData = new ArrayList<>();
    /**
     * Moves pageIndex on before fetching, so after page 1 the next request is for page 2. The
     * error handler in initData rolls this back if the request fails.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };

    /**
     * Binding must come before initView uses listview, and followAdapter must exist before any
     * reply reaches notifyDataSetChanged, so these calls must run in this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    /**
     * Sends the request on an IO thread and handles the reply on the main thread, keeping every
     * change to listData on the UI thread. The signature and the time parameter come from one
     * timestamp.
     */
    private void initData() {
        String time = HUtils.getTime();
        // Fixes the page this reply belongs to, so a later change to pageIndex from a refresh or a
        // scroll cannot decide whether this reply clears the list.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyCarFavorite(UserInfoUtil.getUid(this), pageIndex, pageSize, HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowResult>() {
                    @Override
                    public void onNext(FollowResult followResult) {
                        // A non-zero state shows the server's message and changes neither the list
                        // nor pageIndex.
                        if (followResult.getState() == 0) {
                            // A page-one reply starts the list over. Later pages add up to 10 rows
                            // each, so page 3 lands at rows 20 to 29.
                            if (1 == page) listData.clear();
                            for (int i = 0; i < followResult.getData().size(); i++) {
                                listData.add(followResult.getData().get(i));
                            }
                            followAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MyFollowActivity.this, followResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Example: a request for page 4 fails, pageIndex returns to 3, and the next
                    // scroll asks for page 4 again. At page 1 nothing is lowered.
                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(MyFollowActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    private void initTitle() {
        setTitle("我的收藏");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Clicks read listData by position, so the adapter and listData must hold the same rows.
        followAdapter = new FollowAdapter(this, listData);
        listview.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MyFollowActivity.this, CarDetailsActivity.class);
            // Opens the car detail screen for the tapped saved car, passing its car id under the
            // key carId.
            intent.putExtra("carId", listData.get(position).getCarID());
            startActivity(intent);
        });
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        // After a one-second delay the spinner is hidden and page one is fetched again. If unbind
        // has already nulled mSwiperefreshlayout, the reload is skipped.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }
}
