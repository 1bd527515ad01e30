/*
 * Shows a coupon list. onCreate sets the layout, binds views, styles the title bar, puts an
 * adapter over listData, then starts one signed request. The request runs on an IO thread and
 * reports back on the main thread. On success the returned items are appended to listData and the
 * adapter refreshed; any other outcome shows a warning toast. disposables holds the subscription
 * so onDestroy can cancel it.
 */
package com.talvovan.car.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.ConponAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.GetConponResult;
import com.talvovan.car.utils.HUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GetConponView extends BaseView {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.conpon_listview)
    RecyclerView conponListview;
    /**
     * Passed to the adapter in initView; only onNext adds to it, and since it appends, a second
     * initData call would duplicate entries.
     */
    private List<GetConponResult.DataBean> listData = new ArrayList<>();

    ConponAdapter conponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.get_conpon);
        // Binding must follow setContentLayout so the annotated views exist, and initView must run
        // before initData so conponAdapter is set before results arrive.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        String currentTimeMillis = HUtils.getTime();
        String random = HUtils.getRandomString(10);
        // The timestamp and 10-character random string feed the signature and are sent beside it,
        // so all three come from this one call.
        String signature = HUtils.getSignature(currentTimeMillis, random);
        disposables.add(HttpServiceClient.getInstance().CouponList(signature, currentTimeMillis, random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetConponResult>() {
                    @Override
                    public void onNext(GetConponResult result) {
                        // State 0 counts as success; any other value shows the server's message
                        // and leaves the list untouched.
                        if (result.getState() == 0) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                listData.add(result.getData().get(i));
                            }
                            conponAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.warning(GetConponView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(GetConponView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        conponListview.setLayoutManager(new LinearLayoutManager(this));
        conponAdapter = new ConponAdapter(this, listData);
        conponListview.setAdapter(conponAdapter);
    }

    private void initTitle() {
        setTitle("领券中心");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
