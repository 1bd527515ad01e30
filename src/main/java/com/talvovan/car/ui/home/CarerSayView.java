/*
 * Activity showing a paged two-column grid loaded from the server, with pull-to-refresh, load-more
 * on scroll and a web detail screen on tap. onCreate binds views, sets the title bar, builds the
 * grid and adapter, then loads page 1. pageIndex is shared state: the scroll listener increments
 * it and loads, refresh resets it to 1, and a failed load steps it back. listData is the list the
 * adapter was created with, so results are written into it and followed by notifyDataSetChanged.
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
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.CarerSayResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarerSayView extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;

    CarerSayListAdapter carerSayListAdapter;


    /**
     * The same instance is given to the adapter; it must be mutated in place, not replaced, or the
     * adapter stops seeing updates.
     */
    List<CarerSayResult.DataBean> listData = new ArrayList<>();
    /**
     * One-based page number sent with each request, together with pageSize items per page.
     */
    int pageIndex = 1;
    int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.carer_say);
        // Must run before initView, since ButterKnife fills listview and mSwiperefreshlayout.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time,nonce);
        // Captures the page number at request time, so onNext decides on clearing by the page
        // actually requested even if pageIndex changes meanwhile; page 1 clears listData, later
        // pages append, e.g. two pages of 10 give 20 items.
        int page = pageIndex;
        HttpServiceClient.getInstance()
                .ChezhuList(pageIndex,pageSize,signature,time,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CarerSayResult>() {

                    @Override
                    public void onNext(CarerSayResult value) {
                        if (value.getState() == 0){
                            if(1 == page) {
                                listData.clear();
                            }
                            for (int i = 0;i<value.getData().size();i++){
                                listData.add(value.getData().get(i));
                            }
                            // Refreshes the whole grid after the batch is appended.
                            carerSayListAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.warning(CarerSayView.this,value.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toasty.warning(CarerSayView.this,e.getMessage(),Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        // Two items per row.
        listview.setLayoutManager(new GridLayoutManager(this,2));
        carerSayListAdapter = new CarerSayListAdapter(this,listData);
        listview.setAdapter(carerSayListAdapter);
        carerSayListAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WebDetailsView.class);
            intent.putExtra("title","详情");
            // The detail address is built from the tapped item's ID; position indexes listData
            // directly.
            intent.putExtra("url","https://www.carshop.example/Principa/ChezhuDetail?id="+listData.get(position).getID());
            startActivity(intent);
        });

        //添加上拉加载
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        mSwiperefreshlayout.setOnRefreshListener(() -> {
           // Waits one second, then stops the spinner and reloads from page 1; the null check
           // skips this if the bindings were cleared by then.
           new Handler().postDelayed(() -> {
               if (null != mSwiperefreshlayout) {
                   mSwiperefreshlayout.setRefreshing(false);
                   pageIndex = 1;
                   initData();
               }
           }, 1000);
        });
    }

    private void initTitle() {
        setTitle("车主说吧");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * A field initializer runs before onCreate, so the listener already exists when initView
     * registers it.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // Incremented before the load; onError undoes it, so the same page is requested next
            // time.
            pageIndex++;
            initData();
        }
    };
}
