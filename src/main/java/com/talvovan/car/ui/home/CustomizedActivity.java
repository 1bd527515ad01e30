/*
 * A screen for requesting a custom car, with two modes toggled by the zizhu and bangwo images:
 * typing a car name, or choosing from four two-column option grids. A click in a grid marks the
 * option in its adapter and stores its label in all, down, month or like. The active mode's
 * confirm button checks its input and sends it as content in an OrderMyCar request whose other
 * arguments are fixed apart from the user fields. On success the screen opens WXPayEntryActivity
 * with the returned order data and closes. The request's subscription is held in disposables and
 * cleared in onDestroy.
 */
package com.talvovan.car.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.SelectCustomAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.BuyResult;
import com.talvovan.car.ui.view.FullyGridLayoutManager;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.talvovan.car.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CustomizedActivity extends BaseView {
    /**
     * Holds the subscriptions made by submitCustomOrder.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.zizhu)
    ImageView zizhu;
    @BindView(R.id.bangwo)
    ImageView bangwo;
    @BindView(R.id.et_carname)
    EditText etCarname;
    @BindView(R.id.ok_zizhu)
    TextView okZizhu;
    @BindView(R.id.zizhu_layout)
    LinearLayout zizhuLayout;
    @BindView(R.id.bangwo_layout)
    LinearLayout bangwoLayout;
    @BindView(R.id.ok_bangwo)
    TextView okBangwo;
    @BindView(R.id.howmuch_allprice_listview)
    RecyclerView howmuchAllpriceListview;
    @BindView(R.id.downpay_listview)
    RecyclerView downpayListview;
    @BindView(R.id.month_listview)
    RecyclerView monthListview;
    @BindView(R.id.like_listview)
    RecyclerView likeListview;

    /**
     * A grid position indexes straight into its array, so each label's place in the array is its
     * position in the grid.
     */
    private final String[] allprice = new String[]{
            "10万以下", "10-15万", "15-20万", "20万以上"};
    private final String[] downprice = new String[]{
            "1万以下", "1-2.5万", "2.5-5万", "5万以上"};
    private final String[] monthprice = new String[]{
            "2000元以下", "2000-3500元", "3500-5000元", "5000元以上"};
    private final String[] likecar = new String[]{
            "紧凑车型", "小型车", "中型车", "SUV/MVP"};
    SelectCustomAdapter allpriceAdapter, downpriceAdapter, monthpriceAdapter, likeAdapter;
    /**
     * An empty string means nothing is chosen in that grid yet; ok_bangwo tests for this.
     */
    String all = "", down = "", month = "", like = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_customized);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initView() {
        // Each grid uses two columns and has nested scrolling and focus turned off, so scrolling
        // and focus stay with the surrounding layout.
        howmuchAllpriceListview.setLayoutManager(new FullyGridLayoutManager(this, 2));
        allpriceAdapter = new SelectCustomAdapter(this, allprice);
        howmuchAllpriceListview.setAdapter(allpriceAdapter);
        howmuchAllpriceListview.setNestedScrollingEnabled(false);
        howmuchAllpriceListview.setHasFixedSize(true);
        howmuchAllpriceListview.setFocusable(false);
        // Each grid stores only one label; picking another option overwrites the one before it.
        allpriceAdapter.setOnItemClickListener((view, pos) -> {
            allpriceAdapter.change(pos);
            all = allprice[pos];
        });


        // The down payment grid is set up the same way as the total price grid.
        downpayListview.setLayoutManager(new FullyGridLayoutManager(this, 2));
        downpriceAdapter = new SelectCustomAdapter(this, downprice);
        downpayListview.setAdapter(downpriceAdapter);
        downpayListview.setNestedScrollingEnabled(false);
        downpayListview.setHasFixedSize(true);
        downpayListview.setFocusable(false);
        downpriceAdapter.setOnItemClickListener((view, pos) -> {
            downpriceAdapter.change(pos);
            down = downprice[pos];
        });


        // The monthly payment grid is set up the same way.
        monthListview.setLayoutManager(new FullyGridLayoutManager(this, 2));
        monthpriceAdapter = new SelectCustomAdapter(this, monthprice);
        monthListview.setAdapter(monthpriceAdapter);
        monthListview.setNestedScrollingEnabled(false);
        monthListview.setHasFixedSize(true);
        monthListview.setFocusable(false);
        monthpriceAdapter.setOnItemClickListener((view, pos) -> {
            monthpriceAdapter.change(pos);
            month = monthprice[pos];
        });


        // The car type grid is set up the same way.
        likeListview.setLayoutManager(new FullyGridLayoutManager(this, 2));
        likeAdapter = new SelectCustomAdapter(this, likecar);
        likeListview.setAdapter(likeAdapter);
        likeListview.setNestedScrollingEnabled(false);
        likeListview.setHasFixedSize(true);
        likeListview.setFocusable(false);
        likeAdapter.setOnItemClickListener((view, pos) -> {
            likeAdapter.change(pos);
            like = likecar[pos];
        });
    }


    private void initTitle() {
        setTitle("定制车型");
        setContent_color(Color.parseColor("#f2f3f5"));
        //设置返回按钮
        getLeftMenu().setOnClickListener((view) -> {
            finish();
        });
    }

    /**
     * Only one mode is shown at a time: each branch swaps the two layouts and the two confirm
     * buttons together.
     */
    @OnClick({R.id.zizhu, R.id.ok_zizhu, R.id.bangwo, R.id.ok_bangwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zizhu:
                // The tapped image gets its plain drawable and the other image gets its _sel
                // drawable.
                bangwo.setBackgroundResource(R.drawable.bangwo_sel);
                zizhu.setBackgroundResource(R.drawable.zizhu);
                zizhuLayout.setVisibility(View.VISIBLE);
                bangwoLayout.setVisibility(View.GONE);
                okZizhu.setVisibility(View.VISIBLE);
                okBangwo.setVisibility(View.GONE);
                break;
            case R.id.bangwo:
                bangwo.setBackgroundResource(R.drawable.bangwo);
                zizhu.setBackgroundResource(R.drawable.zizhu_sel);
                zizhuLayout.setVisibility(View.GONE);
                bangwoLayout.setVisibility(View.VISIBLE);
                okZizhu.setVisibility(View.GONE);
                okBangwo.setVisibility(View.VISIBLE);
                break;
            case R.id.ok_zizhu:
                // An empty car name stops the submit with a toast.
                if ("".equals(etCarname.getText().toString())) {
                    Toast.makeText(this, "请输入意向车型", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitCustomOrder(etCarname.getText().toString());
                break;
            case R.id.ok_bangwo:
                // The submit needs at least one of the four choices to be set.
                if ("".equals(all) && "".equals(down) && "".equals(month) && "".equals(like)) {
                    Toast.makeText(this, "您不能一项都不选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The labels are joined in the order all, down, month, like, and empty choices
                // keep their place. Choosing only "1-2.5万" and "SUV/MVP" sends ",1-2.5万,,SUV/MVP".
                submitCustomOrder(all + "," + down + "," + month + "," + like);
                break;
        }
    }


    private void submitCustomOrder(String content) {
        String timestamp = HUtils.getTime();
        // Besides content, only the user id, the user name and the signed timestamp change from
        // call to call; the signature uses the same timestamp that is sent.
        disposables.add(HttpServiceClient.getInstance().OrderMyCar("1187", "白", UserInfoUtil.getUid(this), "0", "1", "0", "3000", content, UserInfoUtil.getUserName(this), "0", "3000", "0", "0", HUtils.getSignature(timestamp), timestamp, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BuyResult>() {
                    private String orderNo;
                    private String orderId;

                    @Override
                    public void onNext(BuyResult entity) {
                        if (entity.getState() == 0) {
                            // getData becomes order_no and getSumNumber becomes order_id, both as
                            // strings.
                            orderNo = entity.getData() + "";
                            orderId = entity.getSumNumber() + "";
                            Intent intent = new Intent(CustomizedActivity.this, WXPayEntryActivity.class);
                            intent.putExtra("carPrice", "3000");
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("order_no", orderNo);
                            intent.putExtra("price", "3000");
                            startActivity(intent);
                            // This screen finishes after the payment screen starts, so going back
                            // from payment skips it.
                            finish();

                        } else {
                            Toast.makeText(CustomizedActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the screen stays open, so the user
                        // can submit again.
                        Toast.makeText(CustomizedActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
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
