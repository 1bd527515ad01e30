/*
 * Fetches the current user's appointment records and shows them as a list that grows page by page
 * while scrolling and restarts at page one on pull-to-refresh. onCreate binds the views, sets up
 * the title bar, wires the list and the refresh control, then fetches the first page. Each fetch
 * sends pageIndex with a pageSize of 10. The reply is handled on the main thread: page one
 * replaces listData, and later pages are appended before the adapter is told to redraw. pageIndex
 * is the only paging state: scrolling raises it, a refresh resets it to 1, and a failed fetch
 * lowers it again.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.AppointAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.AppointmentResult;
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseView {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    AppointAdapter appointAdapter;
    /**
     * The next page to request. It starts at 1, and initData reads it each time it builds a
     * request.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Holds the rows the adapter draws. It is cleared only when a page-one reply arrives and is
     * otherwise only appended to, so rows stay in server page order.
     */
    private List<AppointmentResult.DataBean> listData = new ArrayList<>();
    /**
     * Raises pageIndex before fetching, so a list showing page 2 asks for page 3 next. If that
     * request fails, onError in initData undoes the raise.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };

    /**
     * The order matters: views must be bound before initView touches listview, and initView must
     * create appointAdapter before the reply handler in initData calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_appointment);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setTitle("我的预约");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * Requests page pageIndex on an IO thread and handles the reply on the main thread, so
     * listData and the adapter change only on the UI thread. The signature is computed from the
     * same timestamp that is sent with it.
     */
    private void initData() {
        String time = HUtils.getTime();
        // Remembers which page this request is for. If pageIndex moves before the reply arrives,
        // for example through a refresh or another scroll, the clear below still follows the page
        // that was actually requested.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyAppointment(UserInfoUtil.getUid(this), pageIndex, pageSize, HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AppointmentResult>() {
                    @Override
                    public void onNext(AppointmentResult appointmentResult) {
                        // State 0 means success. Any other state shows the server's message and
                        // leaves both the list and pageIndex as they were.
                        if (appointmentResult.getState() == 0) {
                            // Page one replaces the whole list, as after a refresh. Later pages
                            // are appended, so with a pageSize of 10, page 2 fills rows 10 to 19.
                            if (1 == page) listData.clear();
                            for (int i = 0; i < appointmentResult.getData().size(); i++) {
                                listData.add(appointmentResult.getData().get(i));
                            }
                            appointAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MyAppointmentActivity.this, appointmentResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Example: a load-more from page 2 to page 3 fails, pageIndex drops back to 2,
                    // and the next scroll asks for page 3 again. A failed first page leaves
                    // pageIndex at 1.
                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(MyAppointmentActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built from listData, and clicks look rows up in listData by position, so
        // both must describe the same rows.
        appointAdapter = new AppointAdapter(this, listData);
        listview.setAdapter(appointAdapter);
        appointAdapter.setOnItemClickListener(new AppointAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyAppointmentActivity.this, CarDetailsActivity.class);
                // Opens the car detail screen for the tapped row, passing its car id under the key
                // carId.
                intent.putExtra("carId", listData.get(position).getCarID());
                startActivity(intent);
            }
        });
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        // The spinner stays visible for one second; then it is hidden and page one is reloaded.
        // The null check skips the reload if unbind has already set mSwiperefreshlayout to null.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }
}
