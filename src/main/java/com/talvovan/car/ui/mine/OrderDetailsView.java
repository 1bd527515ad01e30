/*
 * Shows the details of one car order. It reads the order id and car price from the launching
 * intent, then sends two independent signed requests: one for the order and one for its follow-up
 * steps. Results are delivered on the main thread and fill the bound views. The order's state code
 * decides which price rows, step flow and action buttons are visible, and the response's order
 * numbers and amounts are kept in fields. The click handler reads those fields to open the payment
 * screen for the deposit or the down payment, open a support web page, or confirm and delete the
 * order before closing the screen.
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
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.LogistResult;
import com.talvovan.car.http.result.OrderDetailsResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.wxapi.WXPayEntryActivity;
import com.xyz.step.FlowViewVertical;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailsView extends BaseView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.time)
    TextView tvtime;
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
    @BindView(R.id.has_ask)
    TextView hasAsk;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_pay_sf)
    TextView btnPaySf;
    @BindView(R.id.btn_pay_dingjin)
    TextView btnPayDingjin;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.buttom_layout)
    LinearLayout buttom_layout;
    @BindView(R.id.sf_layout)
    LinearLayout sfLayout;
    @BindView(R.id.need_pay_layout)
    LinearLayout needPayLayout;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.vflow)
    FlowViewVertical vflow;

    /**
     * Order id from the intent extra "id". It is the key for all three requests and is forwarded
     * to the payment screen.
     */
    String orderId;
    /**
     * Order number from the detail response, sent as "order_no" when paying the deposit.
     */
    String orderNo;
    /**
     * Second order number from the detail response, sent as "order_no" when paying the down
     * payment; its text minus the first character is shown from state "3" on.
     */
    String orderNoS;
    /**
     * Deposit amount from the detail response. It is shown as the total in state "-2" and the
     * default case, and is sent as the deposit price.
     */
    String dposit;
    /**
     * Down-payment amount from the detail response; empty or null means the price is not set yet.
     */
    String cPrice;
    /**
     * Car price from the intent extra "carPrice". It is shown as the total in state "3" and
     * forwarded to both payment flows.
     */
    String carPrice;

    /**
     * Step labels for the vertical flow, one per follow-up entry; built only by initLog.
     */
    String[] title ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.order_details);
        ButterKnife.bind(this);
        // title has not been built yet at this point; initLog calls setProgress again once the
        // steps arrive.
        vflow.setProgress(0,0, title, null);
        // initView must run before initData and initLog, because both requests read the orderId it
        // sets from the intent.
        initTitle();
        initView();
        initData();
        initLog();

    }

    /**
     * Fetches the order's follow-up steps, turns each into a two-line label and hands them all to
     * the vertical flow view. It runs in parallel with initData, with no ordering between their
     * responses.
     */
    private void initLog() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        // The same timestamp and nonce go into the signature and are also sent as separate
        // arguments, so they must come from one call each. Note the argument order differs from
        // CarOrderDetail, where orderId comes first.
        HttpServiceClient.getInstance()
                .WuliuInfo(HUtils.getSignature(timestamp, nonce),timestamp,nonce,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LogistResult>() {
                    @Override
                    public void onNext(LogistResult logistResult) {
                        // A state of 0 marks success; any other state shows the server's message
                        // and leaves the flow as it was.
                        if(logistResult.getState()==0){
                            // A fresh array sized to the returned steps, so each response replaces
                            // any earlier labels rather than adding to them.
                            title = new String[logistResult.getData().size()];
                            for(int i=0;i<logistResult.getData().size();i++){
                                String time = logistResult.getData().get(i).getFollowDate();
                                // Null or empty dates are used as they are; only a non-empty date
                                // is shortened.
                                if(time!=null&&!"".equals(time)){
                                    // substring(5) drops the first five characters, e.g. a
                                    // "YYYY-MM-DD hh:mm" value keeps only "MM-DD hh:mm".
                                    time = logistResult.getData().get(i).getFollowDate().substring(5);
                                }
                                // Each label has the shortened time on the first line and the
                                // follower name in square brackets on the second.
                                title[i]=time+"\n" +
                                        "["+logistResult.getData().get(i).getFollowName()+"]";
                            }
                            // Passes the index of the last entry and the entry count; for three
                            // steps that is setProgress(2, 3, ...).
                            vflow.setProgress(title.length - 1, title.length, title, null);
                        }else{
                            Toast.makeText(OrderDetailsView.this,logistResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures reach here, and only the exception message
                        // is shown.
                        Toast.makeText(OrderDetailsView.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the order itself, stores the numbers and amounts that the payment buttons need, and
     * sets texts, images and visibility from the order's state code. On any nonzero state or error
     * it only shows a warning, and the views keep their layout defaults.
     */
    private void initData() {
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        HttpServiceClient.getInstance()
                .CarOrderDetail(orderId,HUtils.getSignature(timestamp, nonce),timestamp,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<OrderDetailsResult>() {
                    @Override
                    public void onNext(OrderDetailsResult result) {
                        // Only the success path writes the order fields, so the payment buttons
                        // send the values from the last successful load.
                        if(result.getState()==0){
                            OrderDetailsResult.DataBean data = result.getData();
                            orderNo = data.getOrderNo();
                            orderNoS = data.getCarOrderNoS();
                            dposit = data.getDeposit();
                            cPrice = data.getCPrice();
                            // The image request uses the application context, so Glide ties it to
                            // the application's lifecycle instead of this screen's.
                            Glide.with(OrderDetailsView.this.getApplicationContext())
                                    .load(data.getMasterGraph())
                                    .into(img);
                            // When the first type name contains the marker text, the remark is
                            // shown in brackets in place of the three concatenated type names.
                            if(data.getCarType1Name().contains("定制")){
                                name.setText("定制车型（"+data.getRemark()+"）");
                            }else{
                                name.setText(data.getCarType1Name()+data.getCarType2Name()+
                                        data.getCarType3Name());
                            }

                            tvOrderNo.setText("订单编号："+data.getOrderNo());
                            tvtime.setText("下单时间："+data.getOrderTime());
                            // Converts to units of ten thousand. For example, "125000" gives
                            // "12.5", which has four characters and is shown as "12.5万". Results
                            // shorter than four characters are shown whole, e.g. "1.5万"; from 100万 up
                            // only the whole 万 shows.
                            String downPayments = Float.valueOf(data.getDownPayments())/10000+"";
                            if(downPayments.length()>=4){
                                tvSf.setText(downPayments.substring(0, downPayments.indexOf('.') < 3 ? 4 : downPayments.indexOf('.'))+"万");
                            }else{
                                tvSf.setText(downPayments+"万");
                            }

                            tvYg.setText(data.getMonthlySupply()+"元");
                            tvQs.setText(data.getPeriodsNumber());
                            tvDingjinPrice.setText(data.getDeposit());
                            // A missing down-payment price shows the waiting text instead of an
                            // amount.
                            if("".equals(data.getCPrice())||data.getCPrice()==null){
                                tvSfPrice.setText("请等待");
                            }else{
                                tvSfPrice.setText(data.getCPrice());
                            }

                            // Made visible first so each case only has to hide it. States "1",
                            // "2", "33" and "4" to "9" hide it again, so it stays shown only for
                            // "-2", "3" and the default case.
                            needPayLayout.setVisibility(View.VISIBLE);
                            // The state code is a string, so a numeric-looking value that matches
                            // no case, or one with padding, falls to the default branch.
                            switch (data.getState()){
                                // Placed but unpaid: the delete and deposit buttons are shown, the
                                // total is the deposit, and the down-payment row and step flow are
                                // hidden.
                                case "-2":
                                    state.setText("已下单");
                                    buttom_layout.setVisibility(View.VISIBLE);
                                    btnDelete.setVisibility(View.VISIBLE);
                                    btnPayDingjin.setVisibility(View.VISIBLE);
                                    allPrice.setText(dposit+"");
                                    sfLayout.setVisibility(View.GONE);
                                    vflow.setVisibility(View.GONE);

                                    break;
                                // Deposit paid: only the state text changes; the price rows, step
                                // flow and bottom buttons are all hidden.
                                case "1":
                                    state.setText("定金已付");
                                    btnDelete.setVisibility(View.GONE);
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.GONE);
                                    vflow.setVisibility(View.GONE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                // Qualification under review: same visibility as state "1".
                                case "2":
                                    state.setText("资质审核中");
                                    btnDelete.setVisibility(View.GONE);
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.GONE);
                                    vflow.setVisibility(View.GONE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                // Awaiting the down payment: the total switches to the car price
                                // from the intent and the down-payment row appears.
                                case "3":
                                    state.setText("待付首付");
                                    btnDelete.setVisibility(View.GONE);
                                    // substring(1, length) drops the first character of the second
                                    // order number, e.g. "X123" is shown as "123".
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    allPrice.setText(carPrice+"");
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.GONE);
                                    // The pay-balance button is shown once CPrice is set, not
                                    // null or empty.
                                    if("".equals(result.getData().getCPrice())||result.getData().getCPrice()==null){
                                        buttom_layout.setVisibility(View.GONE);
                                        btnPaySf.setVisibility(View.GONE);
                                    }else{
                                        buttom_layout.setVisibility(View.VISIBLE);
                                        btnPaySf.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                // Qualification rejected: hides the same views as "1" and "2", but
                                // shows the second order number.
                                case "33":
                                    state.setText("资质不通过");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.GONE);
                                    vflow.setVisibility(View.GONE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                // States "4" to "7" show the down-payment row and the step flow
                                // built by initLog, with no buttons.
                                case "4":
                                    state.setText("首付已付");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.VISIBLE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                case "5":
                                    state.setText("车辆已安排");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.VISIBLE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                case "6":
                                    state.setText("已提车");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.VISIBLE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                case "7":
                                    state.setText("订单完成");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.VISIBLE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                // Refund states "8" and "9" keep the down-payment row but hide the
                                // step flow.
                                case "8":
                                    state.setText("退款中");
                                    btnDelete.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.GONE);
                                    buttom_layout.setVisibility(View.GONE);
                                    break;
                                case "9":
                                    state.setText("已退款");
                                    btnDelete.setVisibility(View.GONE);
                                    needPayLayout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.VISIBLE);
                                    vflow.setVisibility(View.GONE);
                                    buttom_layout.setVisibility(View.GONE);
                                    tvOrderNo.setText("订单编号："+data.getCarOrderNoS().substring(1,data.getCarOrderNoS().length()));
                                    break;
                                // Any other code shows the placed-order text and sets the delete
                                // and deposit buttons visible like "-2", but hides buttom_layout,
                                // which "-2" shows.
                                default:
                                    state.setText("已下单");
                                    btnDelete.setVisibility(View.VISIBLE);
                                    btnPayDingjin.setVisibility(View.VISIBLE);
                                    allPrice.setText(dposit+"");
                                    vflow.setVisibility(View.GONE);
                                    buttom_layout.setVisibility(View.GONE);
                                    sfLayout.setVisibility(View.GONE);
                                    break;
                            }
                            // PayType "0" and "1" each load a different payment icon into img1;
                            // any other value leaves img1 unchanged.
                            if("0".equals(result.getData().getPayType())){
                                Glide.with(OrderDetailsView.this.getApplicationContext())
                                        .load(R.drawable.pay_zfb)
                                        .into(img1);
                            }else if("1".equals(result.getData().getPayType())){
                                Glide.with(OrderDetailsView.this.getApplicationContext())
                                        .load(R.drawable.pay_wx)
                                        .into(img1);
                            }
                            // CPayType is mapped to img2 in the same way, with the same two icons.
                            if("0".equals(result.getData().getCPayType())){
                                Glide.with(OrderDetailsView.this.getApplicationContext())
                                        .load(R.drawable.pay_zfb)
                                        .into(img2);
                            }else if("1".equals(result.getData().getCPayType())){
                                Glide.with(OrderDetailsView.this.getApplicationContext())
                                        .load(R.drawable.pay_wx)
                                        .into(img2);
                            }
                        }else{
                            // A nonzero state shows the server's message as a warning toast, and
                            // no fields or views are updated.
                            Toasty.warning(getApplicationContext(), result.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(OrderDetailsView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the two intent extras. A missing extra leaves the field null, and that null is then
     * sent in the requests or forwarded to payment.
     */
    private void initView() {
        orderId = getIntent().getStringExtra("id");
        carPrice = getIntent().getStringExtra("carPrice");
    }

    /**
     * Sets the title text and content color; the left menu closes the screen.
     */
    private void initTitle() {
        setTitle("订单详情");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Handles the four bound buttons. Both payment branches open the same payment activity and
     * differ only in the extras they pass.
     */
    @OnClick({R.id.btn_delete, R.id.btn_pay_dingjin, R.id.btn_pay_sf, R.id.has_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                delete();
                break;
            // Deposit payment passes orderNo and dposit, and sets no "isDingjin" extra, so the
            // receiving screen's default applies.
            case R.id.btn_pay_dingjin:
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("carPrice",carPrice);
                intent.putExtra("order_no",orderNo);
                intent.putExtra("order_id",orderId);
                intent.putExtra("price",dposit);
                startActivity(intent);
                break;
            // Down payment passes orderNoS and cPrice with "isDingjin" set to false; the button is
            // visible only in state "3" once cPrice is set.
            case R.id.btn_pay_sf:
                Intent intent1 = new Intent(this, WXPayEntryActivity.class);
                intent1.putExtra("carPrice",carPrice);
                intent1.putExtra("isDingjin",false);
                intent1.putExtra("order_no",orderNoS);
                intent1.putExtra("order_id",orderId);
                intent1.putExtra("price",cPrice);
                startActivity(intent1);
                break;
            // Opens the in-app web view on a fixed support chat page with a fixed title.
            case R.id.has_ask:
                Intent intent2 = new Intent(OrderDetailsView.this, WebDetailsView.class);
                intent2.putExtra("title", "客服");
                intent2.putExtra("url", "https://www.carshop.example/chat.html");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Asks for confirmation before sending the signed delete request; nothing is sent unless the
     * positive button is pressed.
     */
    private void delete() {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("删除后订单不可恢复")
                .setPositiveButton("删除", (dialog, which) -> {
                    // A fresh timestamp and nonce are created at click time, so the signature
                    // matches the moment the request is sent.
                    String timestamp = HUtils.getTime();
                    String nonce = HUtils.getRandomString(10);
                    HttpServiceClient.getInstance().
                            DelOrder(orderId,HUtils.getSignature(timestamp, nonce),timestamp,nonce)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<Result>() {
                                @Override
                                public void onNext(Result result) {
                                    // On success the screen closes after the toast; any other
                                    // state keeps the screen open and shows the server's message.
                                    if(result.getState()==0){
                                        Toasty.warning(OrderDetailsView.this,"删除成功",Toast.LENGTH_SHORT,true).show();
                                        finish();
                                    }else{
                                        Toasty.warning(OrderDetailsView.this,result.getMessage(),Toast.LENGTH_SHORT,true).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toasty.warning(OrderDetailsView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancelling only closes the dialog and leaves the order unchanged.
                    dialog.dismiss();
                }).create().show();
    }
}
