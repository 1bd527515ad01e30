/*
 * Shows a paged list of MyUserResult entries, fetched through MyTuiguangUsers for the signed-in
 * user's id, with pull-to-refresh and loading as the list scrolls. onCreate sets up the adapter in
 * initView before the first initData, so responses always find it. beanList, pageIndex and the
 * adapter are shared: the scroll listener advances pageIndex, refresh resets it to 1, a failed
 * request steps it back, and initData fetches whichever page pageIndex names.
 */
package com.talvovan.car.ui.mine;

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
import com.talvovan.car.adapter.MyUserAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.MyUserResult;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyUserView extends BaseView {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;

    MyUserAdapter adapter;
    List<MyUserResult.DataBean> beanList = new ArrayList<>();
    /**
     * Page numbers start at 1, and a successful response for page 1 replaces beanList instead of
     * adding to it.
     */
    int pageIndex = 1;
    /**
     * Sent unchanged with each request as the page size.
     */
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.my_user_view);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(timestamp, nonce);
        // Kept as a local copy so that the clear-or-append choice in onNext follows the page this
        // call asked for, even if pageIndex moves before the reply.
        int page = pageIndex;
        HttpServiceClient.getInstance().MyTuiguangUsers(UserInfoUtil.getUid(this), pageIndex, pageSize, signature, timestamp, nonce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MyUserResult>() {
            @Override
            public void onNext(MyUserResult value) {
                // Only state 0 changes beanList; any other state just shows the server's message
                // in a short toast.
                if (value.getState() == 0) {
                    if (1 == page) {
                        beanList.clear();
                    }
                    for (int i = 0; i < value.getData().size(); i++) {
                        beanList.add(value.getData().get(i));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MyUserView.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed page is asked for again at the next load.
                if (pageIndex > 1) pageIndex--;
                Toast.makeText(MyUserView.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyUserAdapter(this, beanList);
        listview.setAdapter(adapter);
        listview.addOnScrollListener(endlessScrollListener);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        // The refresh waits one second, then stops the spinner and reloads from page 1; the null
        // check skips this if unbind cleared the field before the delay ran out.
        mSwiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mSwiperefreshlayout != null) {
                mSwiperefreshlayout.setRefreshing(false);
                pageIndex = 1;
                initData();
            }
        }, 1000L));
    }

    private void initTitle() {
        setTitle("我的用户");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadMore() {
            // Advancing first means the request asks for the next page and onNext appends it. For
            // example, if page 2 fails after going from 1, onError steps back to 1 and the next
            // scroll asks for page 2 again.
            pageIndex++;
            initData();
        }
    };

}
