/*
 * Shows the signed-in user's appointments as a paged list that grows as the user scrolls and
 * starts again from page one on pull-to-refresh. onCreate binds the views, sets the title bar,
 * wires the adapter and listeners, then loads page 1. pageIndex is the shared cursor: reaching the
 * list's end increments it before a request, a refresh resets it to 1, and a failed request steps
 * it back. A response with state 0 replaces listData when it answers page 1 and appends to it
 * otherwise; the adapter reads that same list, so notifyDataSetChanged redraws from it.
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
import com.talvovan.car.adapter.AppointAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.AppointmentResult;
import com.talvovan.car.ui.car.DetailCarView;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentView extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    AppointAdapter appointAdapter;
    /**
     * Next page to request, starting at 1; only a response for page 1 clears the list.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * Shared with appointAdapter by reference: rows are added here, and the adapter is then told
     * to redraw.
     */
    private List<AppointmentResult.DataBean> listData = new ArrayList<>();

    /**
     * Fires when the list nears its end. Bumping pageIndex first makes initData ask for the
     * following page, for example 2 after 1.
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
        setContentLayout(R.layout.my_appointment);
        // Binding must come before initView, which dereferences listview and mSwiperefreshlayout.
        ButterKnife.bind(this);

        initTitle();
        initView();
        // Runs last so appointAdapter exists before any response can call notifyDataSetChanged on
        // it.
        initData();
    }

    private void initTitle() {
        setTitle("我的预约");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    private void initData() {
        String timestamp = HUtils.getTime();
        // The timestamp and the random 10-character nonce go into the signature and are also sent
        // as separate parameters, so the same pair must be used for both.
        String nonce = HUtils.getRandomString(10);
        // Captures the page this request is for. The response is then judged by that page, not by
        // pageIndex, which a scroll or refresh may change while the call is in flight.
        int page = pageIndex;
        // The network call runs on the io scheduler and its result is delivered on the main
        // thread, where listData and the adapter may safely be changed.
        HttpServiceClient.getInstance().MyAppointment(UserInfoUtil.getUid(this), pageIndex, pageSize, HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AppointmentResult>() {
                    @Override
                    public void onNext(AppointmentResult appointmentResult) {
                        // A nonzero state leaves both the list and pageIndex unchanged and only
                        // shows the server's message.
                        if (appointmentResult.getState() == 0) {
                            if (1 == page) {
                                listData.clear();
                            }
                            for (int i = 0; i < appointmentResult.getData().size(); i++) {
                                listData.add(appointmentResult.getData().get(i));
                            }
                            appointAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.warning(MyAppointmentView.this, appointmentResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toasty.warning(MyAppointmentView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        appointAdapter = new AppointAdapter(this, listData);
        listview.setAdapter(appointAdapter);
        appointAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, DetailCarView.class);
            // position indexes listData directly, so the adapter must be built on this same list
            // instance.
            intent.putExtra("carId", listData.get(position).getCarID());
            startActivity(intent);
        });
        listview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme),getResources().getColor(R.color.black)
                ,Color.RED);
        // The spinner is held for one second, then stopped, and the list reloads from page 1; the
        // reload is skipped if the layout field is null by then.
        mSwiperefreshlayout.setOnRefreshListener(() ->
                new Handler().postDelayed(() -> {
                    if (null != mSwiperefreshlayout) {
                        mSwiperefreshlayout.setRefreshing(false);
                        pageIndex = 1;
                        initData();
                    }
                }, 1000));
    }
}
