/*
 * Shows a coupon list screen: after binding views it sets up the title bar, attaches an adapter
 * over listData, then requests the coupon list with a timestamp and signature. The request runs on
 * the io scheduler and its result arrives on the main thread, where entries are appended to the
 * list shared with the adapter. A non-zero state or an error is shown as a toast. initView must
 * run before initData so that conponAdapter exists when results arrive.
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
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.GetConponResult;
import com.talvovan.car.utils.HUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GetConponActivity extends BaseView {
    /**
     * Holds the coupon request so onDestroy can cancel it and no callback touches a closed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.conpon_listview)
    RecyclerView conponListview;
    ConponAdapter conponAdapter;
    /**
     * Passed to the adapter by reference and only ever appended to, never replaced, so the adapter
     * sees each new entry.
     */
    private List<GetConponResult.DataBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_get_conpon);
        // Binding comes after setContentLayout so the views it looks up already exist.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // The signature is built from the same timestamp that is sent with the request, so both
        // must come from this one getTime call.
        String timestamp = HUtils.getTime();
        String signature = HUtils.getSignature(timestamp);
        disposables.add(HttpServiceClient.getInstance()
                .CouponList(signature, timestamp, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetConponResult>() {
                    @Override
                    public void onNext(GetConponResult result) {
                        // State 0 counts as success; entries are appended in server order after
                        // any already in the list.
                        if (result.getState() == 0){
                            for (int i = 0; i < result.getData().size(); i++) {
                                listData.add(result.getData().get(i));
                            }
                            // One notify after the loop refreshes the whole batch instead of once
                            // per entry.
                            conponAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(GetConponActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show only the exception's message; the list is left as it was.
                        Toast.makeText(GetConponActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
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
        // The left menu button closes this screen.
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
