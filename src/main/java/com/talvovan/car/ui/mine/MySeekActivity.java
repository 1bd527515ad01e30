/*
 * Shows the current user's price inquiries as a paged list that loads more rows on scroll and
 * restarts at page one when pulled to refresh. onCreate binds the views, prepares the title bar,
 * sets up the list and the refresh control, and then asks for the first page. Each reply is
 * handled on the main thread: page one replaces listData and later pages are appended, followed by
 * a redraw of askAdapter. pageIndex holds the paging state: a scroll raises it, a refresh resets
 * it to 1, and a failed request steps it back.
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
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.SeekResult;
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MySeekActivity extends BaseView {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    AskAdapter askAdapter;
    /**
     * The page to request next. It starts at 1, and initData reads it when building each request.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * The rows askAdapter shows. Only a page-one reply clears them; every other reply appends.
     */
    private List<SeekResult.DataBean> listData = new ArrayList<>();
    /**
     * Advances pageIndex and then fetches, so from page 1 the next request is for page 2. A failed
     * request has its step undone in onError.
     */
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };

    /**
     * The calls depend on their order: views must be bound before initView, and askAdapter must
     * exist before initData's reply calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_seek);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    /**
     * The request runs on an IO thread and its reply on the main thread, so listData and
     * askAdapter change only on the UI thread. The signature is derived from the same time string
     * sent with it.
     */
    private void initData() {
        String time = HUtils.getTime();
        // Keeps the requested page number, so the clear below depends on this request even if
        // pageIndex changes before the reply.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyInquiryPrice(UserInfoUtil.getUid(this), pageIndex, pageSize, HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SeekResult>() {
                    @Override
                    public void onNext(SeekResult seekResult) {
                        // Any state other than 0 only shows the server's message, leaving the rows
                        // and pageIndex untouched.
                        if (seekResult.getState() == 0) {
                            // A page-one reply replaces the list. With a pageSize of 10, a page-2
                            // reply fills rows 10 to 19.
                            if (1 == page) listData.clear();
                            for (int i = 0; i < seekResult.getData().size(); i++) {
                                listData.add(seekResult.getData().get(i));
                            }
                            askAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MySeekActivity.this, seekResult.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    // Example: the fetch of page 2 fails, pageIndex goes back to 1, and the next
                    // scroll asks for page 2 again. A failed page one stays at 1.
                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again at the next load.
                        if (pageIndex > 1) pageIndex--;
                        Toast.makeText(MySeekActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Clicks look rows up in listData by position, so the adapter must show those same rows in
        // the same order.
        askAdapter = new AskAdapter(this, listData);
        listview.setAdapter(askAdapter);
        askAdapter.setOnItemClickListener(new AskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MySeekActivity.this, CarDetailsActivity.class);
                // Opens the car detail screen for the row's car, passing its id under the key
                // carId.
                intent.putExtra("carId", listData.get(position).getCarID());
                startActivity(intent);
            }
        });
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        // The spinner runs for one second before it is hidden and page one is reloaded. The null
        // check skips this once unbind has nulled the field.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }

    /**
     * The title text, background colour and back behaviour are set here; the back button finishes
     * the activity.
     */
    private void initTitle() {
        setTitle("底价咨询");
        setContent_color(Color.parseColor("#f7f7f9"));
        getLeftMenu().setOnClickListener(v -> finish());

    }

}
