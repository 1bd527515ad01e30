/*
 * Shows the signed-in user's price inquiries in a paged list that is loaded from the HTTP service
 * and grows as the list scrolls. onCreate runs initView before initData, so the adapter already
 * exists when the first response arrives. listData, pageIndex and the adapter are shared state:
 * initData reads pageIndex, the scroll listener advances it, pull-to-refresh resets it to 1, and a
 * failed load steps it back. Each successful response is added to listData and the adapter is told
 * to redraw, and tapping a row opens DetailCarView for that row's car.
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
import com.talvovan.car.adapter.AskAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.SeekResult;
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

public class MySeekView extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    AskAdapter askAdapter;
    /**
     * Page numbers start at 1. A successful response to page 1 replaces listData instead of
     * appending to it.
     */
    int pageIndex = 1;
    /**
     * Sent unchanged with every request as the page size, and nothing here changes it.
     */
    int pageSize = 10;
    /**
     * Handed to the adapter in initView and only changed in place, never reassigned, so clear and
     * add followed by notifyDataSetChanged are what update the visible rows.
     */
    private List<SeekResult.DataBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.my_seek);
        ButterKnife.bind(this);
        initTitle();
        // Must come before initData, because onNext calls askAdapter.notifyDataSetChanged and
        // would hit a null adapter otherwise.
        initView();
        initData();
    }

    private void initData() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // The signature is built from this call's own timestamp and nonce, and all three are sent
        // together, so each request carries a fresh set.
        String signature = HUtils.getSignature(timestamp, nonce);
        // Captures the requested page, since a scroll or refresh can change pageIndex before the
        // response arrives, and onNext decides whether to clear by this copy.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyInquiryPrice(UserInfoUtil.getUid(MySeekView.this), pageIndex, pageSize, signature, timestamp, nonce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<SeekResult>() {
            @Override
            public void onNext(SeekResult value) {
                // A state of 0 is treated as success, and any other state leaves listData
                // untouched and shows the server's message.
                if (value.getState() == 0) {
                    if (1 == page) {
                        listData.clear();
                    }
                    for (int i = 0; i < value.getData().size(); i++) {
                        listData.add(value.getData().get(i));
                    }
                    askAdapter.notifyDataSetChanged();
                } else {
                    Toasty.warning(MySeekView.this, value.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed page is asked for again at the next load.
                if (pageIndex > 1) pageIndex--;
                Toasty.warning(MySeekView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        askAdapter = new AskAdapter(this, listData);
        listview.setAdapter(askAdapter);
        askAdapter.setOnItemClickListener(new AskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MySeekView.this, DetailCarView.class);
                // position indexes listData directly, which lines up with the rows because the
                // adapter was built on this same list.
                intent.putExtra("carId", listData.get(position).getCarID());
                startActivity(intent);
            }
        });
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        mSwiperefreshlayout.setOnRefreshListener(() ->
                new Handler().postDelayed(() -> {
                    // The reload runs one second after the pull, and this check skips it if unbind
                    // has cleared the field in the meantime.
                    if (mSwiperefreshlayout != null) {
                        mSwiperefreshlayout.setRefreshing(false);
                        // Resetting to 1 before initData makes onNext clear listData, so a refresh
                        // replaces the list instead of appending page 1 a second time.
                        pageIndex = 1;
                        initData();
                    }
                }, 1000L));
    }

    private void initTitle() {
        setTitle("底价咨询");
        setContent_color(Color.parseColor("#f7f7f9"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadMore() {
            // The page advances before the fetch. Because the page is no longer 1, onNext
            // appends.
            pageIndex++;
            initData();
        }
    };
}
