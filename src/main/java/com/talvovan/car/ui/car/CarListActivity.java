/*
 * Shows a paged car list in an activity whose content sits under a four-tab drop-down filter menu,
 * with a row of removable chips for search text, a home-page category and a guide-price preset.
 * Filter state is split between this activity's fields and static fields on Context, and the
 * static ones are read back on every request. Each filter change, chip removal, reset or
 * pull-to-refresh sets PageIndex to 1 and calls initData. Lifting a finger at the bottom of the
 * scroll view increments PageIndex and loads again. Results are fetched on the io scheduler and
 * merged into carListData on the main thread, which CarAdapter renders.
 */
package com.talvovan.car.ui.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.R;
import com.talvovan.car.adapter.CarAdapter;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.CarListResult;
import com.talvovan.car.ui.drop.FirstView;
import com.talvovan.car.ui.drop.FourView;
import com.talvovan.car.ui.drop.MyItemClickListener;
import com.talvovan.car.ui.drop.SecView;
import com.talvovan.car.ui.drop.ThreeView;
import com.talvovan.car.ui.view.MyDropDownMenu;
import com.talvovan.car.ui.view.MyScrollview;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * API 23 is required because View.OnScrollChangeListener and setOnScrollChangeListener only exist
 * from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CarListActivity extends AppCompatActivity implements MyItemClickListener, View.OnTouchListener, View.OnScrollChangeListener {
    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this activity.
     */
    public static CarListActivity getInstance;
    @BindView(R.id.dropDownMenu)
    public MyDropDownMenu mDropDownMenu;
    /**
     * The order of these titles fixes the tab positions 1 to 4 that onItemClick switches on.
     */
    private String headers[] = {"默认排序", "品牌", "首付范围", "月供范围"};
    /**
     * Filled in initDrop with one popup per header, in the same order as headers.
     */
    private List<View> popupViews = new ArrayList<>();
    MyScrollview myscroll;
    SwipeRefreshLayout swiperefreshlayout;
    RecyclerView mListview;
    public LinearLayout mLayout;
    public TextView mReset;
    private TextView tv_search, tv_guideprice,tv_homesort;
    CarAdapter carAdapter;
    public String CarName = "";
    private String OrderSort = "0"; //	排序，默认0，1首付最低，2月供最低，3车价最低
    private String CarModel = ""; //	车型名称
    private String Energy = "";  //动力形式
    private String IntakeForm = "";  //	进气形式
    private String TransmissionCase = "";  //	变速箱
    /**
     * Sent with every request; nothing in this class changes it from "0".
     */
    private String Displacement = "0";
    private String CarLabels = "";  //		车型标签
    private String PreferentialService = "0"; //	限时优惠服务，1低首付，2爆款新车，3畅销SUV，4活动新车
    /**
     * One-based page number for the next request.
     */
    private int PageIndex = 1;
    /**
     * Starts at 20; every tab choice, chip removal and resetData sets it to 10, so later requests
     * ask for 10 rows.
     */
    private int PageSize = 20;
    /**
     * The same list instance is handed to CarAdapter, so it is changed in place and the adapter is
     * notified rather than replaced.
     */
    List<CarListResult.DataBean> carListData = new ArrayList<>();
    private String Uid;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        getInstance = this;
        ButterKnife.bind(this);
        // Read once here and sent with every later request.
        Uid = UserInfoUtil.getUid(this);
        // Must run before the show methods below, because tv_search, tv_homesort, tv_guideprice
        // and mLayout are only looked up inside init.
        initDrop();
        // Each non-default preset triggers its own load; with a search string and a home sort both
        // set, two page-1 requests are sent.
        if (!"".equals(Context.SearchStr)) {
            showSearch();
        }
        if (!"0".equals(Context.HomeSort)) {
            show();
        }
        if (!"0".equals(Context.GuidePrice)) {
            showGuide();
        }
        // Only when no preset applies is the first page loaded here, so at least one request
        // always leaves onCreate.
        if ("".equals(Context.SearchStr) &&  "0".equals(Context.HomeSort) && "0".equals(Context.GuidePrice)) {
            initData();
        }
    }

    /**
     * Applies Context.BrandName as the brand tab text and reloads from page 1.
     */
    public void showbrandname() {
        mDropDownMenu.setAddressedInCode(1);
        mDropDownMenu.setpos(2);
        mDropDownMenu.setTabText(Context.BrandName);
        mDropDownMenu.closeMenu();
        PageIndex = 1;
        initData();
    }

    /**
     * Shows the "1万以内" tab text and reloads; Context.DownPayments is sent as it currently
     * stands.
     */
    public void showDown() {
        mDropDownMenu.setAddressedInCode(1);
        mDropDownMenu.setpos(4);
        mDropDownMenu.setTabText("1万以内");
        mDropDownMenu.closeMenu();
        PageIndex = 1;
        initData();
    }

    /**
     * Shows the "2千以下" tab text and reloads; Context.MonthlySupply is sent as it currently
     * stands.
     */
    public void showMonth() {
        mDropDownMenu.setAddressedInCode(1);
        mDropDownMenu.setpos(6);
        mDropDownMenu.setTabText("2千以下");
        mDropDownMenu.closeMenu();
        PageIndex = 1;
        initData();
    }


    /**
     * Copies Context.SearchStr into CarName; the trailing " x " labels the chip, and a click
     * on it clears the search in addListener.
     */
    public void showSearch() {
        if ("".equals(Context.SearchStr)) {
            CarName = "";
            tv_search.setVisibility(View.GONE);
            tv_search.setText("");
            mLayout.setVisibility(View.GONE);
        } else {
            CarName = Context.SearchStr;
            tv_search.setVisibility(View.VISIBLE);
            tv_search.setText(Context.SearchStr + "  x ");
            mLayout.setVisibility(View.VISIBLE);
        }
        PageIndex = 1;
        initData();
    }

    /**
     * Maps HomeSort "1" to "4" onto PreferentialService and a chip label; any other value except
     * "0" leaves both unchanged but still reloads.
     */
    public void show() {
        if ("0".equals(Context.HomeSort)) {
            PreferentialService = "0";
            tv_homesort.setVisibility(View.GONE);
            tv_homesort.setText("");
            mLayout.setVisibility(View.GONE);
        } else if ("1".equals(Context.HomeSort)) {
            PreferentialService = "1";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("低首付  x ");
            mLayout.setVisibility(View.VISIBLE);
        } else if ("2".equals(Context.HomeSort)) {
            PreferentialService = "2";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("爆款新车  x ");
            mLayout.setVisibility(View.VISIBLE);
        } else if ("3".equals(Context.HomeSort)) {
            PreferentialService = "3";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("畅销SUV  x ");
            mLayout.setVisibility(View.VISIBLE);
        } else if ("4".equals(Context.HomeSort)) {
            PreferentialService = "4";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("活动新车  x ");
            mLayout.setVisibility(View.VISIBLE);
        }
        PageIndex = 1;
        initData();
    }

    /**
     * Context.GuidePrice is itself the request value, so only the chip is updated here; values
     * other than "0" and "1" reload without touching the chip.
     */
    public void showGuide() {
        if ("0".equals(Context.GuidePrice)) {
            Context.GuidePrice = "0";
            tv_guideprice.setVisibility(View.GONE);
            tv_guideprice.setText("");
            mLayout.setVisibility(View.GONE);
        } else if ("1".equals(Context.GuidePrice)) {
            Context.GuidePrice = "1";
            tv_guideprice.setVisibility(View.VISIBLE);
            tv_guideprice.setText("10万以下  x ");
            mLayout.setVisibility(View.VISIBLE);
        }
        PageIndex = 1;
        initData();
    }

    private void initData() {
        // The same timestamp is passed both to HUtils.getSignature and as its own argument, so
        // both values come from one reading.
        String time = HUtils.getTime();
        // Brand, down payment, guide price and monthly range are read from Context statics,
        // so they outlive this activity.
        int page = PageIndex;
        HttpServiceClient.getInstance().CarList(CarName, OrderSort, Context.BrandName, CarModel, Context.DownPayments, Context.GuidePrice
                , Context.MonthlySupply, Energy, IntakeForm, TransmissionCase, Displacement, CarLabels, PreferentialService, PageSize, PageIndex,
                Uid, HUtils.getSignature(time), time, Context.RANDOM).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CarListResult>() {
            @Override
            public void onNext(CarListResult carListResult) {
                // A state of 0 is treated as success; any other state toasts the server message
                // and leaves the list as it was.
                if (carListResult.getState() == 0) {
                    // Page 1 replaces the list and later pages append: a page 1 of 10 rows gives
                    // 10 items, and a following page 2 of 10 rows gives 20.
                    if (1 == page) {
                        carListData.clear();
                    }
                    for (int i = 0; i < carListResult.getData().size(); i++) {
                        carListData.add(carListResult.getData().get(i));
                    }
                    // The whole data set is reported as changed, so every visible row is rebound.
                    carAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(CarListActivity.this, carListResult.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed page is asked for again at the next load.
                if (PageIndex > 1) PageIndex--;
                Toast.makeText(CarListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {


            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initDrop() {
        // Each popup reports selections back to this activity through onItemClick; the add order
        // must match headers.
        FirstView firstview = new FirstView(this);
        firstview.setListener(this);
        popupViews.add(firstview.firstView());
        SecView secview = new SecView(this);
        secview.setListener(this);
        popupViews.add(secview.secView());
        ThreeView thirdView = new ThreeView(this);
        thirdView.setListener(this);
        popupViews.add(thirdView.thirdView());
        FourView fourView = new FourView(this);
        fourView.setListener(this);
        popupViews.add(fourView.fourView());
        // The list layout becomes the menu's content view, so its child views are found on this
        // inflated view rather than on the activity.
        View view = LayoutInflater.from(this).inflate(R.layout.car_list, null);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, view);
        init(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init(View view) {
        myscroll = (MyScrollview) view.findViewById(R.id.myscroll);
        swiperefreshlayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        mReset = (TextView) view.findViewById(R.id.reset);
        mLayout = (LinearLayout) view.findViewById(R.id.layout);
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_guideprice = (TextView) view.findViewById(R.id.tv_guideprice);
        tv_homesort = (TextView) view.findViewById(R.id.tv_homesort);
        mListview = (RecyclerView) view.findViewById(R.id.listview);
        mListview.setLayoutManager(new LinearLayoutManager(this));
        // Built over carListData itself, so initData's changes reach the adapter.
        carAdapter = new CarAdapter(this, this.carListData);
        mListview.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent(this, CarDetailsActivity.class);
            // The clicked position indexes carListData directly, and the car's ID is handed on
            // under the "carId" key.
            intent.putExtra("carId", carListData.get(position).getID());
            startActivity(intent);
        });
        // The touch listener is what drives paging; see onTouch.
        myscroll.setOnTouchListener(this);
        myscroll.setOnScrollChangeListener(this);

        swiperefreshlayout.setColorSchemeColors(Color.RED, Color.BLUE);
        // After a fixed 1000 ms delay the spinner is stopped and page 1 is reloaded.
        swiperefreshlayout.setOnRefreshListener(() ->
                new Handler().postDelayed(() -> {
                    if (swiperefreshlayout != null) {
                        swiperefreshlayout.setRefreshing(false);
                        PageIndex = 1;
                        initData();
                    }
                }, 1000));
        // Runs last because the listeners it sets need the chip and reset views found above.
        addListener();
    }

    private void addListener() {
        // Removing the search chip clears both the static search string and CarName, so onCreate
        // and initData no longer see it.
        tv_search.setOnClickListener(v -> {
            tv_search.setVisibility(View.GONE);
            tv_search.setText("");
            Context.SearchStr = "";
            CarName = "";
            // The chip row is hidden only once search, home sort and guide price are all back at
            // their defaults.
            if ("".equals(CarName) && "0".equals(PreferentialService) && "0".equals(Context.GuidePrice)) {
                mLayout.setVisibility(View.GONE);
            }
            PageIndex = 1;
            PageSize = 10;
            initData();
        });
        tv_homesort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_homesort.setVisibility(View.GONE);
                tv_homesort.setText("");
                Context.HomeSort = "0";
                PreferentialService = "0";
                // PreferentialService was just set to "0", so this reduces to the search and
                // guide-price checks.
                if ("".equals(CarName) && "0".equals(PreferentialService) && "0".equals(Context.GuidePrice)) {
                    mLayout.setVisibility(View.GONE);
                }
                PageIndex = 1;
                PageSize = 10;
                initData();
            }
        });

        tv_guideprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_guideprice.setVisibility(View.GONE);
                tv_guideprice.setText("");
                Context.GuidePrice = "0";
                if ("".equals(CarName) && "0".equals(PreferentialService) && "0".equals(Context.GuidePrice)) {
                    mLayout.setVisibility(View.GONE);
                }
                PageIndex = 1;
                PageSize = 10;
                initData();
            }
        });
        // resetData only clears state, so the reload is done here.
        mReset.setOnClickListener(view -> {
            resetData();
            initData();
        });
    }

    /**
     * Clears only search, home sort and guide price; brand, down payment, monthly range, OrderSort
     * and the tab titles keep their current values.
     */
    private void resetData() {
        Context.SearchStr = "";
        Context.HomeSort = "0";
        Context.GuidePrice = "0";
        CarName = "";
        PreferentialService = "0";
        PageIndex = 1;
        PageSize = 10;
        tv_search.setText("");
        tv_homesort.setText("");
        tv_guideprice.setText("");
        tv_search.setVisibility(View.GONE);
        tv_homesort.setVisibility(View.GONE);
        tv_guideprice.setVisibility(View.GONE);
        mLayout.setVisibility(View.GONE);
    }


    /**
     * Every case updates the tab title, closes the menu and reloads page 1.
     */
    @Override
    public void onItemClick(View view, int position, String text) {
        // Position is the one-based tab index matching the headers order; text is the label of
        // the chosen item.
        switch (position) {
            case 1:
                if ("首付最低".equals(text)) {
                    OrderSort = "1";
                    mDropDownMenu.setTabText("首付最低");
                } else if ("月供最低".equals(text)) {
                    mDropDownMenu.setTabText("月供最低");
                    OrderSort = "2";
                } else if ("车价最低".equals(text)) {
                    mDropDownMenu.setTabText("车价最低");
                    OrderSort = "3";
                } else {
                    mDropDownMenu.setTabText("默认排序");
                    OrderSort = "0";
                }
                mDropDownMenu.closeMenu();
                PageIndex = 1;
                PageSize = 10;
                initData();
                break;
            case 2:
                // Stored statically, so the brand stays applied for other screens and later
                // visits; "全部品牌" means no brand filter and is sent as an empty string.
                Context.BrandName = text;
                if ("全部品牌".equals(Context.BrandName)) {
                    Context.BrandName = "";
                    mDropDownMenu.setTabText("品牌");
                } else {
                    mDropDownMenu.setTabText(Context.BrandName);
                }
                mDropDownMenu.closeMenu();
                PageIndex = 1;
                PageSize = 10;
                initData();
                break;
            case 3:
                // Labels map to codes "1" to "6" in order, for example "2-3万" sends "3"; any other
                // label sends "0" and restores the tab title.
                if ("1万以内".equals(text)) {
                    Context.DownPayments = "1";
                    mDropDownMenu.setTabText("1万以内");
                } else if ("1-2万".equals(text)) {
                    Context.DownPayments = "2";
                    mDropDownMenu.setTabText("1-2万");
                } else if ("2-3万".equals(text)) {
                    Context.DownPayments = "3";
                    mDropDownMenu.setTabText("2-3万");
                } else if ("3-4万".equals(text)) {
                    Context.DownPayments = "4";
                    mDropDownMenu.setTabText("3-4万");
                } else if ("4-5万".equals(text)) {
                    Context.DownPayments = "5";
                    mDropDownMenu.setTabText("4-5万");
                } else if ("5万以上".equals(text)) {
                    Context.DownPayments = "6";
                    mDropDownMenu.setTabText("5万以上");
                } else {
                    Context.DownPayments = "0";
                    mDropDownMenu.setTabText("首付范围");
                }
                mDropDownMenu.closeMenu();
                PageIndex = 1;
                PageSize = 10;
                initData();
                break;
            case 4:
                // Labels map to codes "1" to "5" in order, for example "3千-4千" sends "3"; any
                // other label sends "0" and restores the tab title.
                if ("2千以下".equals(text)) {
                    Context.MonthlySupply = "1";
                    mDropDownMenu.setTabText("2千以下");
                } else if ("2千-3千".equals(text)) {
                    Context.MonthlySupply = "2";
                    mDropDownMenu.setTabText("2千-3千");
                } else if ("3千-4千".equals(text)) {
                    Context.MonthlySupply = "3";
                    mDropDownMenu.setTabText("3千-4千");
                } else if ("4千-5千".equals(text)) {
                    Context.MonthlySupply = "4";
                    mDropDownMenu.setTabText("4千-5千");
                } else if ("5千以上".equals(text)) {
                    Context.MonthlySupply = "5";
                    mDropDownMenu.setTabText("5千以上");
                } else {
                    Context.MonthlySupply = "0";
                    mDropDownMenu.setTabText("月供范围");
                }
                mDropDownMenu.closeMenu();
                PageIndex = 1;
                PageSize = 10;
                initData();
                break;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_UP:
                // reached the bottom of the scroll view: load the next page
                if (myscroll.getChildAt(0).getMeasuredHeight() <= myscroll.getScrollY() + myscroll.getHeight()) {
                    PageIndex++;
                    initData();
                }
                break;
        }
        // Returning false leaves the event to the scroll view, so scrolling still works.
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }


}
