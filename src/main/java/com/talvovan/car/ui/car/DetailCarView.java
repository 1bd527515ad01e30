/*
 * Shows the detail screen for one car. onCreate binds the views, reads the "carId" extra and, when
 * that is non-empty, sends a signed detail request. Its reply fills the picture banner, financing,
 * store, review, highlight, spec, coupon, order-ticker and similar-car sections. The reply is
 * handled on the main thread, so it arrives after onCreate has built the adapters that onNext
 * notifies. Values taken from the reply (first store's position and phone, deposit, prices, order
 * number and id, favorite flag) are read later by the click handlers, which send further signed
 * requests or pass data to other screens as intent extras. Every request goes into one
 * CompositeDisposable that onDestroy clears.
 */
package com.talvovan.car.ui.car;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.talvovan.car.SelectCityView;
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
import com.talvovan.car.ui.home.GetConponView;
import com.talvovan.car.ui.mine.MyAppointmentView;
import com.talvovan.car.ui.mine.MySeekView;
import com.talvovan.car.ui.view.BottomMenuFragment;
import com.talvovan.car.ui.view.FullyGridLayoutManager;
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
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Implements OnBannerListener so the activity itself can be registered on the picture banner in
 * initBanner.
 */
public class DetailCarView extends AppCompatActivity implements OnBannerListener {
    /**
     * Holds every subscription started here (detail, order, appointment, inquiry and favorite) so
     * all of them can be disposed together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.btnshare)
    RelativeLayout btnshare;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.carmodel)
    TextView carmodel;
    @BindView(R.id.month_seller)
    TextView monthSeller;
    @BindView(R.id.zhijiang)
    TextView zhijiang;
    @BindView(R.id.zdj)
    TextView zdj;
    @BindView(R.id.commend_listview)
    RecyclerView commendListView;
    @BindView(R.id.fangan_listview)
    RecyclerView fanganListview;
    @BindView(R.id.pis_size)
    TextView pis_size;
    @BindView(R.id.btncallstore)
    TextView btncallstore;
    @BindView(R.id.btngotothere)
    TextView btngotothere;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.pailiang)
    TextView pailiang;
    @BindView(R.id.btnshoucang)
    LinearLayout btnshoucang;
    @BindView(R.id.imgshoucang)
    ImageView imgshoucang;
    @BindView(R.id.btnaskprice)
    TextView btnaskprice;
    @BindView(R.id.btnbuy)
    TextView btnbuy;
    @BindView(R.id.btnallfangan)
    TextView btnallfangan;
    @BindView(R.id.btnallStore)
    TextView btnallStore;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.store_name)
    public TextView storeName;
    @BindView(R.id.conpon_name)
    TextView conponName;
    @BindView(R.id.store_address)
    public TextView storeAddress;
    @BindView(R.id.store_juli)
    TextView storeJuli;
    @BindView(R.id.btnyuyuenewcar)
    TextView btnyuyuenewcar;
    @BindView(R.id.kefu_img)
    ImageView kefuImg;
    @BindView(R.id.pk_img)
    ImageView pkImg;
    @BindView(R.id.buy_img)
    ImageView buyImg;
    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.liangdianlistview)
    RecyclerView liangdianlistview;
    @BindView(R.id.goto_conpon)
    TextView gotoConpon;
    @BindView(R.id.conpon_layout)
    LinearLayout conponLayout;
    @BindView(R.id.btnkefu)
    RelativeLayout btnkefu;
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
    @BindView(R.id.pz_g)
    TextView pzG;
    @BindView(R.id.pz_h)
    TextView pzH;
    @BindView(R.id.a)
    LinearLayout contentLayout;
    @BindView(R.id.rate_img)
    Round90ImageView rateImg;
    @BindView(R.id.rate_name)
    TextView rateName;
    @BindView(R.id.rate_content)
    TextView rateContent;
    @BindView(R.id.btnseeallrate)
    TextView btnseeallrate;
    @BindView(R.id.rate_phone)
    TextView ratePhone;
    @BindView(R.id.sbt_img)
    ImageView sbt_img;
    @BindView(R.id.rate_color)
    TextView rateColor;


    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;

    @BindView(R.id.like_layout)
    LinearLayout like_layout;

    @BindView(R.id.btnseeallpeizhi)
    TextView btnseeallpeizhi;

    @BindView(R.id.tv_greed)
    TextView tv_greed;
    @BindView(R.id.rate_img_listview)
    RecyclerView rateImgListview;

    @BindView(R.id.liangdian_layout)
    LinearLayout liangdianLayout;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ratelayout)
    LinearLayout ratelayout;

    /**
     * Carousel of similar cars. Its pages are built by BannerViewHolder from likeCarListData, and
     * it is paused in onPause and started again in onResume.
     */
    @BindView(R.id.banner1)
    MZBannerView banner1;
    private RecommendAdapter recommendAdapter;
    private RateImgdapter rateImgdapter;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Car id from the "carId" intent extra. It keys the detail request and every later order,
     * appointment, inquiry and favorite request.
     */
    String carId;

    /**
     * Labels of the map apps found installed. gotothere rebuilds it on each call, so repeated taps
     * do not stack duplicate entries.
     */
    List<String> mapList = new ArrayList<>();
    /**
     * Pictures from the last detail reply, kept whole so a banner tap can hand them to
     * PicsCarView; bannerList holds only their URLs, in the same order.
     */
    List<CarDetailsResult.DataBean.CarPicturesBean> carPicturesBeanList = new ArrayList<>();
    /**
     * Financing schemes, shared by reference with faMoreAdapter, so adding rows and calling
     * notifyDataSetChanged is enough to show them.
     */
    List<CarDetailsResult.DataBean.FinancialSchemesBean> financialSchemesBeanArrayList = new ArrayList<>();
    /**
     * Stores from the reply. Index 0 is the store shown on screen and used for the phone call, the
     * route and the order.
     */
    List<CarDetailsResult.DataBean.StoreModelBean> storeModelBeanArrayList = new ArrayList<>();

    /**
     * Reviews from the reply. Only the first is shown inline; seeRate passes all of them to
     * RateCarView.
     */
    List<CarDetailsResult.DataBean.EvaluatesBean> evaluatesBeanArrayList = new ArrayList<>();
    /**
     * Photos of the first review only, backing rateImgdapter's five-column grid.
     */
    List<CarDetailsResult.DataBean.EvaluatesBean.PicBean> picBeans = new ArrayList<>();

    /**
     * Similar cars. BannerViewHolder and the carousel click listener both index it by page
     * position.
     */
    List<CarDetailsResult.DataBean.CarsModel6Bean> likeCarListData = new ArrayList<>();

    /**
     * Highlight rows backing liangDianAdapter, filled from the reply's highlight pictures or, when
     * there are none, from car pictures.
     */
    List<CarDetailsResult.DataBean.LiangdianPicturesBean> liangdianListData = new ArrayList<>();


    /**
     * Banner image URLs; their count is the total shown in the page counter set up by initView.
     */
    private List<String> bannerList = new ArrayList<>();
    FaMoreAdapter faMoreAdapter;
    LiangDianAdapter liangDianAdapter;
    /**
     * Financing scheme id. It is "0" until a row is tapped in the seeAllFangan sheet.
     */
    String fanganID = "0";
    /**
     * Car type 3 name from the reply. It is shown in the color field and sent as the color of the
     * order in buy().
     */
    String colorStr = "";

    /**
     * Values from the last detail reply that buy() sends and the payment screen receives. They are
     * null until a reply arrives.
     */
    private String depositActivity;
    private String deposit;
    /**
     * Order number of an existing order. Empty or null means there is no order yet, and that
     * decides both the buy button label and what a buy tap does.
     */
    private String orderNo = "";
    private String carPrice;
    private String orderId;
    /**
     * Phone of the first store, dialled by the call button. It stays empty until the reply
     * arrives.
     */
    public String storePhone = "";
    /**
     * Two drawables for the support icon; onCreate picks one with nextInt(2), which yields index 0
     * or 1.
     */
    int[] kefupic = new int[]{R.drawable.kefu_boy, R.drawable.kefu_girl};

    /**
     * Set in onCreate to the newest instance, so code outside this class can reach its public
     * fields, such as storeName, storeAddress and the store coordinates.
     */
    public static DetailCarView getInstance = null;
    /**
     * Coordinates and address of the first store, copied from the reply; the intent-URI map option
     * in gotothere reads them.
     */
    public String Longitude;
    public String Latitude;
    public String Address;
    /**
     * Id of the first store, sent with the order in buy().
     */
    public String storeId = "";

    private int likeCarId;

    /**
     * Pauses the similar-car carousel while the screen is not in front; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        banner1.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The text ticker animates only between onResume and onStop, which stops it.
        tvBanner.startViewAnimator();
        banner1.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    /**
     * Binds the views and reads the car id. Data is loaded only when the id is non-empty, but the
     * layout and adapter setup below runs either way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_details);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // ButterKnife.bind must run before any @BindView field is used; every later line reads
        // those fields.
        ButterKnife.bind(this);
        getInstance = DetailCarView.this;
        carId = getIntent().getStringExtra("carId");
        // A null or empty id skips both initView and initData, so the screen stays without car
        // data.
        if (carId != null && !"".equals(carId)) {
            initView();
            // initData only subscribes. Its reply is posted to the main thread and so runs after
            // this method has created faMoreAdapter and liangDianAdapter, which onNext notifies.
            initData();
        }
        // Shows one of the two support icons at random, chosen again on each creation.
        Glide.with(getApplicationContext()).load(kefupic[new Random().nextInt(2)]).into(kefuImg);
        WindowManager wm = (WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE);
        // Banner height is three quarters of the display width in integer math: 1080 px gives 1080
        // / 4 = 270, times 3 = 810 px. The division drops its remainder first, so 1083 px also
        // gives 810.
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        param.height = width / 4 * 3;
        mBanner.setLayoutParams(param);

        // Nested scrolling is turned off for each of these lists, so they do not scroll on their
        // own inside the page.
        commendListView.setHasFixedSize(true);
        commendListView.setNestedScrollingEnabled(false);
        FullyGridLayoutManager recommendManager = new FullyGridLayoutManager(this, 2);
        commendListView.setLayoutManager(recommendManager);
        // Recommended cars come from the shared list Context.recommedBeanList, not from this
        // screen's detail reply.
        recommendAdapter = new RecommendAdapter(this, Context.recommedBeanList);
        commendListView.setAdapter(recommendAdapter);
        // A tap finishes this screen and opens a fresh one for the tapped car, whose id is read
        // from the same shared list at that position.
        recommendAdapter.setOnItemClickListener((view, position) -> {
            finish();
            Intent intent = new Intent(DetailCarView.this, DetailCarView.class);
            intent.putExtra("carId", Context.recommedBeanList.get(position).getID());
            startActivity(intent);
        });

        // Financing list backed by financialSchemesBeanArrayList, which onNext fills.
        fanganListview.setHasFixedSize(true);
        fanganListview.setNestedScrollingEnabled(false);
        LinearLayoutManager financialSchemesManager = new FullyLinearLayoutManager(this);
        fanganListview.setLayoutManager(financialSchemesManager);
        faMoreAdapter = new FaMoreAdapter(this, financialSchemesBeanArrayList);
        fanganListview.setAdapter(faMoreAdapter);

        // Highlight list backed by liangdianListData, which onNext fills from highlight pictures
        // or from car pictures.
        liangdianlistview.setHasFixedSize(true);
        liangdianlistview.setNestedScrollingEnabled(false);
        LinearLayoutManager liangDianManager = new FullyLinearLayoutManager(this);
        liangdianlistview.setLayoutManager(liangDianManager);
        liangDianAdapter = new LiangDianAdapter(this, liangdianListData);
        liangdianlistview.setAdapter(liangDianAdapter);
    }

    /**
     * Sets up the five-column grid of review photos and the page counter under the picture banner;
     * it runs only when a car id is present.
     */
    private void initView() {
        GridLayoutManager ratemanager = new GridLayoutManager(this, 5);
        rateImgListview.setLayoutManager(ratemanager);
        rateImgdapter = new RateImgdapter(this, picBeans);
        rateImgListview.setAdapter(rateImgdapter);


        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are counted from 0, so the counter adds one: the first of 6 pictures reads
                // "1/6".
                pis_size.setText((position + 1) + "/" + bannerList.size() + " 点击查看图片");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads bannerList into the picture banner and starts it, with auto-play turning a page every
     * 100000 ms, which is 100 seconds. onNext calls it after refilling bannerList, so each reply
     * restarts the banner with the new images.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(0);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader(1));
        //设置图片集合
        mBanner.setImages(bannerList);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(100000);
        // The activity registers itself as a click listener first; its own OnBannerClick does
        // nothing.
        mBanner.setOnBannerListener(this);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        // After start, a click listener is set that opens PicsCarView with the whole picture list,
        // passed as a Serializable extra under "pics".
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(DetailCarView.this, PicsCarView.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pics", (Serializable) carPicturesBeanList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


    /**
     * Fetches the car detail using the user id and the stored location, with a signature built
     * over a fresh time and a 10-character nonce. The request runs on the io scheduler and its
     * reply is handled on the main thread.
     */
    public void initData() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        disposables.add(HttpServiceClient.getInstance()
                .CarDetail(carId, UserInfoUtil.getUid(this), Context.LOC_Longitude, Context.LOC_Latitude, HUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CarDetailsResult>() {
                    // Marked for Lollipop and up because it calls initTextBanner, which uses
                    // getDrawable(int).
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onNext(CarDetailsResult carDetailsResult) {
                        // Only state 0 fills the screen; any other state shows the reply message
                        // as a warning toast.
                        if (carDetailsResult.getState() == 0) {
                            // The lists are emptied before they are refilled, so a repeated load
                            // does not append to what the previous one left.
                            carPicturesBeanList.clear();
                            financialSchemesBeanArrayList.clear();
                            storeModelBeanArrayList.clear();
                            evaluatesBeanArrayList.clear();
                            liangdianListData.clear();
                            bannerList.clear();
                            picBeans.clear();
                            buyslist.clear();
                            // Each car picture is added to both lists at the same index, so a
                            // banner position maps to the same picture in carPicturesBeanList.
                            for (int i = 0; i < carDetailsResult.getData().getCarPictures().size(); i++) {
                                carPicturesBeanList.add(carDetailsResult.getData().getCarPictures().get(i));
                                bannerList.add(carDetailsResult.getData().getCarPictures().get(i).getCarPic());
                            }
                            // initBanner runs only after bannerList is complete, because it hands
                            // that list to the banner.
                            initBanner();
                            for (int i = 0; i < carDetailsResult.getData().getFinancialSchemes().size(); i++) {
                                financialSchemesBeanArrayList.add(carDetailsResult.getData().getFinancialSchemes().get(i));
                            }
                            // faMoreAdapter already holds this list, so a notify is enough to show
                            // the new rows.
                            faMoreAdapter.notifyDataSetChanged();

                            for (int i = 0; i < carDetailsResult.getData().getStoreModel().size(); i++) {
                                storeModelBeanArrayList.add(carDetailsResult.getData().getStoreModel().get(i));
                            }
                            // The all-stores button is shown only when there is more than one
                            // store; with exactly one store it is hidden.
                            if (storeModelBeanArrayList.size() > 1) {
                                btnallStore.setVisibility(View.VISIBLE);
                            } else {
                                btnallStore.setVisibility(View.GONE);
                            }
                            // The first store supplies everything shown and used later: its
                            // coordinates, address and id here, and its phone further down. The
                            // reply therefore has to carry at least one store.
                            Longitude = carDetailsResult.getData().getStoreModel().get(0).getLongitude();
                            Latitude = carDetailsResult.getData().getStoreModel().get(0).getLatitude();
                            Address = carDetailsResult.getData().getStoreModel().get(0).getAddress();
                            storeId = carDetailsResult.getData().getStoreModel().get(0).getStoreID();
                            storeName.setText(carDetailsResult.getData().getStoreModel().get(0).getStoreName());
                            storeAddress.setText(carDetailsResult.getData().getStoreModel().get(0).getAddress());
                            // The distance from the reply is shown in km after a fixed prefix.
                            storeJuli.setText("距离您当前位置" + carDetailsResult.getData().getStoreModel().get(0).getDistance() + "km");

                            for (int i = 0; i < carDetailsResult.getData().getEvaluates().size(); i++) {
                                evaluatesBeanArrayList.add(carDetailsResult.getData().getEvaluates().get(i));
                            }
                            // Only the first review is shown inline; when there are no reviews,
                            // the whole review block is hidden.
                            if (evaluatesBeanArrayList.size() > 0) {
                                CarDetailsResult.DataBean.EvaluatesBean rate = evaluatesBeanArrayList.get(0);
                                Glide.with(getApplicationContext()).load(rate.getHeadSculpture()).into(rateImg);
                                rateName.setText(rate.getUNickName());
                                rateContent.setText(rate.getRatingContent());
                                rateColor.setText(rate.getCreateTime() + "  " + rate.getCarColor());
                                ratePhone.setText("（" + rate.getPhone() + "）");
                                // The first review's photos go into picBeans, which rateImgdapter
                                // already holds.
                                picBeans.addAll(rate.getPic());
                                rateImgdapter.notifyDataSetChanged();
                            } else {
                                ratelayout.setVisibility(View.GONE);
                            }

                            // Highlight pictures from the reply are used when there are any;
                            // otherwise car pictures stand in for them.
                            if (carDetailsResult.getData().getLiangdianPictures().size() > 0) {
                                for (int i = 0; i < carDetailsResult.getData().getLiangdianPictures().size(); i++) {
                                    liangdianListData.add(carDetailsResult.getData().getLiangdianPictures().get(i));
                                }
                                liangDianAdapter.notifyDataSetChanged();
                            } else {
                                // No highlight pictures: fall back to the car pictures, skipping the first one
                                int count;
                                // Picks how many car pictures stand in for highlights. Index 0 is
                                // skipped, so more than 4 pictures gives indexes 1..4 (four
                                // items), exactly 4 gives 1..3, and fewer than 4 gives 1..2, or
                                // only the pictures there are.
                                if (carDetailsResult.getData().getCarPictures().size() > 4) {
                                    count = 5;
                                } else if (carDetailsResult.getData().getCarPictures().size() < 4) {
                                    count = Math.min(3, carDetailsResult.getData().getCarPictures().size());
                                } else
                                    count = carDetailsResult.getData().getCarPictures().size();
                                for (int i = 1; i < count; i++) {
                                    CarDetailsResult.DataBean.LiangdianPicturesBean bean = new CarDetailsResult.DataBean.LiangdianPicturesBean();
                                    bean.setDetailDiagram(carDetailsResult.getData().getCarPictures().get(i).getCarPic());
                                    liangdianListData.add(bean);
                                }
                                liangDianAdapter.notifyDataSetChanged();
                            }

                            // Spec fields are copied from the reply as text, while the fuel type
                            // and the stock line are set to fixed strings.
                            carmodel.setText(carDetailsResult.getData().getCarModel());
                            pailiang.setText("汽油");
                            tv_greed.setText(carDetailsResult.getData().getBodywork());
                            pzA.setText(carDetailsResult.getData().getCarSize());
                            pzB.setText(carDetailsResult.getData().getEngine());
                            pzC.setText(carDetailsResult.getData().getTransmissionCase());
                            pzD.setText(carDetailsResult.getData().getIntakeForm());
                            pzF.setText(carDetailsResult.getData().getManufacture());
                            pzG.setText(carDetailsResult.getData().getEPstandard());
                            pzH.setText(carDetailsResult.getData().getCarColor());
                            monthSeller.setText("库存充足");
                            // The name joins the two type names with no separator; the title at
                            // the top gets the same text further down.
                            name.setText(carDetailsResult.getData().getCarType1Name() + carDetailsResult.getData().getCarType2Name());
                            colorStr = carDetailsResult.getData().getCarType3Name();
                            color.setText(colorStr);
                            // The direct-discount label shows the deposit-activity value, the same
                            // value buy() later sends as depositActivity.
                            zhijiang.setText("直降" + carDetailsResult.getData().getDepositActivity());
                            zdj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            // setFlags replaces the whole flag set, so this call leaves the guide
                            // price drawn anti-aliased with a line through it.
                            zdj.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                            zdj.setText(carDetailsResult.getData().getGuidePrice() + "万");
                            Glide.with(getApplicationContext()).load(R.drawable.vs).into(pkImg);
                            Glide.with(getApplicationContext()).load(R.drawable.vsvs).into(buyImg);
                            // Loads the reply's sbtc image URL into sbt_img.
                            Glide.with(getApplicationContext()).load(carDetailsResult.getData().getSbtc()).into(sbt_img);

                            // A coupon id of "0" means there is no coupon and hides the coupon
                            // row; any other id shows the coupon price and name.
                            if ("0".equals(carDetailsResult.getData().getCouponID())) {
                                conponLayout.setVisibility(View.GONE);
                            } else {
                                conponLayout.setVisibility(View.VISIBLE);
                                conponName.setText(carDetailsResult.getData().getCoupon().getCouponPrice() + "元" + carDetailsResult.getData().getCoupon().getCouponName());
                            }
                            // isFavorite keeps the server string. Only "1" counts as followed, and
                            // follow() flips it after each successful request.
                            isFavorite = carDetailsResult.getData().getIsFavorite();
                            if ("1".equals(isFavorite)) {
                                Glide.with(getApplicationContext()).load(R.drawable.guanzhuguanzhu).into(imgshoucang);
                            } else {
                                Glide.with(getApplicationContext()).load(R.drawable.nolllll).into(imgshoucang);
                            }
                            // An empty or null order number shows the ordering label; an existing
                            // number switches the button to paying, which matches the branch in
                            // onViewClicked.
                            if ("".equals(carDetailsResult.getData().getOrderNo()) || carDetailsResult.getData().getOrderNo() == null) {
                                btnbuy.setText("我要订车");
                            } else {
                                btnbuy.setText("立即支付");
                            }
                            // These values are stored for buy() and for the payment screen, and
                            // orderNo also decides which branch a buy tap takes.
                            depositActivity = carDetailsResult.getData().getDepositActivity();
                            deposit = carDetailsResult.getData().getDeposit();
                            carPrice = carDetailsResult.getData().getCarPrice();
                            orderNo = carDetailsResult.getData().getOrderNo();
                            orderId = carDetailsResult.getData().getOrderID();
                            // The phone of the first store is kept for the call button.
                            storePhone = carDetailsResult.getData().getStoreModel().get(0).getStoreTel();


                            title.setText(carDetailsResult.getData().getCarType1Name() + carDetailsResult.getData().getCarType2Name());

                            // Account names from the three order-message lists are joined into one
                            // ticker list. It is shuffled so the order changes on each load, then
                            // handed to the text banner.
                            for (int i = 0; i < carDetailsResult.getData().getCarOrderMes().size(); i++)
                                buyslist.add("客户 " + carDetailsResult.getData().getCarOrderMes().get(i).getUAccount() + " 下单成功");

                            for (int i = 0; i < carDetailsResult.getData().getCarOrderMes1().size(); i++)
                                buyslist.add("客户 " + carDetailsResult.getData().getCarOrderMes1().get(i).getUAccount() + " 下单成功");

                            for (int i = 0; i < carDetailsResult.getData().getCarOrderMes2().size(); i++)
                                buyslist.add("客户 " + carDetailsResult.getData().getCarOrderMes2().get(i).getUAccount() + " 下单成功");

                            Collections.shuffle(buyslist);
                            initTextBanner();

                            // An empty similar-car list hides the section; otherwise its cars are
                            // appended and the carousel is set up.
                            if (carDetailsResult.getData().getCarsModel6().size() == 0) {
                                like_layout.setVisibility(View.GONE);
                            } else {
                                like_layout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < carDetailsResult.getData().getCarsModel6().size(); i++) {
                                    likeCarListData.add(carDetailsResult.getData().getCarsModel6().get(i));
                                }
                                // Carousel pages turn every 10000 ms, which is 10 seconds, and the
                                // indicator is hidden.
                                banner1.setDelayedTime(10000);
                                banner1.setIndicatorVisible(false);
                                //设置页面点击监听
                                banner1.setBannerPageClickListener((view, position) -> {
                                    // A tap finishes this screen and opens a new one for the
                                    // tapped similar car.
                                    finish();
                                    Intent intent = new Intent(DetailCarView.this, DetailCarView.class);
                                    // Concatenating with "" turns IDX into the String extra that
                                    // onCreate reads back with getStringExtra.
                                    intent.putExtra("carId", "" + likeCarListData.get(position).getIDX());
                                    startActivity(intent);
                                });
                                // Each page is made by a new BannerViewHolder, which fills it from
                                // likeCarListData at that page's position.
                                banner1.setPages(likeCarListData, new MZHolderCreator<BannerViewHolder<String>>() {
                                    @Override
                                    public BannerViewHolder<String> createViewHolder() {
                                        return new BannerViewHolder<String>();
                                    }
                                });
                            }
                        } else {
                            Toasty.warning(DetailCarView.this, carDetailsResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the request chain only shows its message, and the screen
                        // keeps whatever it showed before.
                        Toasty.warning(DetailCarView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Feeds buyslist to the text ticker with an icon; getDrawable(int) is why the method is marked
     * for Lollipop and up.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initTextBanner() {
        tvBanner.setDatasWithDrawableIcon(buyslist, getDrawable(R.drawable.dddfffffff), 25, 3);
    }

    /**
     * Ticker lines built in onNext. It is a field, so it is created with the instance before any
     * method runs, even though it is declared below them.
     */
    List<String> buyslist = new ArrayList<>();

    /**
     * Clicks on every id listed in the annotation come here. The switch picks the action by view
     * id, and an id with no case does nothing.
     */
    @OnClick({2131296353, 2131296311, 2131296660, 2131296361, 2131296308, 2131296366, 2131296484, 2131296354,
            2131296756, 2131296357, 2131296368, 2131296364, 2131296363, 2131296367, 2131296355, 2131296356})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The review block and its see-all button both open the full review list.
            case R.id.ratelayout:
            case R.id.btnseeallrate:
                seeRate();
                break;
            case R.id.btnshoucang:
                follow();
                break;
            case R.id.btnaskprice:
                askPrice();
                break;
            case R.id.store_img:
                gotothere();
                break;
            case R.id.btnyuyuenewcar:
                makeAppointment();
                break;
            case R.id.goto_conpon:
                HUtils.startActivityNoFinsh(this, GetConponView.class);
                break;
            case R.id.btnbuy:
                // With no order yet, the located city is confirmed first: confirming calls buy(),
                // and the other button opens city selection and dismisses the dialog.
                if ("".equals(orderNo) || orderNo == null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(DetailCarView.this)
                            .setTitle("提示")
                            .setMessage("您当前定位的城市为上牌城市 [" + Context.locCity + "]")
                            .setPositiveButton("确认", (dialog, which) -> buy())
                            .setNegativeButton("重新定位", (dialog, which) -> {
                                HUtils.startActivityNoFinsh(DetailCarView.this, SelectCityView.class);
                                dialog.dismiss();
                            }).create();
                    alertDialog.show();
                } else {
                    // An order already exists, so the payment screen opens at once with the stored
                    // price, order id, order number and deposit.
                    Intent intent = new Intent(DetailCarView.this, WXPayEntryActivity.class); //跳转界面
                    intent.putExtra("carPrice", carPrice);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("order_no", orderNo);
                    intent.putExtra("price", deposit);
                    startActivity(intent);
                }
                break;
            case R.id.btncallstore:
                // storePhone stays empty until the detail reply arrives.
                HUtils.call(storePhone, DetailCarView.this);
                break;
            case R.id.btnkefu:
                // Opens the web page screen with a title and a page address as extras.
                Intent intentkefu = new Intent(this, WebDetailsView.class);
                intentkefu.putExtra("title", "客服");
                intentkefu.putExtra("url", "https://www.carshop.example/chat.html");
                startActivity(intentkefu);
                break;
            case R.id.btnallfangan:
                // Opens the same screen with the same extras as the support button.
                Intent intent = new Intent(this, WebDetailsView.class);
                intent.putExtra("title", "客服");
                intent.putExtra("url", "https://www.carshop.example/chat.html");
                startActivity(intent);
                break;
            case R.id.btnallStore:
                // All stores go to AllStoreView as a Serializable extra under "listdata".
                Intent intentToStore = new Intent(this, AllStoreView.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("listdata", (Serializable) storeModelBeanArrayList);
                intentToStore.putExtras(bundle);
                startActivity(intentToStore);
                break;

        }
    }

    /**
     * Creates an order for this car with the stored color, store, deposit, price and discount,
     * signed like the other requests. On success it opens the payment screen and finishes this
     * one, so back does not return here; on failure it toasts the message.
     */
    private void buy() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        disposables.add(HttpServiceClient.getInstance()
                .OrderMyCar(carId, colorStr, UserInfoUtil.getUid(this), "0", "1", storeId, deposit, "", UserInfoUtil.getUserName(this), "0", carPrice, depositActivity, "0", HUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BuyResult>() {
                    @Override
                    public void onNext(BuyResult buyResult) {
                        if (buyResult.getState() == 0) {
                            Intent intent = new Intent(DetailCarView.this, WXPayEntryActivity.class);
                            intent.putExtra("carPrice", carPrice);
                            // The reply's sum number is passed as the order id and its data as the
                            // order number, each turned into a String by concatenation.
                            intent.putExtra("order_id", buyResult.getSumNumber() + "");
                            intent.putExtra("order_no", buyResult.getData() + "");
                            intent.putExtra("price", deposit);
                            startActivity(intent);
                            finish();
                        } else {
                            Toasty.warning(DetailCarView.this, buyResult.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(DetailCarView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Opens RateCarView with every review from the last reply under "listData"; before a reply
     * arrives, that list is empty.
     */
    private void seeRate() {
        Intent intentRate = new Intent(this, RateCarView.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listData", (Serializable) evaluatesBeanArrayList);
        intentRate.putExtras(bundle);
        startActivity(intentRate);
    }

    /**
     * Shows the financing schemes in a bottom sheet that reuses faMoreAdapter, so its rows match
     * the list on the page, and tapping a row stores that row's id in fanganID. Any exception
     * while building the sheet is printed, and the rest of the setup is skipped.
     */
    private void seeAllFangan() {
        try {
            bottomSheetDialog = new BottomSheetDialog(this);
            View childView = View.inflate(this, R.layout.fangan_window, null);
            childView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = childView.findViewById(R.id.swipe_target);
            ImageView img_dismiss = childView.findViewById(R.id.iv_fa_dismiss);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            if (faMoreAdapter == null)
                faMoreAdapter = new FaMoreAdapter(this, financialSchemesBeanArrayList);
            recyclerView.setAdapter(faMoreAdapter);
            faMoreAdapter.setOnItemClickListener((view, position) -> {
                fanganID = financialSchemesBeanArrayList.get(position).getID();
            });
            bottomSheetDialog.setContentView(childView);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.show();
            img_dismiss.setOnClickListener(v -> bottomSheetDialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the map apps found installed, by package name, and offers them in a bottom menu. Each
     * choice launches that app with a driving route to the first store.
     */
    private void gotothere() {
        mapList.clear();
        if (AppUtils.isAvilible(DetailCarView.this, "com.baidu.BaiduMap")) {
            mapList.add("百度地图");
        }
        if (AppUtils.isAvilible(DetailCarView.this, "com.autonavi.minimap")) {//高德地图客户端
            mapList.add("高德地图");
        }
        if (AppUtils.isAvilible(DetailCarView.this, "com.tencent.map")) {//腾讯地图客户端
            mapList.add("腾讯地图");
        }
        // When no listed map app is installed, a warning toast is shown and no menu opens.
        if (mapList.size() == 0) {
            Toasty.warning(DetailCarView.this, "本机暂无可用的地图,请去下载任意地图。", Toast.LENGTH_SHORT, true).show();
        } else {
            BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
            List<MenuItem> menuItems = new ArrayList<>();
            for (int i = 0; i < mapList.size(); i++) {
                MenuItem item = new MenuItem();
                item.setText(mapList.get(i));
                item.setStyle(MenuItem.MenuItemStyle.COMMON);
                menuItems.add(item);
                // onClickMenuItem picks the app by comparing the item text with the labels added
                // above, so those strings must match exactly.
                item.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, item) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        if ("百度地图".equals(menuItem.getText())) {
                            try {
                                // This option parses an intent URI with Intent.getIntent, using
                                // the Latitude, Longitude and Address fields; a URISyntaxException
                                // is logged, and nothing is started.
                                Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                                        + Latitude + "," + Longitude
                                        + "|name" + Address + "&origin=&&mode=driving&region=全国&src=carshop|carshop#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                startActivity(intent);
                            } catch (URISyntaxException e) {
                                Log.e("intent", e.getMessage());
                            }
                        } else if ("高德地图".equals(menuItem.getText())) {
                            // This option names the app package and passes the first store's
                            // latitude, longitude and address in a route URI.
                            Intent intent = new Intent();
                            intent.setPackage("com.autonavi.minimap");
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("androidamap://route?sourceApplication=carshop"
                                    + "&sname=&dlat=" + storeModelBeanArrayList.get(0).getLatitude()
                                    + "&dlon=" + storeModelBeanArrayList.get(0).getLongitude()
                                    + "&dname=" + storeModelBeanArrayList.get(0).getAddress()
                                    + "&dev=0&t=0"));
                            startActivity(intent);

                        } else if ("腾讯地图".equals(menuItem.getText())) {
                            // This option sets only a data URI, so the system picks the app that
                            // handles its scheme.
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + storeModelBeanArrayList.get(0).getAddress()
                                    + "&tocoord=" + storeModelBeanArrayList.get(0).getLatitude() + "," + storeModelBeanArrayList.get(0).getLongitude()
                                    + "&referer=carshop"));
                            startActivity(intent);
                        }
                    }
                });
            }
            // The menu gets the whole item list before it is shown through the fragment manager.
            bottomMenuFragment.setMenuItems(menuItems);
            bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
        }
    }

    /**
     * Books a new-car appointment for this car in the located city. On success a dialog offers to
     * open the appointment list; on failure the server message or the error message is toasted.
     */
    private void makeAppointment() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        disposables.add(HttpServiceClient.getInstance()
                .Appointment(carId, Context.locCity, UserInfoUtil.getUid(this), HUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        if (result.getState() == 0) {
                            AlertDialog alertDialog = new AlertDialog.Builder(DetailCarView.this)
                                    .setTitle("预约成功")
                                    .setMessage("是否跳转到预约列表？")
                                    .setPositiveButton("跳转", (dialog, which) -> HUtils.startActivityNoFinsh(DetailCarView.this, MyAppointmentView.class))
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        dialog.dismiss();
                                    }).create();
                            alertDialog.show();


                        } else {
                            Toasty.warning(DetailCarView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(DetailCarView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Sends a price inquiry for this car. On success a dialog offers to open the inquiry list; a
     * failure toasts the server message or the error message.
     */
    private void askPrice() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        disposables.add(HttpServiceClient.getInstance()
                .BaseInquiry(carId, UserInfoUtil.getUid(DetailCarView.this), HUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        if (result.getState() == 0) {
                            AlertDialog alertDialog = new AlertDialog.Builder(DetailCarView.this)
                                    .setTitle("咨询成功")
                                    .setMessage("是否跳转到咨询列表？")
                                    .setPositiveButton("跳转", (dialog, which) -> {
                                        HUtils.startActivityNoFinsh(DetailCarView.this, MySeekView.class);
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        dialog.dismiss();
                                    }).create();
                            alertDialog.show();
                        } else {
                            Toasty.warning(DetailCarView.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(DetailCarView.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }


    /**
     * Sends the favorite request, which carries no follow or unfollow flag. On success it flips
     * isFavorite and the icon locally instead of reloading the detail.
     */
    private void follow() {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        disposables.add(HttpServiceClient.getInstance()
                .Favorite(carId, UserInfoUtil.getUid(this), HUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        if (result.getState() == 0) {
                            // A successful request still shows the server message as a toast
                            // before the icon changes.
                            Toasty.warning(DetailCarView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                            if ("1".equals(isFavorite)) {
                                isFavorite = "0";
                                Glide.with(getApplicationContext()).load(R.drawable.nolllll).into(imgshoucang);
                            } else {
                                isFavorite = "1";
                                Glide.with(getApplicationContext()).load(R.drawable.guanzhuguanzhu).into(imgshoucang);
                            }
                        } else {
                            Toasty.warning(DetailCarView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(DetailCarView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Favorite flag from the reply. It is null before the first reply, which follow() treats as
     * not followed, so the first success sets it to "1".
     */
    private String isFavorite;

    /**
     * Required by OnBannerListener; it does nothing.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * One page of the similar-car carousel, filled by position from likeCarListData.
     */
    public class BannerViewHolder<T> implements MZViewHolder<T> {
        /**
         * Views of one page, found in createView and filled in onBind.
         */
        ImageView img;
        TextView likeName, likeName2, sf, likeZdj;

        /**
         * Inflates one carousel page and keeps its views in fields so onBind can fill them.
         */
        @Override
        public View createView(android.content.Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item2, null);
            img = view.findViewById(R.id.img);
            likeName = view.findViewById(R.id.like_name);
            likeName2 = view.findViewById(R.id.like_name2);
            sf = view.findViewById(R.id.sf);
            likeZdj = view.findViewById(R.id.like_zdj);
            return view;
        }

        /**
         * Fills the page from likeCarListData at the given position: the picture, two type names,
         * the guide price and the down payment.
         */
        @Override
        public void onBind(android.content.Context context, int position, T data) {
            // 数据绑定
            Glide.with(getApplicationContext()).load(likeCarListData.get(position).getMasterGraphX()).into(img);
            likeName.setText(likeCarListData.get(position).getCarType2NameX());
            likeName2.setText(likeCarListData.get(position).getCarType3NameX());
            // The guide price is shown as given, turned into a String by concatenation.
            likeZdj.setText("" + likeCarListData.get(position).getGuidePriceX());
            // The down payment is converted to units of ten thousand and cut to 4 characters (from 100万 up, to the whole 万), e.g.
            // 123456 / 10000 = 12.3456, shown as "12.3", and 35000 shows as "3.5". The value must
            // parse as a number.
            String downPayment = "" + Float.valueOf(likeCarListData.get(position).getDownPaymentsX()) / 10000;
            if (downPayment.length() > 4)
                sf.setText(downPayment.substring(0, downPayment.indexOf('.') < 3 ? 4 : downPayment.indexOf('.')) + " ");
            else
                sf.setText(downPayment + " ");

        }
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        // The subscriptions are cleared before super.onDestroy, so pending replies are disposed
        // before the activity finishes tearing down.
        super.onDestroy();
    }
}
