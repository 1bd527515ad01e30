/*
 * Activity form with four single-choice grids of option labels plus a free-text name field; the
 * confirm button sends them as one comma-joined string in an order request, then opens the order
 * list screen. Each grid's adapter highlights the tapped item via change, while the click stores
 * that label in one of all, down, month or like. The request subscription is held in disposables
 * and dropped in onDestroy.
 */
package com.talvovan.car.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.SelectCustomAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.BuyResult;
import com.talvovan.car.ui.mine.OrderView;
import com.talvovan.car.ui.view.FullyGridLayoutManager;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CustomizedView extends BaseView {
    /**
     * Holds the order request subscription so onDestroy can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.et_carname)
    EditText etCarname;
    @BindView(R.id.bangwo_layout)
    LinearLayout bangwoLayout;
    @BindView(R.id.howmuch_allprice_listview)
    RecyclerView howmuchAllpriceListview;
    @BindView(R.id.downpay_listview)
    RecyclerView downpayListview;
    @BindView(R.id.month_listview)
    RecyclerView monthListview;
    @BindView(R.id.like_listview)
    RecyclerView likeListview;

    SelectCustomAdapter allpriceAdapter;
    SelectCustomAdapter downpriceAdapter;
    SelectCustomAdapter monthpriceAdapter;
    SelectCustomAdapter likeAdapter;
    /**
     * Each array fills one grid; the tapped index picks the stored label, e.g. tapping index 1 in
     * the first grid sets all to allprice[1].
     */
    private final String[] allprice = {"10万以下","10-15万", "15-20万","20万以上"};
    private final String[] downprice = {"1万以下","1-2.5万", "2.5-5万","5万以上"};
    private final String[] monthprice = {"2000元以下","2000-3500元", "3500-5000元","5000元以上"};
    private final String[] likecar = {"紧凑车型","小型车", "中型车","SUV/MVP"};

    /**
     * An empty string marks a group with nothing chosen yet; onViewClicked checks these.
     */
    String all = "";
    String down = "";
    String month = "";
    String like = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.customized);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initView() {
        howmuchAllpriceListview.setLayoutManager(new FullyGridLayoutManager(this,2));
        allpriceAdapter = new SelectCustomAdapter(this,allprice);
        howmuchAllpriceListview.setAdapter(allpriceAdapter);
        howmuchAllpriceListview.setNestedScrollingEnabled(false);  //不允许滚动
        howmuchAllpriceListview.setHasFixedSize(true);   //内容不会改变
        howmuchAllpriceListview.setFocusable(false);   //设置item不获焦进入触摸模式
        // change(i) updates the adapter's highlight, and the field keeps the label for submission.
        allpriceAdapter.setOnItemClickListener((view, i) -> {
            allpriceAdapter.change(i);
            all = allprice[i];
        });

        downpayListview.setLayoutManager(new FullyGridLayoutManager(this,2));
        downpriceAdapter = new SelectCustomAdapter(this,downprice);
        downpayListview.setAdapter(downpriceAdapter);
        downpayListview.setNestedScrollingEnabled(false);  //不允许滚动
        downpayListview.setHasFixedSize(true);   //内容不会改变
        downpayListview.setFocusable(false);   //设置item不获焦进入触摸模式
        downpriceAdapter.setOnItemClickListener((view, i) -> {
            downpriceAdapter.change(i);
            down = downprice[i];
        });

        monthListview.setLayoutManager(new FullyGridLayoutManager(this,2));
        monthpriceAdapter = new SelectCustomAdapter(this,monthprice);
        monthListview.setAdapter(monthpriceAdapter);
        monthListview.setNestedScrollingEnabled(false);  //不允许滚动
        monthListview.setHasFixedSize(true);   //内容不会改变
        monthListview.setFocusable(false);   //设置item不获焦进入触摸模式
        monthpriceAdapter.setOnItemClickListener((view, i) -> {
            monthpriceAdapter.change(i);
            month = monthprice[i];
        });

        likeListview.setLayoutManager(new FullyGridLayoutManager(this,2));
        likeAdapter = new SelectCustomAdapter(this,likecar);
        likeListview.setAdapter(likeAdapter);
        likeListview.setNestedScrollingEnabled(false);  //不允许滚动
        likeListview.setHasFixedSize(true);   //内容不会改变
        likeListview.setFocusable(false);   //设置item不获焦进入触摸模式
        likeAdapter.setOnItemClickListener((view, i) -> {
            likeAdapter.change(i);
            like = likecar[i];
        });
    }

    private void initTitle() {
        setTitle("帮我定制");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(view -> finish());

    }

    /**
     * Only ok_zizhu triggers work; a click on no_ok_zizhu matches no branch.
     */
    @OnClick({R.id.ok_zizhu, R.id.no_ok_zizhu})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ok_zizhu) {//确定
           // Since && binds tighter than ||, this blocks when all four groups are empty or when
           // the name field is empty; one group chosen plus a typed name passes.
           if ("".equals(all)
                   && "".equals(down)
                   && "".equals(month)
                    && "".equals(like)||"".equals(etCarname.getText().toString())){
               Toasty.warning(this, "请选择", Toast.LENGTH_SHORT, true).show();
               return;
           }
            // Always five comma-separated fields; unchosen groups leave empty slots, e.g. only the
            // first grid chosen gives label,,,,name.
            submitCustomOrder(all+","+down + "," + month + "," + like+","+etCarname.getText().toString());
        }
    }


    /**
     * Every argument to OrderMyCar is constant except the user id, the user name, content and the
     * signature values.
     */
    private void submitCustomOrder(String content) {
        // A fresh timestamp, nonce and signature are generated for each submission.
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time,nonce);
        // subscribeWith returns the observer, so it can be added to disposables and cleared later.
        disposables.add(HttpServiceClient.getInstance()
                .OrderMyCar("1187","白",UserInfoUtil.getUid(this),"0","1",
                        "0","3000",content,UserInfoUtil.getUserName(this),"0",
                        "3000","0",
                        "0",signature,time,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BuyResult>() {
                    private String orderNo;
                    private String orderId;

                    @Override
                    public void onNext(BuyResult value) {
                        // On success the order screen opens and this one finishes, so Back does
                        // not return to the form.
                        if (value.getState() == 0) {
                                Toasty.success(CustomizedView.this, value.getMessage(), Toast.LENGTH_SHORT,true).show();
                                Intent intent = new Intent(CustomizedView.this, OrderView.class);
                                startActivity(intent);
                                finish();
                        } else {
                            Toasty.warning(CustomizedView.this, value.getMessage(), Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the form stays open with its choices kept, so the user can
                        // submit again.
                        Toasty.warning(CustomizedView.this, e.getMessage(), Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
