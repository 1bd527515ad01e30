/*
 * Shows one car order's details and lets the user pay its deposit or down payment, or delete the
 * order. onCreate binds the views, reads the order id and car price from the launching intent,
 * then requests the order. The response fills the text fields, and the order's state string picks
 * the state label, the buttons and whether the payment block shows. Values kept from the response
 * (the two order numbers, the deposit and the down payment price) are passed on to
 * WXPayEntryActivity by the pay buttons. Both network calls are held in one CompositeDisposable
 * that is cleared in onDestroy.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.OrderDetailsResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailsActivity extends BaseView {
    /**
     * Collects both subscriptions, the detail load and any delete sent from the dialog, so one
     * call can end them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.time)
    TextView tvtime;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.tv_sf)
    TextView tvSf;
    @BindView(R.id.tv_yg)
    TextView tvYg;
    @BindView(R.id.tv_qs)
    TextView tvQs;
    @BindView(R.id.tv_dingjin_price)
    TextView tvDingjinPrice;
    @BindView(R.id.tv_sf_price)
    TextView tvSfPrice;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.has_ask)
    TextView hasAsk;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_pay_sf)
    TextView btnPaySf;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.btn_pay_dingjin)
    TextView btnPayDingjin;
    @BindView(R.id.need_pay_layout)
    LinearLayout needPayLayout;
    /**
     * orderId and carPrice come from the intent in initView; orderNo, orderNoS, dposit and cPrice
     * stay null until a successful detail response sets them, and the pay buttons pass them on as
     * they are at click time.
     */
    String orderId, carPrice, orderNo, dposit, cPrice, orderNoS;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it
        // and throws on a missing one.
        setContentLayout(R.layout.activity_order_details);

        ButterKnife.bind(this);
        initTitle();
        // initView must run before initData because the request sends the orderId read from the
        // intent.
        initView();
        initData();
    }


    /**
     * Loads the order by id and fills the screen on the main thread; a result state of 0 means
     * success, and any other state or an error only shows a toast with the message.
     */
    private void initData() {
        // One timestamp feeds both the signature and the request, so the two agree.
        final String timestamp = HUtils.getTime();
        // The request runs on the io scheduler and results come back on the main thread, where the
        // views may be touched.
        disposables.add(HttpServiceClient.getInstance().CarOrderDetail(orderId, HUtils.getSignature(timestamp), timestamp, Context.RANDOM)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<OrderDetailsResult>() {
                    @Override
                    public void onNext(OrderDetailsResult result) {
                        if (result.getState() == 0) {
                            OrderDetailsResult.DataBean data = result.getData();
                            orderNo=data.getOrderNo();
                            orderNoS=data.getCarOrderNoS();
                            dposit=data.getDeposit();
                            cPrice=data.getCPrice();
                            Glide.with(OrderDetailsActivity.this).load(data.getMasterGraph()).into(img);
                            // Custom-type orders ("定制") show a fixed label with the remark in
                            // brackets instead of the three type names joined together.
                            if(data.getCarType1Name().contains("定制")){
                                name.setText("定制车型（"+data.getRemark()+"）");
                            }else{
                                name.setText(data.getCarType1Name()+data.getCarType2Name()+data.getCarType3Name());
                            }
                            tvOrderNo.setText("订单编号：" + data.getOrderNo());
                            tvtime.setText("下单时间：" + data.getOrderTime());
                            // Down payment is shown in units of 10000 and cut to 4 characters (from 100万 up, to
                            // the whole 万). For
                            // example, "150000" becomes 15.0 and shows "15.0万", while "123456"
                            // becomes 12.3456 and shows "12.3万".
                            String downPayments=""+Float.valueOf(data.getDownPayments())/10000;
                            if(downPayments.length()>=4){
                                tvSf.setText(downPayments.substring(0, downPayments.indexOf('.') < 3 ? 4 : downPayments.indexOf('.'))+"万");
                            }else {
                                // Strings under four characters, such as "1.5" from 15000, are
                                // shown whole.
                                tvSf.setText(downPayments+"万");
                            }
                            tvYg.setText(data.getMonthlySupply() + "元");
                            tvQs.setText(data.getPeriodsNumber());
                            tvDingjinPrice.setText(data.getDeposit());
                            // An empty or null down payment price shows a wait notice ("请等待") in
                            // its place; the empty check is written first and does not throw on
                            // null.
                            if("".equals(data.getCPrice())||data.getCPrice()==null){
                                tvSfPrice.setText("请等待");
                            }else{
                                tvSfPrice.setText(data.getCPrice());
                            }
                            // The payment block is made visible first, and every listed state
                            // hides it except "-2" and "3", the two states with a pay button; an
                            // unlisted state keeps it visible and leaves the state label and
                            // buttons as they were.
                            needPayLayout.setVisibility(View.VISIBLE);
                            switch (data.getState()) {
                                case "-2":
                                    state.setText("已下单");
                                    btnDelete.setVisibility(View.VISIBLE);
                                    btnPayDingjin.setVisibility(View.VISIBLE);
                                    // In the placed-order state the amount due is the deposit from
                                    // the response.
                                    allPrice.setText(dposit+"");
                                    break;
                                case "1":
                                    state.setText("定金已付");
                                    btnDelete.setVisibility(View.GONE);
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "2":
                                    state.setText("资料审核中");
                                    btnDelete.setVisibility(View.GONE);
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "3":
                                    state.setText("待付首付");
                                    btnDelete.setVisibility(View.GONE);
                                    // From state "3" on, the order number shown is carOrderNoS
                                    // without its first character, in place of orderNo, so "S123"
                                    // would show "123"; states "1" and "2" keep orderNo.
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    btnPaySf.setVisibility(View.VISIBLE);
                                    // Here the amount due is carPrice from the intent, not a value
                                    // from the response.
                                    allPrice.setText(carPrice+"");
                                    break;
                                case "33":
                                    state.setText("审核不通过");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "4":
                                    state.setText("首付已付");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "5":
                                    state.setText("车辆发出");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "6":
                                    state.setText("订单完成");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "7":
                                    state.setText("已评价");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "8":
                                    state.setText("定金已退");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    break;
                                case "9":
                                    state.setText("首付已退");
                                    btnDelete.setVisibility(View.GONE);
                                    needPayLayout.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号：" + data.getCarOrderNoS().substring(1, data.getCarOrderNoS().length()));

                                    break;
                            }
                            // payType picks the image in img1 and cPayType the one in img2: "0"
                            // loads pay_zfb, "1" loads pay_wx, and any other value leaves the
                            // image untouched.
                            if ("0".equals(result.getData().getPayType())) {
                                Glide.with(OrderDetailsActivity.this).load(R.drawable.pay_zfb).into(img1);
                            } else if ("1".equals(result.getData().getPayType())) {
                                Glide.with(OrderDetailsActivity.this).load(R.drawable.pay_wx).into(img1);
                            }
                            if ("0".equals(result.getData().getCPayType())) {
                                Glide.with(OrderDetailsActivity.this).load(R.drawable.pay_zfb).into(img2);
                            } else if ("1".equals(result.getData().getCPayType())) {
                                Glide.with(OrderDetailsActivity.this).load(R.drawable.pay_wx).into(img2);
                            }
                        } else {
                            // A non-zero state from the server shows its message and leaves the
                            // views as the layout set them.
                            Toast.makeText(OrderDetailsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors show the throwable's message; nothing retries, and the
                        // screen stays unfilled.
                        Toast.makeText(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * getStringExtra gives null for an absent key, so either field can be null here.
     */
    private void initView() {
        orderId = getIntent().getStringExtra("id");
        carPrice = getIntent().getStringExtra("carPrice");
    }

    private void initTitle() {
        setTitle("订单详情");
        setContent_color(Color.parseColor("#ffffff"));
        // The left title menu closes the screen.
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.has_ask, R.id.btn_delete, R.id.btn_pay_sf, R.id.btn_pay_dingjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.has_ask:
                Intent intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("title", "客服");
                // The chat page opens inside WebDetailsView, which receives the title and url
                // extras.
                intent.putExtra("url", "https://www.carshop.example/chat.html");
                startActivity(intent);
                break;
            case R.id.btn_delete:
                delete();
                break;
            case R.id.btn_pay_sf:
                // Paying the down payment sends isDingjin false with orderNoS and cPrice; btnPaySf
                // is made visible only for state "3" after a successful load, when these have been
                // set.
                Intent intent1 = new Intent(this, WXPayEntryActivity.class);
                intent1.putExtra("carPrice",carPrice);
                intent1.putExtra("isDingjin",false);
                intent1.putExtra("order_no", orderNoS);
                intent1.putExtra("order_id", orderId);
                intent1.putExtra("price", cPrice);
                startActivity(intent1);
                break;
            case R.id.btn_pay_dingjin:
                // The deposit payment sets no isDingjin extra and sends orderNo with the deposit
                // amount dposit.
                Intent intent2 = new Intent(this, WXPayEntryActivity.class);
                intent2.putExtra("carPrice",carPrice);
                intent2.putExtra("order_no", orderNo);
                intent2.putExtra("order_id", orderId);
                intent2.putExtra("price", dposit);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Asks for confirmation first; only the positive button sends DelOrder, and success closes the
     * screen since the order is gone.
     */
    private void delete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("删除后订单不可恢复！").setPositiveButton("删除", (dialog, which) -> {
            final String timestamp = HUtils.getTime();
            // Added to the same disposables as the detail load so closing the screen stops it too;
            // it is signed the same way as initData.
            disposables.add(HttpServiceClient.getInstance().DelOrder(orderId, HUtils.getSignature(timestamp), timestamp, Context.RANDOM)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Result>() {
                        @Override
                        public void onNext(Result result) {
                            if (result.getState() == 0) {
                                Toast.makeText(OrderDetailsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(OrderDetailsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(OrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * clear disposes each held subscription but, unlike dispose, leaves the container usable; it
     * runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
