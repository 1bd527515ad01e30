/*
 * Shows the home screen: an ad banner, four shortcut icons, a brand grid, three horizontal car
 * rows, an article row and a two-column recommended grid, all filled from one signed HomeData
 * request. onCreate binds views, publishes the instance in a static field, builds layouts,
 * adapters and click handlers in initView, then calls initData; pull-to-refresh calls initData
 * again. Each adapter is built once over a list, and every successful response clears and refills
 * those same lists before notifying. Many clicks write filter values into static Context fields
 * and switch MainView to its B tab so the car list can act on them. Scrolling fades the top bar
 * across the banner height, which a delayed handler message measures.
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
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.utils.BannerImageLoader;
import com.talvovan.car.utils.ClassUtils;
import com.talvovan.car.utils.HUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
@TargetApi(Build.VERSION_CODES.M)
public class HomePageActivity extends AppCompatActivity implements OnBannerListener, View.OnScrollChangeListener {

    /**
     * Carousel fed from bannerList by initBanner; its measured height also bounds the scroll fade
     * in onScrollChange.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_search_home)
    TextView tvSearchHome;
    @BindView(R.id.activity_img)
    ImageView activityImg;
    /**
     * Top bar whose background alpha onScrollChange sets from the scroll offset.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.myscroll)
    ScrollView myscroll;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.img_a)
    Round90ImageView imgA;
    @BindView(R.id.img_b)
    Round90ImageView imgB;
    @BindView(R.id.img_c)
    Round90ImageView imgC;
    @BindView(R.id.img_d)
    Round90ImageView imgD;
    @BindView(R.id.btn_a)
    LinearLayout btnA;
    @BindView(R.id.btn_b)
    LinearLayout btnB;
    @BindView(R.id.btn_c)
    LinearLayout btnC;
    @BindView(R.id.btn_d)
    LinearLayout btnD;
    /**
     * Tiles a, b and c open car details using ids taken from mkUrls entries 4, 5 and 6.
     */
    @BindView(R.id.a)
    LinearLayout a;
    @BindView(R.id.b)
    LinearLayout b;
    @BindView(R.id.c)
    LinearLayout c;
    @BindView(R.id.ima_one)
    ImageView imaOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    /**
     * Block whose height mHandler sets to half the screen width minus 30dp once the data has
     * arrived.
     */
    @BindView(R.id.layouts)
    LinearLayout layouts;
    @BindView(R.id.carer_say)
    TextView carer_say;
    @BindView(R.id.brand_list)
    RecyclerView brandList;
    @BindView(R.id.one_list)
    RecyclerView oneList;
    @BindView(R.id.two_list)
    RecyclerView twoList;
    @BindView(R.id.three_list)
    RecyclerView threeList;
    @BindView(R.id.carer_say_list)
    RecyclerView ArticleList;
    @BindView(R.id.commend_listview)
    RecyclerView commendListView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    /**
     * Public city label, rewritten from Context.ALLCITY on every resume and recoloured while
     * scrolling.
     */
    @BindView(R.id.loction)
    public TextView mLoction;
    @BindView(R.id.btn_loction)
    LinearLayout btnLoction;
    /**
     * Each adapter is created once in initView over one of the lists below and is only notified
     * after that, never replaced.
     */
    private HomeCarAdapter homeCarAdapterLow;
    private HomeCarHotAdapter homeCarHotAdapter;
    private HomeCarSUVAdapter homeCarSUVAdapter;
    private HomeBrandAdapter brandAdapter;
    private RecommendAdapter recommendAdapter;
    private CarerSayAdapter carerSayAdapter;
    private String mkUrl;
    /**
     * These lists are passed to the adapters in initView, so initData clears and refills them in
     * place instead of assigning new lists.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Filled in the same loop as bannerList, so banner position i and adModelBeanList index i name
     * the same ad; OnBannerClick depends on this.
     */
    private List<HomeDataResult.DataBean.AdModelBean> adModelBeanList = new ArrayList<>();
    private List<HomeDataResult.DataBean.BrandModelBean> brandListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel2Bean> carsModel2BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel1Bean> carsModel1BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.CarsModel4Bean> carsModel4BeanListData = new ArrayList<>();
    private List<HomeDataResult.DataBean.ArticleListBean> articleListBeanList = new ArrayList<>();
    private String IcoList;
    /**
     * Result of splitting MkUrl on commas: entries 0 to 3 are image URLs and 4 to 6 are car ids.
     * It is null until the first successful response and set to an empty array before each refill.
     */
    String[] mkUrls;
    String[] icons;
    /**
     * Stays 0 until handler message 2 reads the banner height; while it is 0, any positive scroll
     * takes the fully opaque branch of onScrollChange.
     */
    private int mBannerHeight;
    /**
     * Set to this activity in onCreate so other code can reach the home screen through the class;
     * nothing here clears it.
     */
    public static HomePageActivity getInstance;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            mLoction.setText(Context.ALLCITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        ButterKnife.bind(this);
        // Published before initView and initData so the instance can be reached as soon as the
        // screen is created.
        getInstance = HomePageActivity.this;
        // initView creates the adapters that the response handler in initData notifies, so it has
        // to run first.
        initView();

        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        myscroll.setOnScrollChangeListener(this);
        // Reads the Banner's internal field named "indicator" through ClassUtils.getFieldValue;
        // only when it turns out to be a LinearLayout are its RelativeLayout params given a 25dp
        // bottom margin, otherwise the indicator is left alone.
        Object indicator = ClassUtils.getFieldValue(mBanner, "indicator");
        if (indicator instanceof LinearLayout) {
            LinearLayout indicatorLayout = (LinearLayout) indicator;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
            params.setMargins(0, 0, 0, ClassUtils.dip2px(this, 25));
            indicatorLayout.setLayoutParams(params);
        }

        // Four columns, so the four trailing special entries of the brand data fill one full row
        // when the brand count is a multiple of four.
        GridLayoutManager brandLayoutManager = new GridLayoutManager(this, 4);
        brandList.setLayoutManager(brandLayoutManager);
        brandAdapter = new HomeBrandAdapter(this, brandListData);
        brandList.setAdapter(brandAdapter);
        // The last four positions are actions rather than brands. With 12 items, positions 0 to 7
        // set Context.BrandName, 8 sets HomeSort "3", 9 sets DownPayments, 10 MonthlySupply and 11
        // GuidePrice; each branch then switches MainView to the B tab and calls the matching
        // ListCarsView method.
        brandAdapter.setOnItemClickListener((view, position) -> {
            if (position < brandListData.size() - 4) {
                Context.BrandName = brandListData.get(position).getBrandName();
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                ListCarsView.getInstance.showbrandname();
            } else if (position == brandListData.size() - 4) {
                Context.HomeSort = "3";
                // Only this branch checks that ListCarsView exists before calling it; HomeSort
                // stays in Context either way.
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
        });
        // First horizontal car row, over CarsModel2; its extra tile past the last car forwards to
        // the imaOne click, which sets HomeSort "1".
        LinearLayoutManager oneLayoutManager = new LinearLayoutManager(this);
        oneLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        oneList.setLayoutManager(oneLayoutManager);
        homeCarAdapterLow = new HomeCarAdapter(this, carsModel2BeanListData);
        oneList.setAdapter(homeCarAdapterLow);
        homeCarAdapterLow.setOnItemClickListener((view, position) -> {
            if (position == carsModel2BeanListData.size()) { // the row's "more" tile opens the list as its topic image does
                onViewClicked(imaOne);
                return;
            }
            // Any other position is a car, and its ID goes to CarDetailsActivity under the "carId"
            // extra, the same key the other rows and the a, b and c tiles use.
            Intent intent = new Intent(this, CarDetailsActivity.class);
            intent.putExtra("carId", carsModel2BeanListData.get(position).getID());
            startActivity(intent);
        });

        // Second row, over CarsModel1; its extra tile forwards to imgTwo, which sets HomeSort "2".
        LinearLayoutManager twoLayoutManager = new LinearLayoutManager(this);
        twoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        twoList.setLayoutManager(twoLayoutManager);
        homeCarHotAdapter = new HomeCarHotAdapter(this, carsModel1BeanListData);
        twoList.setAdapter(homeCarHotAdapter);
        homeCarHotAdapter.setOnItemClickListener((view, position) -> {
            if (position == carsModel1BeanListData.size()) {
                onViewClicked(imgTwo);
                return;
            }
            Intent intent = new Intent(this, CarDetailsActivity.class);
            intent.putExtra("carId", carsModel1BeanListData.get(position).getID());
            startActivity(intent);
        });

        // Third row, over CarsModel4; its extra tile forwards to imgThree, which sets HomeSort
        // "3".
        LinearLayoutManager threeLayoutManager = new LinearLayoutManager(this);
        threeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        threeList.setLayoutManager(threeLayoutManager);
        homeCarSUVAdapter = new HomeCarSUVAdapter(this, carsModel4BeanListData);
        threeList.setAdapter(homeCarSUVAdapter);
        homeCarSUVAdapter.setOnItemClickListener((view, position) -> {
            if (position == carsModel4BeanListData.size()) {
                onViewClicked(imgThree);
                return;
            }
            Intent intent = new Intent(this, CarDetailsActivity.class);
            intent.putExtra("carId", carsModel4BeanListData.get(position).getID());
            startActivity(intent);
        });

        LinearLayoutManager fourLayoutManager = new LinearLayoutManager(this);
        fourLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArticleList.setLayoutManager(fourLayoutManager);
        carerSayAdapter = new CarerSayAdapter(this, articleListBeanList);
        ArticleList.setAdapter(carerSayAdapter);
        // An article click opens WebDetailsView with a fixed title and a detail URL built by
        // appending the article ID as the id query value.
        carerSayAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WebDetailsView.class);
            intent.putExtra("title", "详情");
            intent.putExtra("url", "https://www.autoapp.example/Principa/ChezhuDetail?id=" + articleListBeanList.get(position).getID());
            startActivity(intent);
        });

        // With nested scrolling turned off, the grid lets the enclosing ScrollView handle the
        // scrolling, so the whole page scrolls as one and the scroll fade keeps getting offsets.
        commendListView.setHasFixedSize(true);
        commendListView.setNestedScrollingEnabled(false);
        GridLayoutManager commendLayoutManager = new GridLayoutManager(this, 2);
        commendListView.setLayoutManager(commendLayoutManager);
        // The adapter holds the Context list itself, so it is refilled in place rather than
        // replaced.
        recommendAdapter = new RecommendAdapter(this, Context.recommedBeanList);
        commendListView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, CarDetailsActivity.class);
            intent.putExtra("carId", Context.recommedBeanList.get(position).getID());
            startActivity(intent);
        });
        // A view's height is 0 until layout has run, so the banner is measured after a 300 ms
        // delay instead of right away.
        handler.sendEmptyMessageDelayed(2, 300);
        HUtils.viewBannerHight(this, mBanner, topLayout);
        /**
         * 刷新
         */
        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme),
                getResources().getColor(R.color.black),
                Color.RED);
        // The spinner is hidden after 200 ms whether or not the new request has finished; the data
        // itself is reloaded through initData.
        mSwiperefreshlayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                if (mSwiperefreshlayout != null) {
                    mSwiperefreshlayout.setRefreshing(false);
                }
            }, 200);
            initData();
        });
    }


    /**
     * Signs the current time with HUtils.getSignature and sends it together with the time and
     * Context.RANDOM. The request runs on the IO scheduler and the result is delivered on the main
     * thread, so the callbacks below can touch views and adapters.
     */
    private void initData() {
        String time = HUtils.getTime();
        HttpServiceClient.getInstance().HomeData(HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeDataResult>() {
                    @Override
                    public void onNext(HomeDataResult result) {
                        Log.d("HomePageActivity", "result:" + result);
                        // State 0 means success; any other state only shows the server message,
                        // and the lists keep their previous contents.
                        if (result.getState() == 0) {
                            // Clearing before refilling keeps a pull-to-refresh from appending a
                            // second copy of every section.
                            adModelBeanList.clear();
                            brandListData.clear();
                            bannerList.clear();
                            mkUrls = new String[0];
                            icons = new String[0];
                            carsModel2BeanListData.clear();
                            carsModel1BeanListData.clear();
                            carsModel4BeanListData.clear();
                            articleListBeanList.clear();
                            // The recommended list is shared through Context. Clearing it
                            // here also empties it for any other screen holding the same list.
                            Context.recommedBeanList.clear();
                            // Ads and banner URLs are added in the same loop, which keeps the two
                            // lists index-aligned.
                            for (int i = 0; i < result.getData().getAdModel().size(); i++) {
                                adModelBeanList.add(result.getData().getAdModel().get(i));
                                bannerList.add(result.getData().getAdModel().get(i).getAdPic());
                            }
                            // Called on every successful response, so the banner restarts with the
                            // new image list.
                            initBanner();
                            for (int i = 0; i < result.getData().getBrandModel().size(); i++) {
                                brandListData.add(result.getData().getBrandModel().get(i));
                                Log.e("HomePageActivity", result.getData().getBrandModel().get(i).getPicUrl());
                            }
                            brandAdapter.notifyDataSetChanged();
                            // IcoList and MkUrl are comma-separated strings. For example,
                            // "u0,u1,u2,u3" splits into four icon URLs, and a string with no comma
                            // gives a single entry, so the icons below are skipped.
                            IcoList = result.getData().getIcoList();
                            mkUrl = result.getData().getMkUrl();
                            mkUrls = mkUrl.split(",");
                            icons = IcoList.split(",");
                            Log.e("HomePageActivity", IcoList);
                            Log.e("HomePageActivity", mkUrl);
                            if (icons.length >= 4) {
                                // The four shortcut icons are read by fixed index, so they are
                                // shown only when IcoList holds at least four entries.
                                Glide.with(HomePageActivity.this).load(icons[0]).into(imgA);
                                Glide.with(HomePageActivity.this).load(icons[1]).into(imgB);
                                Glide.with(HomePageActivity.this).load(icons[2]).into(imgC);
                                Glide.with(HomePageActivity.this).load(icons[3]).into(imgD);
                            }
                            // The first four MkUrl entries feed the activity image and the three
                            // topic images; with fewer than four entries none of them is loaded.
                            if (mkUrls.length >= 4) {
                                Glide.with(HomePageActivity.this).load(mkUrls[0]).into(activityImg);
                                Glide.with(HomePageActivity.this).load(mkUrls[1]).into(imaOne);
                                Glide.with(HomePageActivity.this).load(mkUrls[2]).into(imgTwo);
                                Glide.with(HomePageActivity.this).load(mkUrls[3]).into(imgThree);
                            }
                            // Resizes the layouts block half a second after the data is bound,
                            // through message 1 on mHandler.
                            mHandler.sendEmptyMessageDelayed(1, 500);
                            // Each row list is refilled from its CarsModel list and its adapter
                            // notified; a row whose list is empty keeps only what its adapter
                            // shows beyond the cars.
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
                            // CarsModel5 goes into the shared Context list that the recommended
                            // adapter was given in initView.
                            for (int i = 0; i < result.getData().getCarsModel5().size(); i++) {
                                Context.recommedBeanList.add(result.getData().getCarsModel5().get(i));
                            }
                            recommendAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(HomePageActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("HomePageActivity", String.valueOf(e.getMessage()));
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the loader, images, autoplay with a 7000 ms delay, this activity as the click listener
     * and the indicator gravity, then starts the banner; it depends on bannerList already being
     * filled.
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

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.tv_search_home, R.id.carer_say, R.id.ima_one, R.id.img_two, R.id.img_three, R.id.a, R.id.b, R.id.c, R.id.btn_loction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_a:
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.btn_b:
                // The sort value stays in Context. The car list is only told directly when it
                // already exists, and then the B tab is shown.
                Context.HomeSort = "4";
                if (ListCarsView.getInstance != null) {
                    ListCarsView.getInstance.show();
                }
                MainView.getInstence.showB();
                MainView.getInstence.rgMain.check(R.id.rb_b);
                break;
            case R.id.btn_c:
                HUtils.startActivityNoFinsh(this, GetConponActivity.class);
                break;
            case R.id.btn_d:
                HUtils.startActivityNoFinsh(this, CustomizedActivity.class);
                break;
            case R.id.tv_search_home:
                HUtils.startActivityNoFinsh(this, SearchActivity.class);
                break;
            case R.id.carer_say:
                HUtils.startActivityNoFinsh(this, CarerSayActivity.class);
                break;
            case R.id.ima_one:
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
            case R.id.a:
                // Index 4 needs at least five entries, hence the break when the length is 4 or
                // less. With "i0,i1,i2,i3,77" the length is 5 and the car id sent is "77".
                if (mkUrls == null || mkUrls.length <= 4) break;
                Intent intent1 = new Intent(this, CarDetailsActivity.class);
                // Entries 4, 5 and 6 of the comma-separated MkUrl string are car ids for the a, b
                // and c tiles. The first four entries are images; before the data came, or with
                // fewer entries, a tile opens nothing.
                intent1.putExtra("carId", mkUrls[4]);
                startActivity(intent1);
                break;
            case R.id.b:
                // Same rule one entry further: tile b needs six entries and tile c needs seven.
                if (mkUrls == null || mkUrls.length <= 5) break;
                Intent intent2 = new Intent(this, CarDetailsActivity.class);
                intent2.putExtra("carId", mkUrls[5]);
                startActivity(intent2);
                break;
            case R.id.c:
                if (mkUrls == null || mkUrls.length <= 6) break;
                Intent intent3 = new Intent(this, CarDetailsActivity.class);
                intent3.putExtra("carId", mkUrls[6]);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        if (!"".equals(adModelBeanList.get(position).getAdUrl()) && adModelBeanList.get(position).getAdUrl() != null) {
            Intent intent = new Intent(this, WebDetailsView.class);
            intent.putExtra("url", adModelBeanList.get(position).getAdUrl());
            intent.putExtra("title", adModelBeanList.get(position).getAdName() + "");
            startActivity(intent);
        }
    }

    /**
     * Handles only message 2; if reading the height throws, mBannerHeight keeps its old value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    try {
                        mBannerHeight = mBanner.getHeight();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        try {
            // Also catches negative offsets, so an overscroll above the top looks the same as
            // resting at the top.
            if (scrollY <= 0) {
                layout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                mLoction.setTextColor(Color.parseColor("#ffffff"));
                tvSearchHome.setBackgroundResource(R.drawable.search_home_shape);
            } else if (scrollY > 0 && scrollY <= mBannerHeight) {
                // Background opacity follows how far the banner has scrolled out of view. With
                // mBannerHeight 600 and scrollY 150, scale is 0.25 and alpha is 63.75. The bar becomes
                // argb(63, white) and the city text becomes grey 192.
                float scale = (float) HUtils.div(scrollY, mBannerHeight, 3);//除法函数，保留小数点后3位
                float alpha = (255 * scale);
                tvSearchHome.setAlpha(alpha);
                layout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                mLoction.setTextColor(Color.argb(255, 255 - (int) alpha, 255 - (int) alpha, 255 - (int) alpha));
            } else {
                layout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                mLoction.setTextColor(Color.parseColor("#000000"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and separate from handler; it handles only message 1, sent by initData, and sizes the
     * layouts block.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Width in pixels. With 1080 px and a density of 3, the height below is
                        // 540 − 90 = 450 px.
                        int screenWidth = ((WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                        try {
                            // With no layout params there is nothing to resize, so the message is
                            // dropped.
                            if (layouts.getLayoutParams() == null) {
                                return;
                            }
                            // The cast requires the block's parent to give it RelativeLayout
                            // params; any exception, including a failed cast, is printed and the
                            // size is left as it was.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layouts.getLayoutParams();
                            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = screenWidth / 2 - HUtils.dip2px(HomePageActivity.this, 30);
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
}
