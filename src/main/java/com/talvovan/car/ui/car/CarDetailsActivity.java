/*
 * Shows one car's details, looked up by the id passed in the launching intent, and turns that
 * screen into the starting point for booking, paying, asking for a price, making an appointment,
 * saving the car as a favourite and getting directions to the store. onCreate binds the views and
 * wires the lists, then initData makes one signed request whose reply fills the banner, financing
 * schemes, store block, first review, highlights, coupon and favourite icon. The same reply stores
 * the order, price, deposit and store values that the click handlers read later. Every request is
 * tracked in one disposable set that is cleared when the screen is destroyed.
 */
package com.talvovan.car.ui.car;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.adapter.FaMoreAdapter;
import com.talvovan.car.adapter.LiangDianAdapter;
import com.talvovan.car.adapter.RateImgdapter;
import com.talvovan.car.adapter.RecommendAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.BuyResult;
import com.talvovan.car.http.result.CarDetailsResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.mine.ConponActivity;
import com.talvovan.car.ui.mine.MyAppointmentActivity;
import com.talvovan.car.ui.mine.MySeekActivity;
import com.talvovan.car.ui.view.BottomMenuFragment;
import com.talvovan.car.ui.view.FullyLinearLayoutManager;
import com.talvovan.car.ui.view.MenuItem;
import com.talvovan.car.ui.view.MenuItemOnClickListener;
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.utils.AppUtils;
import com.talvovan.car.utils.BannerImageLoader;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.talvovan.car.wxapi.WXPayEntryActivity;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the banner's click listener as well as the screen; it is registered in initBanner.
 */
public class CarDetailsActivity extends AppCompatActivity implements OnBannerListener {
    /**
     * Holds the subscription of every request this screen starts: the detail load, order,
     * appointment, inquiry and favourite calls. onDestroy clears it so no reply reaches views that
     * are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    @BindView(R.id.btnallfangan)
    TextView btnallfangan;
    @BindView(R.id.pz_a)
    TextView pzA;
    @BindView(R.id.pz_b)
    TextView pzB;
    @BindView(R.id.pz_c)
    TextView pzC;
    @BindView(R.id.pz_d)
    TextView pzD;
    @BindView(R.id.pz_f)
    TextView pzF;
    @BindView(R.id.tv_greed)
    TextView tv_greed;
    @BindView(R.id.rate_content)
    TextView rateContent;
    @BindView(R.id.rate_img_listview)
    RecyclerView rateImgListview;
    @BindView(R.id.store_juli)
    TextView storeJuli;
    @BindView(R.id.imgshoucang)
    ImageView imgshoucang;
    @BindView(R.id.btnaskprice)
    LinearLayout btnaskprice;
    @BindView(R.id.btnyuyuenewcar)
    TextView btnyuyuenewcar;
    @BindView(R.id.btnbuy)
    TextView btnbuy;
    @BindView(R.id.btnkefu)
    RelativeLayout btnkefu;
    @BindView(R.id.btnshoucang)
    LinearLayout btnshoucang;
    @BindView(R.id.btnshare)
    RelativeLayout btnshare;
    /**
     * One adapter backs both the inline scheme list and the list in the bottom sheet that
     * seeAllFangan opens.
     */
    FaMoreAdapter faMoreAdapter;
    private RecommendAdapter recommendAdapter;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.commend_listview)
    RecyclerView commendListView;
    LiangDianAdapter liangDianAdapter;
    @BindView(R.id.liangdianlistview)
    RecyclerView liangdianlistview;
    @BindView(R.id.zdj)
    TextView zdj;
    @BindView(R.id.zhijiang)
    TextView zhijiang;
    @BindView(R.id.buy_img)
    ImageView buyImg;
    @BindView(R.id.pk_img)
    ImageView pkImg;
    @BindView(R.id.sbt_img)
    ImageView sbt_img;
    @BindView(R.id.ratelayout)
    LinearLayout ratelayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.fangan_listview)
    RecyclerView fanganListview;
    @BindView(R.id.btngotothere)
    TextView btngotothere;
    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.btncallstore)
    TextView btncallstore;
    @BindView(R.id.rate_img)
    Round90ImageView rateImg;
    @BindView(R.id.rate_name)
    TextView rateName;
    @BindView(R.id.btnseeallrate)
    TextView btnseeallrate;
    @BindView(R.id.rate_color)
    TextView rateColor;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;//轮播文字
    @BindView(R.id.liangdian_layout)
    LinearLayout liangdianLayout;
    @BindView(R.id.conpon_layout)
    LinearLayout conponLayout;
    @BindView(R.id.conpon_name)
    TextView conponName;
    @BindView(R.id.goto_conpon)
    TextView gotoConpon;
    @BindView(R.id.rate_phone)
    TextView ratePhone;
    @BindView(R.id.btnseeallpeizhi)
    TextView btnseeallpeizhi;
    /**
     * Feeds the five-column picture grid under the first review; it is only created when initView
     * runs.
     */
    private RateImgdapter rateImgdapter;
    /**
     * Rebuilt from scratch on each gotothere call, so it only lists navigation apps installed at
     * the moment of the tap.
     */
    List<String> mapList = new ArrayList<>();
    /**
     * "1" means the car is a favourite. It is set from the detail reply and flipped locally after
     * each successful Favorite call, so the icon can change without reloading.
     */
    private String isFavorite;

    /**
     * These lists are handed to adapters by reference, so they must be changed in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapters showing the
     * old one.
     */
    List<CarDetailsResult.DataBean.CarPicturesBean> carPicturesBeanList = new ArrayList<CarDetailsResult.DataBean.CarPicturesBean>();
    List<CarDetailsResult.DataBean.FinancialSchemesBean> financialSchemesBeanArrayList = new ArrayList<CarDetailsResult.DataBean.FinancialSchemesBean>();
    List<CarDetailsResult.DataBean.StoreModelBean> storeModelBeanArrayList = new ArrayList<CarDetailsResult.DataBean.StoreModelBean>();
    List<CarDetailsResult.DataBean.EvaluatesBean> evaluatesBeanArrayList = new ArrayList<CarDetailsResult.DataBean.EvaluatesBean>();
    List<CarDetailsResult.DataBean.EvaluatesBean.PicBean> picBeans = new ArrayList<CarDetailsResult.DataBean.EvaluatesBean.PicBean>();
    List<CarDetailsResult.DataBean.LiangdianPicturesBean> liangdianListData = new ArrayList<CarDetailsResult.DataBean.LiangdianPicturesBean>();
    /**
     * Image sources for the banner: the master image at index 0, followed by the car pictures in
     * server order.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Starts at "0" and is replaced by a scheme's ID when that scheme is tapped in the bottom
     * sheet.
     */
    String fanganID = "0";

    /**
     * Read from the "carId" extra; it is sent with the detail, order, appointment, inquiry and
     * favourite requests.
     */
    String carId;
    /**
     * Holds the colour from the detail reply and is sent with the order request in buy.
     */
    String colorStr = "";
    private BottomSheetDialog bottomSheetDialog;
    /**
     * An empty or null value sends the buy button into buy(), which creates an order; any other
     * value opens the payment screen directly for this existing order.
     */
    private String orderNo = "";
    private String orderId;
    /**
     * Stays empty until the detail reply arrives, so the call button passes "" to HUtils.call
     * before then.
     */
    private String storePhone = "";
    /**
     * The deposit, car price and discount values are only set by the detail reply; until it
     * arrives they are null and are passed on as such.
     */
    private String depositActivity;
    private String carPrice;
    private String deposit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before any view field is used,
        // including mBanner further down.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        this.carId = getIntent().getStringExtra("carId");
        // With a missing or empty id, no request is made and the review picture grid is never set
        // up; the recommendation list, scheme and highlight lists and banner size are still set up
        // below.
        if (carId != null && !"".equals(carId)) {
            initView();
            initData();

        }
        commendListView.setHasFixedSize(true);
        commendListView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        commendListView.setLayoutManager(gridLayoutManager);
        // Recommendations come from a list shared through Context, not from this car's reply. A
        // tap opens a new copy of this screen for that item's ID on top of the current one.
        recommendAdapter = new RecommendAdapter(this, Context.recommedBeanList);
        commendListView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent detailsIntent = new Intent(CarDetailsActivity.this, CarDetailsActivity.class);
                detailsIntent.putExtra("carId", Context.recommedBeanList.get(pos).getID());
                startActivity(detailsIntent);
            }
        });
        // The scheme list starts empty and is filled by initData through faMoreAdapter.
        fanganListview.setLayoutManager(new FullyLinearLayoutManager(this));
        faMoreAdapter = new FaMoreAdapter(this, financialSchemesBeanArrayList);
        fanganListview.setAdapter(faMoreAdapter);

        liangdianlistview.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with the outer page instead of on its
        // own.
        liangdianlistview.setNestedScrollingEnabled(false);
        liangdianlistview.setLayoutManager(new FullyLinearLayoutManager(this));
        liangDianAdapter = new LiangDianAdapter(this, liangdianListData);
        liangdianlistview.setAdapter(liangDianAdapter);
        // Sets the banner to full width and a 4:3 height. Integer division comes first: width 1080
        // gives 1080/4 = 270, times 3 = 810 px, and width 1081 also gives 810.
        WindowManager wm = (WindowManager) this.getSystemService(android.content.Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The cast requires the banner's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = width / 4 * 3;
        mBanner.setLayoutParams(params);

    }

    /**
     * Sets up the five-column grid for the first review's pictures. picBeans is still empty here
     * and is filled in initData.
     */
    private void initView() {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(CarDetailsActivity.this, 5);
        rateImgListview.setLayoutManager(gridLayoutManager);
        rateImgdapter = new RateImgdapter(CarDetailsActivity.this, picBeans);
        rateImgListview.setAdapter(rateImgdapter);

    }

    /**
     * Fetches the car's details on an io thread and handles the reply on the main thread, so all
     * view updates in onNext run on the UI thread. The request is signed from the current time and
     * carries fixed "0.00" coordinates.
     */
    private void initData() {


        String time = HUtils.getTime();
        disposables.add(HttpServiceClient.getInstance().CarDetail(carId, UserInfoUtil.getUid(this), "0.00", "0.00", HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CarDetailsResult>() {
                    @Override
                    public void onNext(CarDetailsResult carDetailsResult) {


                        // State 0 is success; any other state only shows the server's message, and
                        // nothing on the screen changes.
                        if (carDetailsResult.getState() == 0) {
                            // Only the picture and banner lists are cleared here; the scheme,
                            // store, review, highlight and review-picture lists below are appended
                            // to.
                            carPicturesBeanList.clear();
                            bannerList.clear();

                            for (int i = 0; i < carDetailsResult.getData().getCarPictures().size(); i++) {
                                carPicturesBeanList.add(carDetailsResult.getData().getCarPictures().get(i));
                                bannerList.add(carDetailsResult.getData().getCarPictures().get(i).getCarPic());
                            }
                            // The master image is inserted after the loop, at index 0, so it comes
                            // first: pictures [a, b] become [master, a, b].
                            bannerList.add(0, carDetailsResult.getData().getMasterGraph());
                            // The banner is started only after bannerList is complete, because
                            // initBanner hands the list to the banner and calls start.
                            initBanner();

                            for (int i = 0; i < carDetailsResult.getData().getFinancialSchemes().size(); i++) {

                                financialSchemesBeanArrayList.add(carDetailsResult.getData().getFinancialSchemes().get(i));
                            }
                            faMoreAdapter.notifyDataSetChanged();

                            for (int i = 0; i < carDetailsResult.getData().getStoreModel().size(); i++) {
                                storeModelBeanArrayList.add(carDetailsResult.getData().getStoreModel().get(i));
                            }
                            // The store name, address, distance, phone and navigation target are
                            // all taken from the first store entry.
                            storeName.setText(carDetailsResult.getData().getStoreModel().get(0).getStoreName());
                            storeAddress.setText(carDetailsResult.getData().getStoreModel().get(0).getAddress());
                            storeJuli.setText("距离您当前位置" + carDetailsResult.getData().getStoreModel().get(0).getDistance() + "km");

                            for (int i = 0; i < carDetailsResult.getData().getEvaluates().size(); i++) {
                                evaluatesBeanArrayList.add(carDetailsResult.getData().getEvaluates().get(i));
                            }
                            // The highlight block is shown only when the reply has at least one
                            // highlight picture.
                            if(carDetailsResult.getData().getLiangdianPictures().size()>0){
                                liangdianLayout.setVisibility(View.VISIBLE);
                            }else{
                                liangdianLayout.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < carDetailsResult.getData().getLiangdianPictures().size(); i++) {
                                liangdianListData.add(carDetailsResult.getData().getLiangdianPictures().get(i));
                            }
                            liangDianAdapter.notifyDataSetChanged();

                            // Only the first review is summarised on this screen, and only its
                            // pictures go into the grid. seeRate passes the full list to the
                            // review screen.
                            if (evaluatesBeanArrayList.size() > 0) {
                                Glide.with(CarDetailsActivity.this).load(evaluatesBeanArrayList.get(0).getHeadSculpture()).into(rateImg);
                                rateName.setText(evaluatesBeanArrayList.get(0).getUNickName());
                                rateContent.setText(evaluatesBeanArrayList.get(0).getRatingContent());
                                rateColor.setText(evaluatesBeanArrayList.get(0).getCreateTime() + "  " + evaluatesBeanArrayList.get(0).getCarColor());
                                ratePhone.setText("（" + evaluatesBeanArrayList.get(0).getPhone() + "）");
                                if (evaluatesBeanArrayList.get(0).getPic().size() > 0) {
                                    for (int i = 0; i < evaluatesBeanArrayList.get(0).getPic().size(); i++) {
                                        picBeans.add(evaluatesBeanArrayList.get(0).getPic().get(i));
                                    }
                                    rateImgdapter.notifyDataSetChanged();

                                }
                            } else {
                                // With no reviews, the summary block is hidden, so it can no
                                // longer be tapped to open the review list.
                                ratelayout.setVisibility(View.GONE);
                            }


                            pzA.setText(carDetailsResult.getData().getBodywork());
                            pzB.setText(carDetailsResult.getData().getEngine());
                            pzC.setText(carDetailsResult.getData().getTransmissionCase());
                            pzD.setText(carDetailsResult.getData().getEnergy());
                            pzF.setText(carDetailsResult.getData().getOilwear());
                            tv_greed.setText(carDetailsResult.getData().getEPstandard());
                            name.setText(carDetailsResult.getData().getCarName());
                            // Kept in a field as well as shown, because buy sends it with the
                            // order.
                            colorStr = carDetailsResult.getData().getCarColor();
                            color.setText(colorStr);
                            zhijiang.setText("直降" + carDetailsResult.getData().getDepositActivity());
                            zdj.setText(carDetailsResult.getData().getGuidePrice()+"");
                            // Logs the purchase-notice value before it is loaded into buyImg.
                            Log.e("CarDetailsActivity",String.valueOf(carDetailsResult.getData().getPurchaseNotice()));
                            Glide.with(CarDetailsActivity.this).load(carDetailsResult.getData().getCarVSOther()).into(pkImg);
                            Glide.with(CarDetailsActivity.this).load(carDetailsResult.getData().getPurchaseNotice()).into(buyImg);
                            Glide.with(CarDetailsActivity.this).load(carDetailsResult.getData().getSbtc()).into(sbt_img);
                            // A coupon ID of "0" means no coupon, so the block is hidden.
                            // Otherwise the text is the coupon price, then the unit, then the
                            // coupon name.
                            if("0".equals(carDetailsResult.getData().getCouponID())){
                                conponLayout.setVisibility(View.GONE);
                            }else{
                                conponLayout.setVisibility(View.VISIBLE);
                                conponName.setText(carDetailsResult.getData().getCoupon().getCouponPrice()+"元"+carDetailsResult.getData().getCoupon().getCouponName());
                            }






                            // The favourite icon uses the selected drawable for "1" and the normal
                            // one for any other value, null included.
                            isFavorite = carDetailsResult.getData().getIsFavorite();
                            if ("1".equals(isFavorite)) {
                                Glide.with(CarDetailsActivity.this).load(R.drawable.fsel).into(imgshoucang);
                            } else {
                                Glide.with(CarDetailsActivity.this).load(R.drawable.fnol).into(imgshoucang);
                            }

                            // "".equals(null) is false, so a null order number reaches the null
                            // check, fails it and gets the booking label; only a non-empty number
                            // gets the pay label.
                            if(!"".equals(carDetailsResult.getData().getOrderNo())&&carDetailsResult.getData().getOrderNo()!=null){
                                btnbuy.setText("立即支付");
                            }else{
                                btnbuy.setText("我要订车");
                            }
                            // These values are kept for the click handlers: buy and the pay screen
                            // use the price and deposit values, and the call button uses the store
                            // phone.
                            depositActivity = carDetailsResult.getData().getDepositActivity();
                            deposit = carDetailsResult.getData().getDeposit();
                            carPrice = carDetailsResult.getData().getCarPrice();
                            orderNo = carDetailsResult.getData().getOrderNo();
                            orderId = carDetailsResult.getData().getOrderID();
                            storePhone = carDetailsResult.getData().getStoreModel().get(0).getStoreTel();
                        } else {
                            Toast.makeText(CarDetailsActivity.this, carDetailsResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message only; the screen
                        // stays as it was and there is no retry.
                        Toast.makeText(CarDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Runs on each successful detail reply. The settings must be applied before start, which loads
     * bannerList and begins autoplay.
     */
    private void initBanner() {
        mBanner.setBannerStyle(2);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader(1));
        //设置图片集合
        mBanner.setImages(bannerList);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(7000);
        //设置点击监听器
        mBanner.setOnBannerListener(this);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Banner taps are received but ignored.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * One handler serves every listed view, switching on the clicked view's id. Ids in the list
     * without a matching case fall through the switch and do nothing.
     */
    @OnClick({R.id.btnkefu, R.id.back, R.id.btnallfangan, R.id.btnseeallrate, R.id.btngotothere
            , R.id.btncallstore, R.id.btnseeallpeizhi, R.id.btnshoucang, R.id.btnaskprice, R.id.btnyuyuenewcar, R.id.btnbuy, R.id.ratelayout, R.id.goto_conpon, R.id.btnshare})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.back:
                finish();
                break;
            case R.id.goto_conpon:
                HUtils.startActivityNoFinsh(this,ConponActivity.class);
                break;
            case R.id.btnkefu:
                // Opens the customer-service chat page in the in-app web view, passing a title and
                // a url extra.
                Intent intent=new Intent(this, WebDetailsView.class);
                intent.putExtra("title","客服");
                intent.putExtra("url","https://www.carshop.example/chat.html");
                startActivity(intent);
                break;
            case R.id.btnaskprice:
                askPrice();
                break;
            case R.id.btnyuyuenewcar:
                makeAppointment();
                break;
            case R.id.btnbuy:
                // An order number from the detail reply means an order already exists, so the
                // stored values go straight to the payment screen and no new order is created.
                if(!"".equals(orderNo)&&orderNo!=null){
                    Intent payIntent = new Intent(CarDetailsActivity.this, WXPayEntryActivity.class);
                    payIntent.putExtra("carPrice",carPrice);
                    payIntent.putExtra("order_id",orderId);
                    payIntent.putExtra("order_no",orderNo);
                    payIntent.putExtra("price",deposit);
                    startActivity(payIntent);
                }else{
                    buy();
                }
                break;
            // Tapping the review summary and tapping the "see all" button both open the same full
            // review list.
            case R.id.ratelayout:
                seeRate();
                break;
            case R.id.btnseeallrate:
                seeRate();
                break;
            case R.id.btnallfangan:
                seeAllFangan();
                break;
            case R.id.btngotothere:
                gotothere();
                break;
            case R.id.btncallstore:
                // Dials whatever storePhone holds at tap time, which is "" until the detail reply
                // arrives.
                HUtils.call(storePhone,this);
                break;

            case R.id.btnshoucang:


                follow();
                break;

        }
    }

    /**
     * Creates an order for this car, using the colour, user, deposit, price and discount values
     * stored from the detail reply plus several fixed arguments. On success it opens the payment
     * screen with the new order and closes this screen.
     */
    private void buy() {
        String time = HUtils.getTime();
        Log.e("CarDetailsActivity","====================pay info=====================");
        Log.e("CarDetailsActivity","carId:"+carId);
        Log.e("CarDetailsActivity","colorStr:"+colorStr);
        Log.e("CarDetailsActivity","uid:"+UserInfoUtil.getUid(this));
        Log.e("CarDetailsActivity","deposit:"+deposit);
        Log.e("CarDetailsActivity","carPrice:"+carPrice);
        Log.e("CarDetailsActivity","depositActivity:"+depositActivity);
        Log.e("CarDetailsActivity","====================pay info=====================");
        disposables.add(HttpServiceClient.getInstance().OrderMyCar(carId, colorStr, UserInfoUtil.getUid(this), "0", "1", "0", deposit, "", UserInfoUtil.getUserName(this), "0", carPrice, depositActivity, "0", HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BuyResult>() {
                    @Override
                    public void onNext(BuyResult buyResult) {

                        if (buyResult.getState() == 0) {
                            // Both values are turned into strings by concatenation, so a null from
                            // the reply becomes the text "null".
                            orderNo = buyResult.getData() + "";
                            orderId = buyResult.getSumNumber() + "";
                            Intent payIntent = new Intent(CarDetailsActivity.this, WXPayEntryActivity.class);
                            payIntent.putExtra("carPrice",carPrice);
                            payIntent.putExtra("order_id",orderId);
                            payIntent.putExtra("order_no",orderNo);
                            payIntent.putExtra("price",deposit);
                            startActivity(payIntent);
                            // This screen is finished once the payment screen opens, so leaving
                            // the payment screen does not return here.
                            finish();
                        } else {
                            Toast.makeText(CarDetailsActivity.this, buyResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CarDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void seeRate() {
        Intent intent = new Intent(CarDetailsActivity.this, RateCarView.class);
        Bundle bundle = new Bundle();
        // The whole review list goes into the bundle as a Serializable; ArrayList is serializable,
        // and every review bean in it must be serializable too for the bundle to be written.
        bundle.putSerializable("listData", (Serializable) evaluatesBeanArrayList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Builds a new bottom sheet on each call and shows the schemes in it using the same adapter as
     * the inline list. Any exception while building it is printed and no sheet is shown.
     */
    private void seeAllFangan() {

        try {

            bottomSheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.fangan_window, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
            ImageView iv_fa_dismiss = (ImageView) view.findViewById(R.id.iv_fa_dismiss);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarDetailsActivity.this));
            if (faMoreAdapter == null) {
                faMoreAdapter = new FaMoreAdapter(this, financialSchemesBeanArrayList);
            }
            recyclerView.setAdapter(faMoreAdapter);
            // A tap in the sheet stores that scheme's ID in fanganID; the sheet stays open until
            // it is dismissed.
            faMoreAdapter.setOnItemClickListener((view1, position) -> {

                fanganID = financialSchemesBeanArrayList.get(position).getID();

            });

            // The sheet closes on back, on a tap outside it, or on the close icon, whose listener
            // is attached right after show.
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            bottomSheetDialog.show();
            iv_fa_dismiss.setOnClickListener(v -> bottomSheetDialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks three navigation apps by package name and lists the ones that are installed. With
     * none installed it shows a toast; otherwise it shows a bottom menu with one entry per app.
     * The tapped entry's text picks which route URI is launched, and each route ends at the first
     * store's coordinates and address.
     */
    private void gotothere() {
        mapList.clear();

        if (AppUtils.isAvilible(this, "com.baidu.BaiduMap"))//传入指定应用包名
            mapList.add("百度地图");
        if (AppUtils.isAvilible(this, "com.autonavi.minimap"))//传入指定应用包名
            mapList.add("高德地图");
        if (AppUtils.isAvilible(this, "com.tencent.map"))//传入指定应用包名
            mapList.add("腾讯地图");
        // An empty list means none of the three packages is installed.
        if (mapList.size() == 0) {
            Toast.makeText(this, "本机暂无可用的地图,请去下载任意地图。", Toast.LENGTH_SHORT).show();
        } else {
            final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
            List<MenuItem> menuItems = new ArrayList<>();

            for (int i = 0; i < mapList.size(); i++) {
                MenuItem item = new MenuItem();
                item.setText(mapList.get(i));
                item.setStyle(MenuItem.MenuItemStyle.COMMON);
                menuItems.add(item);
                // Each menu item gets its own listener, but the listener decides the app from the
                // item's text, not from its position.
                item.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, item) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        if ("百度地图".equals(menuItem.getText())) {
                            try {
                                // Intent.getIntent parses an intent: URI that names the target
                                // package itself; if the URI cannot be parsed, the error is only
                                // logged and nothing is launched.
                                Intent intent = Intent.getIntent("intent://map/direction?" +
                                        "destination=latlng:" + storeModelBeanArrayList.get(0).getLatitude() + "," +
                                        storeModelBeanArrayList.get(0).getLongitude() + "|name" + storeModelBeanArrayList.get(0).getAddress() +        //终点
                                        "&origin=&&mode=driving&region=全国&src=carapp|carapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                startActivity(intent); //启动调用

                            } catch (URISyntaxException e) {
                                Log.e("intent", e.getMessage());
                            }
                        } else if ("高德地图".equals(menuItem.getText())) {
                            // The intent is limited to this package, so only that app is offered
                            // the route URI.
                            Intent intent = new Intent();
                            intent.setPackage("com.autonavi.minimap");
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("androidamap://route?" +
                                    "sourceApplication=carapp" +      //第三方调用应用名称
                                    "&sname=" +
                                    "&dlat=" + storeModelBeanArrayList.get(0).getLatitude() +           //终点纬度
                                    "&dlon=" + storeModelBeanArrayList.get(0).getLongitude() +            //终点经度
                                    "&dname=" + storeModelBeanArrayList.get(0).getAddress() +   //终点名称
                                    "&dev=0" +
                                    "&t=0"));
                            startActivity(intent);
                        } else if ("腾讯地图".equals(menuItem.getText())) {
                            // No package is set here, so the system picks whichever app handles
                            // the qqmap scheme.
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + storeModelBeanArrayList.get(0).getAddress() + "&tocoord=" + storeModelBeanArrayList.get(0).getLatitude() + "," + storeModelBeanArrayList.get(0).getLongitude() + "&referer=carapp"));
                            startActivity(intent);

                        }
                    }
                });
            }
            bottomMenuFragment.setMenuItems(menuItems);
            // Shown through the platform fragment manager under a fixed tag.
            bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");

        }
    }


    /**
     * Books an appointment for this car in the city stored in Context.locCity. On success a dialog
     * offers to open the appointment list, and this screen stays open under it; on failure the
     * server's message is shown.
     */
    private void makeAppointment() {
        String time = HUtils.getTime();
        disposables.add(HttpServiceClient.getInstance().Appointment(carId, Context.locCity, UserInfoUtil.getUid(this), HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {

                        if (result.getState() == 0) {
                            new AlertDialog.Builder(CarDetailsActivity.this)
                                    .setTitle("预约成功")
                                    .setMessage("是否跳转到预约列表？")
                                    .setPositiveButton("跳转", (di, i) -> {
                                        HUtils.startActivityNoFinsh(CarDetailsActivity.this, MyAppointmentActivity.class);
                                    })
                                    .setNegativeButton("取消", (di, i) -> di.dismiss())
                                    .create().show();
                        } else {
                            Toast.makeText(CarDetailsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CarDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Sends a price inquiry for this car. On success a dialog offers to open the inquiry list;
     * otherwise the server's message is shown. The request flow is the same as makeAppointment.
     */
    private void askPrice() {

        String time = HUtils.getTime();
        disposables.add(HttpServiceClient.getInstance().BaseInquiry(carId, UserInfoUtil.getUid(this), HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {

                        if (result.getState() == 0) {
                            new AlertDialog.Builder(CarDetailsActivity.this)
                                    .setTitle("咨询成功")
                                    .setMessage("是否跳转到咨询列表？")
                                    .setPositiveButton("跳转", (di, i) -> {
                                        HUtils.startActivityNoFinsh(CarDetailsActivity.this, MySeekActivity.class);
                                    })
                                    .setNegativeButton("取消", (di, i) -> di.dismiss())
                                    .create().show();
                        } else {
                            Toast.makeText(CarDetailsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CarDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The same Favorite request serves both to add and to remove. After a successful reply the
     * local flag and icon are flipped; for example, "1" becomes "0" and the normal icon. The
     * server's message is shown whether the call succeeds or not.
     */
    private void follow() {
        String time = HUtils.getTime();
        disposables.add(HttpServiceClient.getInstance().Favorite(carId, UserInfoUtil.getUid(this), HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {

                        if (result.getState() == 0) {
                            Toast.makeText(CarDetailsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            // The flip uses the local flag, not the reply, so the icon follows the
                            // state last loaded or set on this screen.
                            if ("1".equals(isFavorite)) {
                                isFavorite = "0";
                                Glide.with(CarDetailsActivity.this).load(R.drawable.fnol).into(imgshoucang);
                            } else {
                                isFavorite = "1";
                                Glide.with(CarDetailsActivity.this).load(R.drawable.fsel).into(imgshoucang);
                            }
                        } else {
                            Toast.makeText(CarDetailsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CarDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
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
