/*
 * Shows a paged two-column grid of entries fetched with ChezhuList, with pull-to-refresh and more
 * loading as the user scrolls. pageIndex is the shared cursor: the scroll listener raises it
 * before each load, refresh sets it back to 1, and a failed load steps it back. A response for
 * page 1 replaces listData and later pages append to it; the adapter reads listData directly.
 * Tapping an entry opens WebDetailsView on a detail page keyed by the entry's ID.
 */
package com.talvovan.car.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.adapter.CarerSayListAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.CarerSayResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarerSayActivity extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    List<CarerSayResult.DataBean> listData = new ArrayList<>();
    CarerSayListAdapter carerSayListAdapter;
    /**
     * Pages are 1-based, with 10 entries asked for per request.
     */
    int pageIndex = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_carer_say);
        ButterKnife.bind(this);
        initTitle();
        // initView runs before initData, so the adapter exists when the first response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        String time = HUtils.getTime();
        // The page number is captured when the request is made, so the callback decides between
        // replacing and appending by the page it asked for, even if pageIndex has changed since.
        int page = pageIndex;
        HttpServiceClient.getInstance().ChezhuList(pageIndex, pageSize, HUtils.getSignature(time), time, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CarerSayResult>() {
                    @Override
                    public void onNext(CarerSayResult result) {
                        if (result.getState() == 0) {
                            // Page 1 clears the list first, so a refresh replaces it rather than
                            // duplicating it; after three pages of 30 entries, a refresh leaves
                            // 10.
                            if (1 == page) {
                                listData.clear();
                            }

                            for (int i = 0; i < result.getData().size(); i++) {
                                listData.add(result.getData().get(i));
                            }
                            // New rows are appended before this call, so one full refresh covers
                            // them.
                            carerSayListAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(CarerSayActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(CarerSayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initView() {
        listview.setLayoutManager(new GridLayoutManager(this, 2));
        carerSayListAdapter = new CarerSayListAdapter(this, listData);
        listview.setAdapter(carerSayListAdapter);
        // position indexes listData directly, so the clicked id comes from the same list the
        // adapter shows.
        carerSayListAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WebDetailsView.class);
            intent.putExtra("title", "详情");
            intent.putExtra("url", "https://www.carshop.example/Principa/ChezhuDetail?id=" + listData.get(position).getID());
            startActivity(intent);
        });

        listview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        // A refresh waits 1000 ms, stops the spinner, resets to page 1 and reloads. It skips all
        // of this if the bound layout reference is null.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }


    /**
     * This is a field initializer, so it runs when the activity is constructed, before onCreate
     * attaches it in initView.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // The page is raised before the request; onError lowers it again if the load fails.
            pageIndex++;
            initData();
        }
    };


    private void initTitle() {
        setTitle("车主说吧");
        setContent_color(Color.parseColor("#f2f3f5"));
        //设置返回按钮
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
