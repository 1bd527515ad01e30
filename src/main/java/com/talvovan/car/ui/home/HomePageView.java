/*
 * Runs the home screen. It sends one request, signed from a timestamp and a random string, and
 * fills the header banner, a brand grid, three horizontal car strips, an article carousel, a
 * recommendation grid and several image tiles from the reply. onCreate binds the views and has
 * initView attach each adapter to a list field, then calls initData unless an HTTP proxy is set.
 * The success handler clears and refills those same list objects and then notifies the adapters.
 * Two Handlers wait for layout: one measures the banner height that onScrollChange uses to fade
 * the header, the other resizes the activity area. Clicks open detail, web or search screens, or
 * set static fields in Context and switch MainView through its static instance.
 */
package com.talvovan.car.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Proxy;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.adapter.HomeBrandAdapter;
import com.talvovan.car.adapter.HomeCarAdapter;
import com.talvovan.car.adapter.HomeCarHotAdapter;
import com.talvovan.car.adapter.HomeCarSUVAdapter;
import com.talvovan.car.adapter.RecommendAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.HomeDataResult;
import com.talvovan.car.ui.car.DetailCarView;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.view.Round5ImageView;
import com.talvovan.car.ui.view.VpSwipeRefreshLayout;
import com.talvovan.car.utils.BannerImageLoader;
import com.talvovan.car.utils.ClassUtils;
import com.talvovan.car.utils.HUtils;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class HomePageView extends Activity implements OnBannerListener, View.OnScrollChangeListener {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.myscroll)
    ScrollView myscroll;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.swiperefreshlayout)
    VpSwipeRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.brand_list)
    RecyclerView brandList;
    @BindView(R.id.img_a)
    Round5ImageView imgA;
    @BindView(R.id.btn_a)
    LinearLayout btnA;
    @BindView(R.id.img_b)
    Round5ImageView imgB;
    @BindView(R.id.btn_b)
    LinearLayout btnB;
    @BindView(R.id.img_c)
    Round5ImageView imgC;
    @BindView(R.id.btn_c)
    LinearLayout btnC;
    @BindView(R.id.img_d)
    Round5ImageView imgD;
    @BindView(R.id.btn_d)
    LinearLayout btnD;
    @BindView(R.id.sma)
    ShimmerTextView sma;
    @BindView(R.id.smb)
    ShimmerTextView smb;
    @BindView(R.id.smc)
    ShimmerTextView smc;
    @BindView(R.id.one_list)
    RecyclerView oneList;
    @BindView(R.id.two_list)
    RecyclerView twoList;
    @BindView(R.id.three_list)
    RecyclerView threeList;
    @BindView(R.id.layouts)
    LinearLayout layouts;
    @BindView(R.id.a)
    LinearLayout a;
    @BindView(R.id.b)
    LinearLayout b;
    @BindView(R.id.c)
    LinearLayout c;
    @BindView(R.id.banner1)
    MZBannerView banner1;
    @BindView(R.id.carer_say)
    TextView carer_say;
    @BindView(R.id.commend_listview)
    RecyclerView commendListView;
    @BindView(R.id.loction)
    public TextView mLoction;
    @BindView(R.id.btn_loction)
    LinearLayout btnLoction;
    @BindView(R.id.tv_search_home)
    TextBannerView tvSearchHome;
    @BindView(R.id.activity_img)
    ImageView activityImg;
    @BindView(R.id.ima_one)
    ImageView imaOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    private RecommendAdapter recommendAdapter;
    /**
     * Holds the ad picture addresses shown by mBanner. It is filled in the same loop as
     * adModelBeanList, so banner position i in OnBannerClick refers to ad i.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<HomeDataResult.DataBean.AdModelBean> adModelBeanList = new ArrayList<>();
    private List<HomeDataResult.DataBean.BrandModelBean> brandListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel2Bean> carsModel2BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel1Bean> carsModel1BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel4Bean> carsModel4BeanListData = new ArrayList<>();
    /**
     * Filled in step with bannerList1, so carousel page i shows picture i and takes its title and
     * article ID from entry i here.
     */
    private List<HomeDataResult.DataBean.ArticleListBean> articleListBeanList = new ArrayList<>();
    private HomeBrandAdapter brandAdapter;
    private HomeCarAdapter homeCarAdapterLow;
    private HomeCarHotAdapter homeCarHotAdapter;
    private HomeCarSUVAdapter homeCarSUVAdapter;
    private Shimmer shimmer;
    /**
     * Stays 0 until handler message 2 reads the banner height. While it is 0, any positive scroll
     * falls through to the fully opaque branch of onScrollChange.
     */
    private int mBannerHeight;

    /**
     * Raw comma-separated strings from the last successful response; initData splits them into
     * icons and mkUrls.
     */
    private String IcoList;
    private String mkUrl;
    private ArrayList<String> bannerList1 = new ArrayList<>();

    /**
     * Set in onCreate before isWifiProxy runs, because the older-platform branch of isWifiProxy
     * reads it as the Context for Proxy.
     */
    public static HomePageView getInstance;

    /**
     * Message 2, sent from initView with a 300 ms delay, records the banner height once layout has
     * sized the banner. Message 22, sent one second after a successful load, closes the loading
     * overlay. Messages 3, 4 and 5 do nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    try {
                        // getHeight returns 0 if the banner has not been laid out yet, and
                        // mBannerHeight then keeps that 0.
                        mBannerHeight = mBanner.getHeight();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 22:
                    HUtils.closeLoading();
                    break;
            }
        }
    };

    // 按屏幕宽度调整专题活动区域的高度
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Sizes the activity area to half the screen width minus 30 dp. If the
                        // screen is 1080 px wide and dip2px(30) gives 90, the height becomes 540 −
                        // 90 = 450 px.
                        int width = ((WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                        try {
                            // With no layout params yet there is nothing to adjust, so the message
                            // is dropped and nothing retries it.
                            if (layouts.getLayoutParams() == null) {
                                return;
                            }
                            // The cast needs layouts to sit in a RelativeLayout. Any other parent
                            // throws ClassCastException, which is caught and logged, and the
                            // height stays as it was.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layouts.getLayoutParams();
                            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = width / 2 - HUtils.dip2px(HomePageView.this, 30);
                            layouts.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * 4个ico图标
     */
    String[] icons;
    /**
     * 专题活动的图片
     */
    String[] mkUrls;
    private List<String> list = new ArrayList<>();


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so a city set in Context.ALLCITY by another screen shows when
            // the user comes back. Any exception is only logged.
            mLoction.setText(Context.ALLCITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the bound fields find no views.
        setContentView(R.layout.home_page);
        ButterKnife.bind(this);
        // The overlay is closed only from initData's callbacks and handler message 22.
        HUtils.loading(HomePageView.this);
        // Must precede isWifiProxy, which may read getInstance.
        getInstance = this;
        initView();
        // When a proxy is set, the first request is skipped. Only a pull-to-refresh then calls
        // initData.
        if (!isWifiProxy()) {
            initData();
        }
        // One Shimmer instance with a 2000 ms cycle drives all three shimmer text views.
        shimmer = new Shimmer();
        shimmer.setDuration(2000);
        shimmer.start(sma);
        shimmer.start(smb);
        shimmer.start(smc);
    }

    /**
     * 判断代理
     */
    private static boolean isWifiProxy() {
        // On API 14 and later the proxy is read from the JVM system properties; otherwise from
        // android.net.Proxy using the stored instance.
        final boolean IS_ICS_OR_LATER =Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1. For example, a host set with no port property
            // reports no proxy. A non-numeric port makes parseInt throw NumberFormatException.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(HomePageView.getInstance);
            proxyPort = Proxy.getPort(HomePageView.getInstance);
        }
        // Reports a proxy only when the host is non-empty and the port is not -1.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // View.setOnScrollChangeListener exists from API 23, which is why this method and the
        // class require M.
        myscroll.setOnScrollChangeListener(this);
        // Reads the Banner's field named "indicator" by reflection and lifts it 25 dp off the
        // bottom. If the field is missing or is not a LinearLayout, the indicator keeps its
        // default place. The margin cast assumes a RelativeLayout parent.
        Object indicator = ClassUtils.getFieldValue(mBanner, "indicator");
        if (indicator != null && indicator instanceof LinearLayout) {
            LinearLayout indicatorLayout = (LinearLayout) indicator;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ClassUtils.dip2px(this, 25));
            indicatorLayout.setLayoutParams(layoutParams);
        }
        // Brand grid with four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(HomePageView.this, 4);
        brandList.setLayoutManager(gridLayoutManager);
        brandAdapter = new HomeBrandAdapter(HomePageView.this, brandListData);
        brandList.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new HomeBrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last four brand entries act as shortcuts rather than brands. With 12
                // entries, positions 0–7 set Context.BrandName; 8 sets HomeSort "3"; 9 sets
                // DownPayments; 10 sets MonthlySupply; 11 sets GuidePrice. Each then switches
                // MainView with showB and rb_b.
                if (position < brandListData.size() - 4) {
                    Context.BrandName = brandListData.get(position).getBrandName();
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    ListCarsView.getInstance.showbrandname();
                } else if (position == brandListData.size() - 4) {
                    Context.HomeSort = "3";
                    // ListCarsView.getInstance is checked for null in this branch only; the other
                    // branches call it directly.
                    if (ListCarsView.getInstance != null) {
                        ListCarsView.getInstance.show();
                    }
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                } else if (position == brandListData.size() - 3) {
                    Context.DownPayments = "1";
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    ListCarsView.getInstance.showDown();
                } else if (position == brandListData.size() - 2) {
                    Context.MonthlySupply = "1";
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    ListCarsView.getInstance.showMonth();
                } else if (position == brandListData.size() - 1) {
                    Context.GuidePrice = "1";
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    ListCarsView.getInstance.showGuide();
                }
            }
        });

        // Horizontal strip backed by carsModel2BeanListData.
        LinearLayoutManager oneLayoutManager = new LinearLayoutManager(HomePageView.this);
        oneLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        oneList.setLayoutManager(oneLayoutManager);
        homeCarAdapterLow = new HomeCarAdapter(HomePageView.this, carsModel2BeanListData);
        oneList.setAdapter(homeCarAdapterLow);
        homeCarAdapterLow.setOnItemClickListener(new HomeCarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position inside the data opens DetailCarView with that car's ID. A position at
                // or past the list size matches no car, so it sets HomeSort "1" and switches
                // MainView instead.
                if(position < carsModel2BeanListData.size()){
                    Intent intent = new Intent(HomePageView.this, DetailCarView.class);
                    intent.putExtra("carId", carsModel2BeanListData.get(position).getID());
                    startActivity(intent);
                }else {
                    Context.HomeSort = "1";
                    if (ListCarsView.getInstance != null) {
                        ListCarsView.getInstance.show();
                    }
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                }
            }
        });
        LinearLayoutManager twoLayoutManager = new LinearLayoutManager(HomePageView.this);
        twoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        twoList.setLayoutManager(twoLayoutManager);
        // Second strip, over carsModel1BeanListData. Positions past the data set HomeSort "2".
        homeCarHotAdapter = new HomeCarHotAdapter(HomePageView.this, carsModel1BeanListData);
        twoList.setAdapter(homeCarHotAdapter);
        homeCarHotAdapter.setOnItemClickListener(new HomeCarHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < carsModel1BeanListData.size()) {
                    Intent intent = new Intent(HomePageView.this, DetailCarView.class);
                    intent.putExtra("carId", carsModel1BeanListData.get(position).getID());
                    startActivity(intent);
                }else {
                    Context.HomeSort = "2";
                    if (ListCarsView.getInstance != null) {
                        ListCarsView.getInstance.show();
                    }
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                }

            }
        });
        LinearLayoutManager threeLayoutManager = new LinearLayoutManager(HomePageView.this);
        threeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        threeList.setLayoutManager(threeLayoutManager);
        // Third strip, over carsModel4BeanListData. Positions past the data set HomeSort "3".
        homeCarSUVAdapter = new HomeCarSUVAdapter(HomePageView.this, carsModel4BeanListData);
        threeList.setAdapter(homeCarSUVAdapter);
        homeCarSUVAdapter.setOnItemClickListener(new HomeCarSUVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(position < carsModel4BeanListData.size()) {
                    Intent intent = new Intent(HomePageView.this, DetailCarView.class);
                    intent.putExtra("carId", carsModel4BeanListData.get(position).getID());
                    startActivity(intent);
                }else {
                    Context.HomeSort = "3";
                    if (ListCarsView.getInstance != null) {
                        ListCarsView.getInstance.show();
                    }
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                }
            }
        });

        // 推荐车辆
        commendListView.setHasFixedSize(true);
        // Turning off nested scrolling lets the grid move with the outer ScrollView rather than
        // scroll inside it.
        commendListView.setNestedScrollingEnabled(false);
        GridLayoutManager commendLayoutManager = new GridLayoutManager(HomePageView.this, 2);
        commendListView.setLayoutManager(commendLayoutManager);
        // The adapter gets the static Context.recommedBeanList, which initData clears and refills
        // in place before notifying.
        recommendAdapter = new RecommendAdapter(HomePageView.this, Context.recommedBeanList);
        commendListView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HomePageView.this, DetailCarView.class);
                // The ID comes from the shared static list at the clicked position, so clicks use
                // whatever that list holds at that moment.
                intent.putExtra("carId", Context.recommedBeanList.get(position).getID());
                startActivity(intent);
            }
        });

        // The delay gives the first layout pass time to size the banner before message 2 reads its
        // height.
        handler.sendEmptyMessageDelayed(2, 300);
        // mSwiperefreshlayout is the refresh control around the page content.
        HUtils.viewBannerHight(HomePageView.this, mBanner, topLayout);
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme), getResources().getColor(R.color.black), Color.RED);
        // The spinner is hidden after 200 ms whatever the request does. initData then reloads
        // everything, clearing every list first.
        mSwiperefreshlayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                if (mSwiperefreshlayout != null) {
                    mSwiperefreshlayout.setRefreshing(false);
                }
            }, 200);
            initData();
        });
    }

    private void initData() {
        // The signature is built from the same time and 10-character random string sent with it,
        // so all three values must come from one call.
        String time = HUtils.getTime();
        String randomString = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(time, randomString);
        // The request runs on the IO scheduler. Results come back on the main thread, where the
        // views and adapters can be touched.
        HttpServiceClient.getInstance().HomeData(signature, time, randomString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeDataResult>() {

            @Override
            public void onNext(HomeDataResult result) {
                Log.d("HomePageView", "result:" + result);
                // State 0 is the only value treated as success. Any other state shows the server's
                // message and closes the overlay.
                if (result.getState() == 0) {
                    adModelBeanList.clear();
                    brandListData.clear();
                    bannerList.clear();
                    // Resetting the arrays to empty makes the tile clicks in onViewClicked do
                    // nothing until the new values are split below.
                    mkUrls = new String[]{};
                    icons = new String[]{};
                    carsModel2BeanListData.clear();
                    carsModel1BeanListData.clear();
                    carsModel4BeanListData.clear();
                    articleListBeanList.clear();
                    bannerList1.clear();
                    Context.recommedBeanList.clear();
                    for (int i = 0; i < result.getData().getAdModel().size(); i++) {
                        adModelBeanList.add(result.getData().getAdModel().get(i));
                        bannerList.add(result.getData().getAdModel().get(i).getAdPic());
                    }
                    // Called after bannerList is refilled, so the banner restarts with the new
                    // pictures on each successful load.
                    initBanner();
                    for (int i = 0; i < result.getData().getBrandModel().size(); i++) {
                        brandListData.add(result.getData().getBrandModel().get(i));
                        Log.e("HomePageView",result.getData().getBrandModel().get(i).getPicUrl());
                    }
                    brandAdapter.notifyDataSetChanged();

                    /**
                     * 4个ico图标
                     */
                    IcoList = result.getData().getIcoList();
                    mkUrl = result.getData().getMkUrl();
                    // Split on commas. For example, "p0,p1,p2,p3,11,12,13" yields seven entries:
                    // four image addresses, then three values that onViewClicked uses as car IDs.
                    mkUrls = mkUrl.split(",");
                    icons = IcoList.split(",");
                    Log.e("HomePageView", IcoList);
                    Log.e("HomePageView", mkUrl);
                    // With fewer than four icon entries, none of the four icons is loaded and the
                    // views keep their previous images.
                    if (icons.length >= 4) {
                        Glide.with(getApplicationContext()).load(icons[0]).into(imgA);
                        Glide.with(getApplicationContext()).load(icons[1]).into(imgB);
                        Glide.with(getApplicationContext()).load(icons[2]).into(imgC);
                        Glide.with(getApplicationContext()).load(icons[3]).into(imgD);
                    }

                    /**
                     * 专题活动的4个图片
                     */
                    if (mkUrls.length >= 4) {
                        Glide.with(getApplicationContext()).load(mkUrls[0]).into(activityImg);
                        Glide.with(getApplicationContext()).load(mkUrls[1]).into(imaOne);
                        Glide.with(getApplicationContext()).load(mkUrls[2]).into(imgTwo);
                        Glide.with(getApplicationContext()).load(mkUrls[3]).into(imgThree);
                    }
                    // The resize runs 500 ms later, after the activity images have been requested
                    // and the layout has settled.
                    mHandler.sendEmptyMessageDelayed(1, 500);
                    for (int i = 0; i < result.getData().getCarsModel2().size(); i++) {
                        carsModel2BeanListData.add(result.getData().getCarsModel2().get(i));
                    }
                    homeCarAdapterLow.notifyDataSetChanged();
                    for (int i = 0; i < result.getData().getCarsModel1().size(); i++) {
                        carsModel1BeanListData.add(result.getData().getCarsModel1().get(i));
                    }
                    homeCarHotAdapter.notifyDataSetChanged();
                    for (int i = 0; i < result.getData().getCarsModel4().size(); i++) {
                        carsModel4BeanListData.add(result.getData().getCarsModel4().get(i));
                    }
                    homeCarSUVAdapter.notifyDataSetChanged();
                    for (int i = 0; i < result.getData().getArticleList().size(); i++) {
                        articleListBeanList.add(result.getData().getArticleList().get(i));
                        bannerList1.add(result.getData().getArticleList().get(i).getArticlePic());
                        Log.e("HomePageView", result.getData().getArticleList().get(i).getArticlePic());
                        Log.e("HomePageView", "=================");
                    }

                    // Carousel pages change every 80000 ms, with no indicator.
                    banner1.setDelayedTime(80000);
                    banner1.setIndicatorVisible(false);
                    banner1.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                        @Override
                        public void onPageClick(View view, int position) {
                            Intent intent = new Intent(HomePageView.this, WebDetailsView.class);
                            intent.putExtra("title", "详情");
                            // The page at position opens the article whose ID is at that index in
                            // articleListBeanList. This relies on the loop above keeping both
                            // lists in step.
                            intent.putExtra("url", "https://www.carshop.example/Principa/ChezhuDetail?id=" + articleListBeanList.get(position).getID());
                            startActivity(intent);
                        }
                    });

                    // 设置数据
                    banner1.setPages(bannerList1, () -> new BannerViewHolder());

                    // Refills the static recommendation list that the recommendation adapter was
                    // given in initView.
                    for (int i = 0; i < result.getData().getCarsModel5().size(); i++) {
                        Context.recommedBeanList.add(result.getData().getCarsModel5().get(i));
                    }
                    recommendAdapter.notifyDataSetChanged();
                    // The overlay closes one second after a successful load, through handler
                    // message 22.
                    handler.sendEmptyMessageDelayed(22, 1000);
                } else {
                    Toasty.warning(HomePageView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                    HUtils.closeLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf keeps the log call from getting a null message when the error has
                // none.
                Log.e("HomePageView", String.valueOf(e.getMessage()));
                Toasty.warning(HomePageView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                HUtils.closeLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initBanner() {
        // Reconfigures and restarts the banner on each call. Clicks reach OnBannerClick with the
        // index of the picture in bannerList.
        mBanner.setBannerStyle(0);
        mBanner.setImageLoader(new BannerImageLoader(1));
        mBanner.setImages(bannerList);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(10000);
        mBanner.setOnBannerListener(HomePageView.this);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    /**
     * 文章轮播图的ViewHolder
     */
    public class BannerViewHolder<T> implements MZViewHolder<T> {
        private ImageView mImageView;
        private TextView title;

        @Override
        public View createView(android.content.Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            title = view.findViewById(R.id.title);
            return view;
        }

        @Override
        public void onBind(android.content.Context context, int position, T data) {
            // 数据绑定
            Glide.with(getApplicationContext()).load(data).into(mImageView);
            // The title comes from articleListBeanList at the same position, which relies on that
            // list being filled in step with bannerList1.
            title.setText(articleListBeanList.get(position).getArticleTitle());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.img_two, R.id.activity_img, R.id.tv_search_home, R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.carer_say, R.id.ima_one, R.id.img_three,
            R.id.a, R.id.b, R.id.c})
    public void onViewClicked(View view) {
        // Dispatches every click bound through @OnClick on view ID.
        switch (view.getId()) {
            case R.id.a:

                if (mkUrls == null || mkUrls.length <= 4) break;
                Intent intents = new Intent(HomePageView.this, DetailCarView.class);
                // Tiles a, b and c read entries 4, 5 and 6 of mkUrls as car ids, after four image
                // addresses; before the data came, or with fewer values, a tile opens nothing.
                intents.putExtra("carId", mkUrls[4]);
                startActivity(intents);

                break;
            case R.id.b:

                // Tile b reads mkUrls[5], so it needs at least six entries.
                if (mkUrls == null || mkUrls.length <= 5) break;
                Intent intent2 = new Intent(HomePageView.this, DetailCarView.class);
                intent2.putExtra("carId", mkUrls[5]);
                startActivity(intent2);

                break;
            case R.id.c:

                // Tile c reads mkUrls[6], so it needs at least seven entries.
                if (mkUrls == null || mkUrls.length <= 6) break;
                Intent intent = new Intent(HomePageView.this, DetailCarView.class);
                intent.putExtra("carId", mkUrls[6]);
                startActivity(intent);

                break;
            case R.id.tv_search_home:
                // btn_c opens the same SearchView as the search bar.
                HUtils.startActivityNoFinsh(HomePageView.this, SearchView.class);
                break;
            case R.id.ima_one:
                // The three activity images set HomeSort "1", "2" and "3", the same values the
                // three car strips set for positions past their data.
                Context.HomeSort = "1";
                if (ListCarsView.getInstance != null) {
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.img_two:
                Context.HomeSort = "2";
                if (ListCarsView.getInstance != null) {
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.img_three:
                Context.HomeSort = "3";
                if (ListCarsView.getInstance != null) {
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.carer_say:
                HUtils.startActivityNoFinsh(HomePageView.this, CarerSayView.class);
                break;
            case R.id.btn_a:
                // btn_a switches MainView without setting any filter. btn_b also sets HomeSort
                // "4".
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.btn_b:
                Context.HomeSort = "4";
                if (ListCarsView.getInstance != null) {
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.btn_c:
                HUtils.startActivityNoFinsh(HomePageView.this, SearchView.class);
                break;
            case R.id.btn_d:
                // btn_d opens CustomizedView with HUtils.startActivityNoFinsh.
                HUtils.startActivityNoFinsh(HomePageView.this, CustomizedView.class);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // An ad with a non-empty car ID opens DetailCarView. Otherwise a non-empty ad address
        // opens WebDetailsView. With neither, MainView is switched with showB and rb_b.
        if ("".equals(adModelBeanList.get(position).getCarId()) || adModelBeanList.get(position).getCarId() == null) {
            if ("".equals(adModelBeanList.get(position).getAdUrl()) || adModelBeanList.get(position).getAdUrl() == null) {
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
            } else {
                Intent intent = new Intent(HomePageView.this, WebDetailsView.class);
                intent.putExtra("url", adModelBeanList.get(position).getAdUrl());
                // Appending "" turns a null ad name into the text "null" instead of passing null.
                intent.putExtra("title", adModelBeanList.get(position).getAdName() + "");
                startActivity(intent);
            }

        } else {
            Intent intent = new Intent(HomePageView.this, DetailCarView.class);
            intent.putExtra("carId", adModelBeanList.get(position).getCarId());
            startActivity(intent);
        }
    }

    @Override
    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        try {
            // At the top the header is fully transparent with white text. Past mBannerHeight it becomes
            // opaque white with black text.
            if (scrollY <= 0) {
                // 顶部完全透明
                layout.setBackgroundColor(Color.argb(0, 255, 255, 255));// 透明白色
                mLoction.setTextColor(Color.parseColor("#ffffff"));
                tvSearchHome.setBackgroundResource(R.drawable.search_home_shape);

            } else if (scrollY > 0 && scrollY <= mBannerHeight) {
                // 滑动区域半透明
                float scale = (float) HUtils.div(scrollY, mBannerHeight, 3);
                float alpha = scale * 255;
                tvSearchHome.setAlpha(alpha);
                layout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                mLoction.setTextColor(Color.argb(255, 255 - (int) alpha, 255 - (int) alpha, 255 - (int) alpha));
            } else {
                // 滑动到顶部完全不透明白色
                layout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                // Past the banner the header is fully opaque and the location text is black.
                mLoction.setTextColor(Color.parseColor("#000000"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
