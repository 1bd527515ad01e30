/*
 * The home screen activity fetches one signed home-data response and spreads it over two image
 * carousels, a scrolling text banner, several image tiles and five recycler lists. The lists and
 * adapters are made once in initView. The lists are fields of this activity, except the recommend
 * list, which is the static Context.recommedBeanList. On each successful response, and again on
 * pull-to-refresh, initData clears those lists in place, refills them, then notifies each adapter.
 * Most taps either open a detail or web screen, or set a static field on Context, refresh
 * ListCarsView when it exists, and switch MainView to tab b.
 */
package com.talvovan.car.ui.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.talvovan.car.adapter.CarerSayAdapter;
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
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.utils.BannerImageLoader;
import com.talvovan.car.utils.ClassUtils;
import com.talvovan.car.utils.HUtils;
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
 * Implements OnBannerListener so that taps on the top banner arrive in OnBannerClick. It also
 * implements OnScrollChangeListener, whose scroll callback needs API level M, matching the
 * TargetApi level.
 */
@TargetApi(Build.VERSION_CODES.M)
public class ForMiHomePageView extends AppCompatActivity implements OnBannerListener, View.OnScrollChangeListener {

    /**
     * mHandler's message 1 gives this container a height of half the display width minus 30dp.
     */
    @BindView(R.id.layouts)
    LinearLayout layouts;
    /**
     * Shows mkUrls[1]. Tapping it sets HomeSort to "1" and switches to tab b.
     */
    @BindView(R.id.ima_one)
    ImageView imaOne;

    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.btn_a)
    LinearLayout btnA;
    @BindView(R.id.btn_b)
    LinearLayout btnB;
    @BindView(R.id.btn_c)
    LinearLayout btnC;
    @BindView(R.id.btn_d)
    LinearLayout btnD;
    @BindView(R.id.carer_say)
    TextView carer_say;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myscroll)
    ScrollView myscroll;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.activity_img)
    ImageView activityImg;


    /**
     * A four-column grid. The click handler treats the last four entries as filter shortcuts, not
     * brands.
     */
    @BindView(R.id.brand_list)
    RecyclerView brandList;
    @BindView(R.id.one_list)
    RecyclerView oneList;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.two_list)
    RecyclerView twoList;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.three_list)
    RecyclerView threeList;
    @BindView(R.id.carer_say_list)
    RecyclerView ArticleList;
    @BindView(R.id.commend_listview)
    RecyclerView commendListView;
    @BindView(R.id.a)
    LinearLayout btnCA;
    /**
     * Loaded from icons[0]. The tile around it, R.id.a, opens a car detail screen.
     */
    @BindView(R.id.img_a)
    Round90ImageView imgA;
    @BindView(R.id.b)
    LinearLayout btnCB;
    @BindView(R.id.img_b)
    Round90ImageView imgB;
    @BindView(R.id.c)
    LinearLayout btnCC;
    @BindView(R.id.img_c)
    Round90ImageView imgC;
    /**
     * Loaded from icons[3]. R.id.img_d is not in the OnClick id list, so tapping it does nothing
     * here.
     */
    @BindView(R.id.img_d)
    Round90ImageView imgD;
    /**
     * Set from the banner's height when message 2 arrives 300 ms after initView. The delay gives
     * layout time to measure the banner, because getHeight reports 0 before layout.
     */
    private int mBannerHeight;
    /**
     * A public static field that holds the most recently created instance. It is assigned in
     * onCreate.
     */
    public static ForMiHomePageView getInstance;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.for_mi_home_page);

        // Binding must come first, because initView and initTextBanner dereference the bound
        // views.
        ButterKnife.bind(this);

        getInstance=this;

        // initView creates the adapters and listeners that the callback from initData later
        // notifies.
        initView();

        initData();

        initTextBanner();
    }

    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    /**
     * Image URLs for mBanner, kept index-aligned with adModelBeanList so that a banner position
     * maps to its ad.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<HomeDataResult.DataBean.AdModelBean> adModelBeanList = new ArrayList<>();
    /**
     * Brand entries from the response. The last four positions are handled as filter shortcuts
     * when tapped.
     */
    private List<HomeDataResult.DataBean.BrandModelBean> brandListData = new ArrayList<>();
    /**
     * Backs oneList. Taps past its end set HomeSort "1"; carsModel1 feeds twoList ("2") and
     * carsModel4 feeds threeList ("3").
     */
    private List<HomeDataResult.DataBean.CarsModel2Bean> carsModel2BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel1Bean> carsModel1BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel4Bean> carsModel4BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.ArticleListBean> articleListBeanList = new ArrayList<>();
    private HomeBrandAdapter brandAdapter;
    private HomeCarAdapter homeCarAdapterLow;
    private HomeCarHotAdapter homeCarHotAdapter;
    private HomeCarSUVAdapter homeCarSUVAdapter;
    private CarerSayAdapter carerSayAdapter;
    /**
     * A raw comma-separated string from the response. It is split into icons, whose first four
     * slots fill imgA to imgD.
     */
    private String IcoList;
    /**
     * A raw comma-separated string. Slots 0 to 3 are images and slots 4 to 6 are car IDs for tiles
     * a, b and c.
     */
    private String mkUrl;
    String [] icons;
    String [] mkUrls;
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the text banner animation while the screen is not visible; onResume restarts it.
        tvBanner.stopViewAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs after onCreate on the first display, so the animator starts once
        // initTextBanner has set the data.
        tvBanner.startViewAnimator();
    }

    /**
     * Appends to textBannerList without clearing it, so it must run only once; onCreate is the
     * only caller here.
     */
    public void initTextBanner() {
        // Fourteen fixed strings are added in order. setDatas then hands the whole list to the
        // text banner.
        textBannerList.add("大众");
        textBannerList.add("购瑞虎8目前暂无优惠");
        textBannerList.add("长安CS35 PLUS让2000元");
        textBannerList.add("帝豪GL优惠高达1.25万元");
        textBannerList.add("雷凌目前享5000元优惠");
        textBannerList.add("购航海家促销直降4.5万");
        textBannerList.add("昂科旗目前29.99万元起售");
        textBannerList.add("新宝骏限时抢购赢万元礼");
        textBannerList.add("奇瑞eQ1价格稳定无优惠");
        textBannerList.add("哈弗F7让利高达1.4万元");
        textBannerList.add("宋Pro现8.98万元起售");
        textBannerList.add("帝豪GS促销直降5000元");
        textBannerList.add("瑞虎5x目前售价5.99万起");
        textBannerList.add("高尔夫·嘉旅直让1.6万");
        tvBanner.setDatas(textBannerList);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // Registering the scroll listener is the call that needs API level M, hence the
        // RequiresApi annotations.
        myscroll.setOnScrollChangeListener(this);
        // ClassUtils.getFieldValue is asked for the banner's "indicator" value. Only when that
        // value is a LinearLayout does its bottom margin become 15dp. The cast to
        // RelativeLayout.LayoutParams assumes the indicator sits in a RelativeLayout.
        Object indicator = ClassUtils.getFieldValue(mBanner, "indicator");
        if (indicator != null && indicator instanceof LinearLayout) {
            LinearLayout indicatorLayout = (LinearLayout) indicator;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ClassUtils.dip2px(this, 15));
            indicatorLayout.setLayoutParams(layoutParams);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        brandList.setLayoutManager(layoutManager);
        brandAdapter = new HomeBrandAdapter(this, brandListData);
        brandList.setAdapter(brandAdapter);
        // The branches count back from the end of the list. With 12 entries, positions 0 to 7 pick
        // a brand, 8 sets HomeSort "3", 9 sets DownPayments, 10 sets MonthlySupply and 11 sets
        // GuidePrice. Each branch then switches MainView to tab b.
        brandAdapter.setOnItemClickListener((view, position) -> {
            if (position < brandListData.size() - 4) {
                // The brand name is stored on Context before showbrandname runs, so ListCarsView
                // can read it.
                Context.BrandName=brandListData.get(position).getBrandName();
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                ListCarsView.getInstance.showbrandname();//刷新
            } else if (position == brandListData.size() - 4) {
                Context.HomeSort="3";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
            } else if (position == brandListData.size() - 3) {
                Context.DownPayments="1";
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                ListCarsView.getInstance.showDown();//刷新
            } else if (position == brandListData.size() - 2) {
                Context.MonthlySupply="1";
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                ListCarsView.getInstance.showMonth();//刷新
            } else if (position == brandListData.size() - 1) {
                Context.GuidePrice="1";
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                ListCarsView.getInstance.showGuide();//刷新
            }
        });

        LinearLayoutManager oneLayoutManager = new LinearLayoutManager(this);
        oneLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        oneList.setLayoutManager(oneLayoutManager);
        homeCarAdapterLow = new HomeCarAdapter(this, carsModel2BeanListData);
        oneList.setAdapter(homeCarAdapterLow);
        // Positions inside the data open DetailCarView with that car's ID. Any position at or past
        // the list size instead sets HomeSort "1", refreshes ListCarsView when it exists, and
        // switches to tab b.
        homeCarAdapterLow.setOnItemClickListener((view, position) -> {
            if (position < carsModel2BeanListData.size()) {
                Intent intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
                intent.putExtra("carId", carsModel2BeanListData.get(position).getID());
                startActivity(intent);
            } else {
                Context.HomeSort="1";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
            }
        });

        LinearLayoutManager twoLayoutManager = new LinearLayoutManager(this);
        twoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        twoList.setLayoutManager(twoLayoutManager);
        homeCarHotAdapter = new HomeCarHotAdapter(this, carsModel1BeanListData);
        twoList.setAdapter(homeCarHotAdapter);
        // Same rule as oneList, with this list's data and HomeSort "2" for positions past the end.
        homeCarHotAdapter.setOnItemClickListener((view, position) -> {
            if (position < carsModel1BeanListData.size()) {
                Intent intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
                intent.putExtra("carId", carsModel1BeanListData.get(position).getID());
                startActivity(intent);
            } else {
                Context.HomeSort="2";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
            }
        });

        LinearLayoutManager threeLayoutManager = new LinearLayoutManager(this);
        threeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        threeList.setLayoutManager(threeLayoutManager);
        homeCarSUVAdapter = new HomeCarSUVAdapter(this, carsModel4BeanListData);
        threeList.setAdapter(homeCarSUVAdapter);
        // Same rule as oneList, with this list's data and HomeSort "3" for positions past the end.
        homeCarSUVAdapter.setOnItemClickListener((view, position) -> {
            if (position < carsModel4BeanListData.size()) {
                Intent intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
                intent.putExtra("carId", carsModel4BeanListData.get(position).getID());
                startActivity(intent);
            } else {
                Context.HomeSort="3";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
            }
        });
        LinearLayoutManager carerLayoutManager = new LinearLayoutManager(this);
        carerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArticleList.setLayoutManager(carerLayoutManager);
        carerSayAdapter = new CarerSayAdapter(this, articleListBeanList);
        ArticleList.setAdapter(carerSayAdapter);
        // Opens WebDetailsView with a fixed title and a URL that ends in the tapped article's ID.
        carerSayAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(ForMiHomePageView.this, WebDetailsView.class);
            intent.putExtra("title","详情");
            intent.putExtra("url","https://www.carshop.example/Principa/ChezhuDetail?id="+articleListBeanList.get(position).getID());
            startActivity(intent);
        });

        commendListView.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid scrolls with the surrounding scroll view
        // instead of on its own.
        commendListView.setNestedScrollingEnabled(false);
        GridLayoutManager commendLayoutManager = new GridLayoutManager(this, 2);
        commendListView.setLayoutManager(commendLayoutManager);
        // The adapter wraps the static Context.recommedBeanList. Clearing it in initData therefore
        // empties it for every holder of that list.
        recommendAdapter = new RecommendAdapter(this, Context.recommedBeanList);
        commendListView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
            intent.putExtra("carId", Context.recommedBeanList.get(position).getID());
            startActivity(intent);
        });
        // Message 2 is handled by handler, which records mBanner's height once layout has had 300
        // ms.
        handler.sendEmptyMessageDelayed(2, 300);
        //计算banner 高度
        HUtils.viewBannerHight(this, mBanner, topLayout);
        //下拉刷新
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme),
                getResources().getColor(R.color.black), Color.RED);
        // The spinner is hidden after 200 ms whether or not the new request has finished. initData
        // then sends a fresh request, whose result replaces all lists.
        mSwiperefreshlayout.setOnRefreshListener(() -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                //收起刷新进度条
                if (mSwiperefreshlayout != null) {
                    mSwiperefreshlayout.setRefreshing(false);
                }
            }, 200);
            //重新加载数据
            initData();
        });
    }

    private void initData() {
        // A timestamp and a 10-character random nonce are generated, and the signature is derived
        // from both. All three travel together in the request.
        String datetime = HUtils.getTime();
        String nonceStr = HUtils.getRandomString(10);
        String signMsg = HUtils.getSignature(datetime, nonceStr);
        // The request runs on the IO scheduler and results come back on the main thread, so onNext
        // can update views and adapters directly.
        HttpServiceClient.getInstance().HomeData(signMsg, datetime, nonceStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeDataResult>() {
                    @Override
                    public void onNext(HomeDataResult result) {
                        Log.d("HomePageView", "result:" + result);
                        // State 0 is the only value treated as success. Any other state just shows
                        // the server message in a toast and leaves the current content untouched.
                        if (result.getState() == 0) {
                            // Every list is cleared before refilling, so a refresh replaces
                            // content instead of appending. Resetting mkUrls to an empty array
                            // makes the tile clicks find too few slots until the split below.
                            adModelBeanList.clear();
                            brandListData.clear();
                            bannerList.clear();
                             mkUrls = new String[]{};
                             icons = new String[]{};
                            carsModel2BeanListData.clear();
                            carsModel1BeanListData.clear();
                            carsModel4BeanListData.clear();
                            articleListBeanList.clear();
                            Context.recommedBeanList.clear();
                            bannerList1.clear();
                            // Each ad goes into both lists at the same index, which OnBannerClick
                            // relies on.
                            for (int i = 0; i < result.getData().getAdModel().size(); i++) {
                                adModelBeanList.add(result.getData().getAdModel().get(i));
                                bannerList.add(result.getData().getAdModel().get(i).getAdPic());
                            }
                            // The banner is rebuilt only after bannerList holds the new images.
                            initBanner();

                            for (int i = 0; i < result.getData().getBrandModel().size(); i++) {
                                brandListData.add(result.getData().getBrandModel().get(i));
                                Log.e("HomePageView",result.getData().getBrandModel().get(i).getPicUrl());
                            }
                            brandAdapter.notifyDataSetChanged();
                            IcoList = result.getData().getIcoList();
                            mkUrl = result.getData().getMkUrl();
                             // Example: an mkUrl of five comma-separated values gives five slots.
                             // The four images load, tile a gets slot 4, and tiles b and c open
                             // nothing.
                             mkUrls = mkUrl.split(",");
                             icons = IcoList.split(",");
                            Log.e("HomePageView",IcoList);
                            Log.e("HomePageView",mkUrl);
                            // Fewer than four icons leaves imgA to imgD showing whatever they held
                            // before.
                            if (icons.length >= 4) {
                            Glide.with(getApplicationContext()).load(icons[0]).into(imgA);
                            Glide.with(getApplicationContext()).load(icons[1]).into(imgB);
                            Glide.with(getApplicationContext()).load(icons[2]).into(imgC);
                            Glide.with(getApplicationContext()).load(icons[3]).into(imgD);
                            }
                            // Slot 0 goes to activityImg, and slots 1 to 3 go to the three section
                            // images. The same three slots also feed bannerList1, so with fewer
                            // than four slots the second carousel gets no pages.
                            if (mkUrls.length >= 4) {

                                Glide.with(getApplicationContext()).load(mkUrls[0]).into(activityImg);
                                Glide.with(getApplicationContext()).load(mkUrls[1]).into(imaOne);
                                Glide.with(getApplicationContext()).load(mkUrls[2]).into(imgTwo);
                                Glide.with(getApplicationContext()).load(mkUrls[3]).into(imgThree);

                                bannerList1.add(mkUrls[1]);
                                bannerList1.add(mkUrls[2]);
                                bannerList1.add(mkUrls[3]);


                            }
                            // Page changes wait 80,000 ms, which is 80 seconds.
                            banner1.setDelayedTime(80000);
                            banner1.setIndicatorVisible(false);//轮播图二  是否显示
                            // Pages 0, 1 and 2 come from mkUrls slots 1 to 3 and map to HomeSort
                            // "1", "2" and "3", matching ima_one, img_two and img_three. Other
                            // positions do nothing.
                            banner1.setBannerPageClickListener((view, position) -> {
                                switch (position){
                                    case 0:
                                        Context.HomeSort="1";
                                        if (ListCarsView.getInstance!=null){
                                            ListCarsView.getInstance.show();
                                        }
                                        MainView.getInstence.showB();
                                        MainView.getInstence.rgMain.check(R.id.rb_b);
                                        break;
                                    case 1:
                                        Context.HomeSort="2";
                                        if (ListCarsView.getInstance!=null){
                                            ListCarsView.getInstance.show();
                                        }
                                        MainView.getInstence.showB();
                                        MainView.getInstence.rgMain.check(R.id.rb_b);
                                        break;
                                    case 2:
                                        Context.HomeSort="3";
                                        if (ListCarsView.getInstance!=null){
                                            ListCarsView.getInstance.show();
                                        }
                                        MainView.getInstence.showB();
                                        MainView.getInstence.rgMain.check(R.id.rb_b);
                                        break;
                                }
                            });//轮播图二

                            // The factory makes a new BannerViewHolder for each page that the
                            // carousel needs.
                            banner1.setPages(bannerList1, () -> new BannerViewHolder());
                            // Message 1 resizes layouts 500 ms later, giving the new pages time to
                            // reach the view.
                            mHandler.sendEmptyMessageDelayed(1, 500);//轮播图二  计算高度

                            // Each section list is refilled from its response list and then its
                            // adapter is notified. carsModel5 refills the shared recommend list.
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
                            }
                            carerSayAdapter.notifyDataSetChanged();
                            for (int i = 0; i < result.getData().getCarsModel5().size(); i++) {
                                Context.recommedBeanList.add(result.getData().getCarsModel5().get(i));
                            }
                            recommendAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.warning(ForMiHomePageView.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf lets a null error message be logged as "null" instead of
                        // failing.
                        Log.e("HomePageView", String.valueOf(e.getMessage()));
                        Toasty.warning(ForMiHomePageView.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called on every successful load, so the image loader, images, 7000 ms autoplay delay,
     * listener and indicator gravity are all reset before start.
     */
    private void initBanner() {
        mBanner.setImageLoader(new BannerImageLoader(1));
        mBanner.setImages(bannerList);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(7000);
        mBanner.setOnBannerListener(this);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }


    @BindView(R.id.banner1)
    MZBannerView banner1;
    /**
     * Holds mkUrls slots 1 to 3 for the second carousel. It is cleared at the start of each
     * successful load.
     */
    private ArrayList<String> bannerList1 = new ArrayList<>();
    List<String> textBannerList = new ArrayList<>();
    /**
     * Reacts only to message 2. Any exception from reading the banner height is printed and
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                try {
                    mBannerHeight = mBanner.getHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Reacts only to message 1. Example: on a 1080-pixel-wide display where 30dp converts to 90
     * pixels, layouts becomes 540 − 90 = 450 pixels tall and matches its parent's width.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    WindowManager wm = (WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    try {
                        // Without layout params there is nothing to resize, so the handler
                        // returns. The cast that follows assumes layouts sits in a RelativeLayout.
                        if (layouts.getLayoutParams() == null) return;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layouts
                                .getLayoutParams();
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = width / 2 - HUtils.dip2px(ForMiHomePageView.this, 30);
                        layouts.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private RecommendAdapter recommendAdapter;


    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.a, R.id.b, R.id.c, R.id.carer_say, R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d,
    R.id.ima_one, R.id.img_two, R.id.img_three})
    public void onViewClicked(View view) {
        Intent intent=null;
        switch (view.getId()) {
            case R.id.carer_say:
                HUtils.startActivityNoFinsh(this, CarerSayView.class);
                break;
            case R.id.btn_a:
                // Only switches to tab b. Unlike the image cases, it sets no Context field and
                // does not refresh ListCarsView.
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.btn_b://搜索
                HUtils.startActivityNoFinsh(this, SearchView.class);
                break;
            case R.id.btn_c:
                //客服
                   intent = new Intent(ForMiHomePageView.this, WebDetailsView.class);
                        intent.putExtra("title","客服");
                        intent.putExtra("url","https://www.carshop.example/chat.html");
                        startActivity(intent);
                break;
            case R.id.btn_d:
                HUtils.startActivityNoFinsh(this, CustomizedView.class);
                break;
            case R.id.ima_one:
                // The same steps as the carousel page 0 and the tap past the end of oneList: set
                // HomeSort, refresh ListCarsView when it exists, then switch tabs.
                Context.HomeSort="1";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.img_two:
                Context.HomeSort="2";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.img_three:
                Context.HomeSort="3";
                if (ListCarsView.getInstance!=null){
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            // The car ID comes from slot 4 of the most recent mkUrl; b and c use slots 5 and 6.
            // Before the data came, or with fewer slots, a tile opens nothing.
            case R.id.a:
                if (mkUrls == null || mkUrls.length <= 4) break;
                intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
                intent.putExtra("carId", mkUrls[4]);
                startActivity(intent);
                break;
            case R.id.b:
                if (mkUrls == null || mkUrls.length <= 5) break;
                intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
                intent.putExtra("carId", mkUrls[5]);
                startActivity(intent);
                break;
            case R.id.c:
                if (mkUrls == null || mkUrls.length <= 6) break;
                intent = new Intent(ForMiHomePageView.this, DetailCarView.class);
                intent.putExtra("carId", mkUrls[6]);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void OnBannerClick(int position) {
        // The position indexes adModelBeanList, which is aligned with bannerList. Only a non-empty
        // ad URL opens a web screen, and the "" + prefix turns a null ad name into the text
        // "null".
        if (!"".equals(adModelBeanList.get(position).getAdUrl()) && adModelBeanList.get(position).getAdUrl()!=null){
            Intent intent = new Intent(ForMiHomePageView.this, WebDetailsView.class);
            intent.putExtra("url", adModelBeanList.get(position).getAdUrl());
            intent.putExtra("title", "" + adModelBeanList.get(position).getAdName());
            startActivity(intent);
        }
    }

    @Override
    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    /**
     * onBind receives each element of bannerList1, which Glide loads into the view made in
     * createView.
     */
    public class BannerViewHolder<T> implements MZViewHolder<T> {
        /**
         * Holds the view from this holder's latest createView. onBind loads into it, so createView
         * must run first for each holder.
         */
        private ImageView mImageView;

        @Override
        public View createView(android.content.Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(android.content.Context context, int position, T data) {
            // Glide is given the application context, not the context passed in, for every bound
            // image.
            Glide.with(getApplicationContext()).load(data).into(mImageView);
        }
    }

}
