/*
 * Shows a pay screen for one order and carries payment through Alipay or WeChat Pay, sending the
 * user to the order list on success. onCreate reads the order number, id, price and carPrice from
 * the launching intent. Taps on the two method rows set payType, and the pay button disables
 * itself and asks the server for signed payment data. For Alipay, the returned order string is
 * paid on a worker thread and the result is posted back to mHandler. For WeChat, a PayReq is sent
 * through api and the outcome returns via handleIntent to onResp.
 */
package com.talvovan.car.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.ChangeDJNoResult;
import com.talvovan.car.http.result.PayResult;
import com.talvovan.car.http.result.WXPayResult;
import com.talvovan.car.http.result.ZFBResult;
import com.talvovan.car.ui.mine.OrderDetailsView;
import com.talvovan.car.ui.mine.OrderView;
import com.talvovan.car.utils.HUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class WXPayEntryActivity extends BaseView implements IWXAPIEventHandler {

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.btn_see_all_orider)
    TextView btnSeeAllOrider;
    @BindView(R.id.img_check_zfb)
    ImageView imgCheckZfb;
    @BindView(R.id.lin_btn_zfb)
    LinearLayout linBtnZfb;
    @BindView(R.id.img_check_wx)
    ImageView imgCheckWx;
    @BindView(R.id.lin_btn_wx)
    LinearLayout linBtnWx;
    @BindView(R.id.img_check_argeen)
    ImageView imgCheckArgeen;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.btn_argeen)
    LinearLayout btnArgeen;
    @BindView(R.id.tv_btnPay)
    LinearLayout tvBtnPay;
    @BindView(R.id.btn_xieyi)
    LinearLayout btn_xieyi;
    private static final String TAG = "WXPayEntryActivity";
    /**
     * Filled from the launching intent's extras in onCreate; changeNo later overwrites orderNoStr
     * and carPrice.
     */
    String orderIdStr;
    String orderNoStr;
    String priceStr;
    String carPrice;
    /**
     * Picks the isDingjin variant: the terms label, the protocol page opened by btn_xieyi and
     * which WeChat endpoint signs the order. It defaults to true when the extra is absent.
     */
    boolean isDingjin = true;
    /**
     * 2 selects WeChat; any other value, including the default 1, takes the Alipay path in
     * onViewClicked.
     */
    private int payType = 1;
    private boolean isArgee = true;

    /**
     * Created in onCreate; used both to route incoming WeChat result intents to onResp and to send
     * PayReq objects.
     */
    private IWXAPI api;
    /**
     * Set to the most recently created instance in onCreate so other code can reach this screen.
     */
    public static WXPayEntryActivity getInstence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.pay_info);
        ButterKnife.bind(WXPayEntryActivity.this);
        getInstence = WXPayEntryActivity.this;
        initTitle();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent passes any WeChat response carried by the launching intent to onResp on
        // this instance.
        api.handleIntent(getIntent(), this);
        isDingjin = getIntent().getBooleanExtra("isDingjin", true);
        orderNoStr = getIntent().getStringExtra("order_no");
        orderIdStr = getIntent().getStringExtra("order_id");
        priceStr = getIntent().getStringExtra("price");
        carPrice = getIntent().getStringExtra("carPrice");

        // Only the label differs here; the same flag later chooses the protocol URL and the WeChat
        // sign endpoint.
        if (isDingjin) {
            xieyi.setText("“定金支付须知”");
        } else {
            xieyi.setText("“首付支付须知”");
        }
        orderNo.setText("订单号：" + orderNoStr);
        price.setText(priceStr);

    }

    private void initTitle() {
        setTitle("支付详情");
        setContent_color(Color.parseColor("#f2f3f5"));
        // The back arrow just finishes, with no result set.
        getLeftMenu().setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When WeChat returns to an already running instance, the result arrives here. setIntent
        // keeps getIntent in step with the newest intent before handleIntent routes it to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    /**
     * Formats the current local time with unpadded month, day and hour, so nine past five in the
     * morning renders as 5:09:00 rather than 05:09:00.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d H:mm:ss");
        return format.format(new Date(System.currentTimeMillis()));
    }

    //  对字符串进行排序算法
    public static String strSort(String str) {
        // Sorts by UTF-16 char value, so uppercase comes before lowercase: "bAa" becomes "Aab". An
        // empty string returns "", and null throws NullPointerException at toCharArray.
        char temp[] = str.toCharArray();
        Arrays.sort(temp);
        String sortStr = "";
        for (int i = 0; i < temp.length; i++) {
            sortStr += temp[i];
        }
        return sortStr;
    }

    /**
     * Message code that ties the pay thread's result message to the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 8738;
    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and may touch views and dialogs.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult turns the raw string returned by PayTask.pay into a status code
                    // and result text.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    Log.e("resultStatus+支付结果及加签", resultStatus);
                    Log.e("resultStatus+支付结果及加签", payResult.getResult());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Stores "1" under "red" in "userinfo" through HUtils before leaving for
                        // the order list.
                        HUtils.setValue("userinfo", "red", "1", WXPayEntryActivity.this);
                        Log.e(TAG, "支付成功");
                        Toasty.warning(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT, true).show();
                        finish();
                        HUtils.startActivityFinsh(WXPayEntryActivity.this, OrderView.class);
                    } else {
                        // Status 8000 and every other non-9000 status end in the same dialog and
                        // differ only in its message.
                        String statusInfo = "";
                        if (TextUtils.equals(resultStatus, "8000")) {
                            statusInfo = "正在处理中";
                            Log.e(TAG, "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        } else {
                            statusInfo = "支付失败";
                            Log.e(TAG, "支付失败");
                        }

                        // The retry button only dismisses the dialog, which leaves the user here
                        // to tap pay again. Cancel reports RESULT_CANCELED to the caller and
                        // closes the screen.
                        new AlertDialog.Builder(WXPayEntryActivity.this)
                                .setTitle("支付结果")
                                .setMessage(statusInfo)
                                .setPositiveButton("重新充值", (dialog, which) -> {
                                })
                                .setNegativeButton("取消充值", (dialogInterface, i) -> {
                                    setResult(RESULT_CANCELED);
                                    finish();
                                })
                                .create()
                                .show();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its result string
     * goes back to the main thread through mHandler, with what set to SDK_PAY_FLAG.
     */
    private void setAlipay(String order) {

        // The catch covers only creating and starting the thread; the runnable's body runs later
        // on that thread.
        try {
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(this);
                String str = alipay.pay(order, true);
                Log.e(TAG, str);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = str;
                mHandler.sendMessage(msg);
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests from WeChat get no handling; this screen acts only on responses.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "onPayFinish" + resp.errCode);

        // Only responses of type 5 are acted on; every other type falls through.
        if (resp.getType() == 5) {
            // errCode 0 opens the order list, -1 and -2 each show a dialog whose button only
            // closes it, and any other code does nothing.
            if (resp.errCode == 0) {
                Toasty.warning(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT, true).show();
                HUtils.startActivityFinsh(WXPayEntryActivity.this, OrderView.class);

            } else if (resp.errCode == -1) {
                new AlertDialog.Builder(WXPayEntryActivity.this)
                        .setTitle("支付结果")
                        .setMessage("支付失败...")
                        .setPositiveButton("确定", (dialog, which) -> {
                        })
                        .create()
                        .show();
            } else if (resp.errCode == -2) {
                new AlertDialog.Builder(WXPayEntryActivity.this)
                        .setTitle("支付结果")
                        .setMessage("您取消了支付...")
                        .setPositiveButton("确定", (dialog, which) -> {
                        })
                        .create()
                        .show();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Single click handler for the bound views. btn_see_all_orider opens order details, btn_xieyi
     * opens the terms page, the two method rows switch payType and the check icons, and tv_btnPay
     * starts payment.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.btn_see_all_orider, R.id.btn_xieyi, R.id.lin_btn_wx, R.id.lin_btn_zfb, R.id.btn_argeen, R.id.tv_btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_see_all_orider:
                Intent intent = new Intent(WXPayEntryActivity.this, OrderDetailsView.class);
                intent.putExtra("id", orderIdStr);
                intent.putExtra("carPrice", carPrice);
                startActivity(intent);
                break;
            case R.id.btn_xieyi:
                Intent intentXieYi = new Intent(WXPayEntryActivity.this, WebDetailsView.class);
                if (isDingjin) {
                    intentXieYi.putExtra("url", "https://www.carshop.example/Protocol/DingjinProtocol");
                    intentXieYi.putExtra("title", "定金支付协议");
                } else {
                    intentXieYi.putExtra("url", "https://www.carshop.example/Protocol/ShoufuProtocol");
                    intentXieYi.putExtra("title", "首付支付协议");
                }
                startActivity(intentXieYi);
                break;
            case R.id.lin_btn_wx:
                // Only the icons and payType change here; nothing is sent until tv_btnPay is
                // tapped.
                payType = 2;
                imgCheckZfb.setImageResource(R.drawable.checkbox_unselected);
                imgCheckWx.setImageResource(R.drawable.checkbox_selected);
                break;
            case R.id.lin_btn_zfb:
                payType = 1;
                imgCheckZfb.setImageResource(R.drawable.checkbox_selected);
                imgCheckWx.setImageResource(R.drawable.checkbox_unselected);

                break;
            case R.id.tv_btnPay:
                // Disabled so a second tap cannot submit again while a request is in flight. Each
                // network callback that ends a path turns it back on; changeNo's success path
                // leaves that to getWxDingjinSign.
                tvBtnPay.setEnabled(false);
                if (2 == payType) {
                    if (isDingjin) {
                        // When the strings differ, for example carPrice "5000" and priceStr
                        // "3000", changeNo first fetches a new order number. The comparison is
                        // exact text, so "5000" and "5000.00" also count as different.
                        if (carPrice.equals(priceStr)) {
                            Log.e(TAG, "相等");
                            getWxDingjinSign();
                        } else {
                            // price changed: request a new deposit order number before paying
                            Log.e(TAG, "carPrice=" + carPrice);
                            Log.e(TAG, "priceStr=" + priceStr);
                            changeNo(orderNoStr);
                        }
                    } else {
                        // The non-isDingjin WeChat path never compares prices.
                        getWxSfSign();
                    }


                } else {
                    // Any payType other than 2 pays through Alipay.
                    getAliPaySign();
                }

                break;
        }
    }

    private void changeNo(String dingjiinNo) {
        // Each request is signed with a fresh time and a 10-character random string; the same two
        // values passed to getSignature are also sent with the request.
        String mTime = HUtils.getTime();
        String mRandom = HUtils.getRandomString(10);
        // Runs the request on the IO scheduler and delivers callbacks on the main thread, so the
        // callbacks can update views directly.
        HttpServiceClient.getInstance().UpdateDingjinNo(dingjiinNo, HUtils.getSignature(mTime, mRandom), mTime, mRandom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ChangeDJNoResult>() {
                    @Override
                    public void onNext(ChangeDJNoResult changeDJNoResult) {
                        if (changeDJNoResult.getState() == 0) {
                            // Adopts the new order number and shows it in the label.
                            orderNoStr = changeDJNoResult.getData();
                            orderNo.setText("订单号：" + orderNoStr);
                            // Setting carPrice to priceStr means a later WeChat tap at the same
                            // price skips changeNo and signs directly.
                            carPrice=priceStr;
                            // The pay button stays disabled here; getWxDingjinSign's callbacks
                            // turn it back on.
                            getWxDingjinSign();
                        }else{
                            tvBtnPay.setEnabled(true);
                            Toasty.warning(WXPayEntryActivity.this, changeDJNoResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server for a signed Alipay order string for priceStr and orderNoStr, then hands it
     * to setAlipay. The button is re-enabled as soon as the reply arrives, before the Alipay flow
     * itself ends.
     */
    private void getAliPaySign() {

        String mTime = HUtils.getTime();
        String mRandom = HUtils.getRandomString(10);
        Log.e("DetailCarView", "====================pay info=====================");
        Log.e("DetailCarView", "priceStr:"+priceStr);
        Log.e("DetailCarView", "orderNoStr:"+orderNoStr);

        Log.e("DetailCarView", "====================pay info=====================");
        HttpServiceClient.getInstance().AlipayOrderStr(priceStr, orderNoStr, "0", HUtils.getSignature(mTime, mRandom), mTime, mRandom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ZFBResult>() {
                    @Override
                    public void onNext(ZFBResult zfbResult) {
                        tvBtnPay.setEnabled(true);
                        if (zfbResult.getState() == 0) {
                            setAlipay(zfbResult.getData());
                            Log.e(TAG, zfbResult.getData());
                        } else {
                            Toasty.warning(WXPayEntryActivity.this, zfbResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests WeChat prepay data for orderNoStr and priceStr from the isDingjin endpoint and
     * launches WeChat payment. The payment outcome comes back later through onResp, not to this
     * method.
     */
    private void getWxDingjinSign() {

        Log.e("DetailCarView", "====================pay info=====================");
        Log.e("DetailCarView", "priceStr:"+priceStr);
        Log.e("DetailCarView", "orderNoStr:"+orderNoStr);

        Log.e("DetailCarView", "====================pay info=====================");
        String mTime = HUtils.getTime();
        String mRandom = HUtils.getRandomString(10);
        HttpServiceClient.getInstance().GetWeixinDingjinStr(orderNoStr, "8.8.8.8", priceStr, "0", "0", HUtils.getSignature(mTime, mRandom), mTime, mRandom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WXPayResult>() {
                    @Override
                    public void onNext(WXPayResult wxPayResult) {
                        tvBtnPay.setEnabled(true);
                        if (wxPayResult.getState() == 0) {
                            // Every PayReq field except packageValue is copied unchanged from the
                            // server reply; packageValue is the fixed "Sign=WXPay" used for WeChat
                            // app payments.
                            WXPayResult.DataBean data = wxPayResult.getData();
                            Log.e(TAG, wxPayResult.toString());
                            PayReq request = new PayReq();
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepay_id();
                            request.nonceStr = data.getNonce_str();
                            request.timeStamp = data.getTime_stamp();
                            request.packageValue = "Sign=WXPay";
                            request.sign = data.getSign();
                            // registerApp runs before each sendReq, so the app id is registered
                            // even if nothing registered it earlier.
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            api.sendReq(request);
                        } else {
                            Toasty.warning(WXPayEntryActivity.this, wxPayResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getWxDingjinSign against the other WeChat endpoint, which takes one fewer "0"
     * argument. It is reached without any price check or changeNo.
     */
    private void getWxSfSign() {

        Log.e("DetailCarView", "====================pay info=====================");
        Log.e("DetailCarView", "priceStr:"+priceStr);
        Log.e("DetailCarView", "orderNoStr:"+orderNoStr);
        Log.e("DetailCarView", "====================pay info=====================");
        String mTime = HUtils.getTime();
        String mRandom = HUtils.getRandomString(10);
        HttpServiceClient.getInstance().GetWeixinShoufuStr(orderNoStr, "8.8.8.8", priceStr, "0", HUtils.getSignature(mTime, mRandom), mTime, mRandom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WXPayResult>() {
                    @Override
                    public void onNext(WXPayResult wxPayResult) {
                        tvBtnPay.setEnabled(true);
                        if (wxPayResult.getState() == 0) {
                            // The PayReq is built exactly as in getWxDingjinSign.
                            WXPayResult.DataBean data = wxPayResult.getData();
                            Log.e(TAG, wxPayResult.toString());
                            PayReq request = new PayReq();
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepay_id();
                            request.nonceStr = data.getNonce_str();
                            request.timeStamp = data.getTime_stamp();
                            request.packageValue = "Sign=WXPay";
                            request.sign = data.getSign();
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            api.sendReq(request);
                        } else {
                            Toasty.warning(WXPayEntryActivity.this, wxPayResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }

                    }

                    // Network or parse failures show the exception message and re-enable the pay
                    // button.
                    @Override
                    public void onError(Throwable e) {
                        tvBtnPay.setEnabled(true);
                        Toasty.warning(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
