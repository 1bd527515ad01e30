/*
 * Shows the user's orders as a paged list, loading ten orders per request and appending each page
 * to listData, which the adapter renders. pageIndex is shared state. Scrolling to the end raises
 * it, while refresh, resume and a successful delete or confirm reset it to 1 before initData
 * reloads, so the next success clears the list first. Delete and confirm each ask in a dialog,
 * then send a signed request.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.OrderAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.OrderResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseView {

    /**
     * This list is handed by reference to the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    List<OrderResult.DataBean> listData = new ArrayList<>();
    OrderAdapter orderAdapter;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    /**
     * Page to request next, starting at 1; it is public so the order observers can reset it to the
     * first page.
     */
    public int pageIndex = 1;
    int pageSize = 10;
    /**
     * Holds the most recently created instance, set in onCreate.
     */
    public static OrderActivity getInstance;
    /**
     * When the list reaches its end, this asks for the next page; with pageIndex 1 it requests
     * page 2 and appends those orders.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };

    @Override
    protected void onResume() {
        // orderAdapter is only assigned in initView, so this reload runs only once the list view
        // has been built.
        if (orderAdapter != null) {
            pageIndex = 1;
            initData();
        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        initView();
        initData();
    }

    public final void initData() {
        // The same timestamp feeds both the signature and the request, so the two match.
        String time = HUtils.getTime();
        int page = pageIndex;
        // Requests this user's orders with the fixed argument "0", one page of pageSize at a time,
        // on an IO thread, and delivers the result on the main thread.
        HttpServiceClient.getInstance().MyCarOrderNew(UserInfoUtil.getUid(this)
                , "0", pageIndex, pageSize,  HUtils.getSignature(time), time, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<OrderResult>() {
                    @Override
                    public void onNext(OrderResult result) {
                        // State 0 marks success; any other state only shows the server's message
                        // and leaves the list unchanged.
                        if (result.getState() == 0) {
                            // The page is the one the request was sent for, whatever pageIndex
                            // is when the response arrives.
                            if (1 == page)
                                listData.clear();
                            // Appends in server order, so with full pages of 10, page 2 lands at
                            // positions 10 to 19 after page 1.
                            for (int i = 0; i < result.getData().size(); i++) {
                                listData.add(result.getData().get(i));
                            }
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(OrderActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the first response arrives, because onNext calls
        // notifyDataSetChanged on it.
        orderAdapter = new OrderAdapter(this, listData);
        listview.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            // The position indexes listData directly, so the adapter's positions must match this
            // list.
            intent.putExtra("id", listData.get(position).getID());
            intent.putExtra("carPrice", listData.get(position).getCarPrice());
            startActivity(intent);
        });
        this.listview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme),getResources().getColor(R.color.black), Color.RED);
        // A pull-to-refresh waits one second, stops the spinner and then reloads from page 1.
        mSwiperefreshlayout.setOnRefreshListener(() ->
                new Handler().postDelayed(() -> {
                    // unbind sets this field to null, so a delayed callback that runs after
                    // unbinding does nothing.
                    if (mSwiperefreshlayout != null) {
                        mSwiperefreshlayout.setRefreshing(false);
                        pageIndex = 1;
                        initData();
                    }
                }, 1000));
    }

    private void initTitle() {
        setTitle("我的订单");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * Asks before deleting the order with this id. Only the positive button sends the signed
     * delete request, and DeleteOrderObserver reloads page 1 if it succeeds.
     */
    public void deleteOrder(String id) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("删除后订单不可恢复！")
                .setPositiveButton("删除", (dialogInterface, i) -> {
                    String time = HUtils.getTime();
                    HttpServiceClient.getInstance().DelOrder(id,  HUtils.getSignature(time), time,Context.RANDOM)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteOrderObserver(this));
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create().show();
    }

    /**
     * Works the same way as deleteOrder, but sends a receipt confirmation whose result
     * ConfirmOrderObserver handles.
     */
    public void confim(String id) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确认收货？")
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    String time = HUtils.getTime();
                    HttpServiceClient.getInstance().ConfirmCarOrder(id,  HUtils.getSignature(time), time,Context.RANDOM)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ConfirmOrderObserver(this));
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create().show();
    }

}
