/*
 * Shows a paged, filterable car list. Four dropdown panels, a row of removable chips (search word,
 * home category, guide price) and a scrolling RecyclerView all feed filter values into initData,
 * which sends them with a signed timestamp to the car-list service and fills carListData. Filter
 * state is split between instance fields (sort, search name, category) and static fields on
 * Context, which onCreate reads to choose the first request. Every filter change sets PageIndex
 * back to 1 so the next response replaces the list. Lifting a finger at the bottom of the scroll
 * view raises PageIndex so the next response is appended instead.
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
import com.talvovan.car.ui.drop.FourView;
import com.talvovan.car.ui.drop.MyItemClickListener;
import com.talvovan.car.ui.drop.OneView;
import com.talvovan.car.ui.drop.ThreeView;
import com.talvovan.car.ui.drop.TwoView;
import com.talvovan.car.ui.view.MyDropDownMenu;
import com.talvovan.car.ui.view.MyScrollview;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Needs API 23 because View.OnScrollChangeListener and setOnScrollChangeListener on a plain View
 * start at that level. The activity itself is the listener for dropdown picks, touches and scroll
 * changes.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class ListCarsView extends AppCompatActivity implements MyItemClickListener, View.OnTouchListener, View.OnScrollChangeListener {


    @BindView(R.id.dropDownMenu)
    public MyDropDownMenu mDropDownMenu;
    /**
     * Tab titles, in the same order as the four panels that initDrop adds to popupViews.
     */
    private String headers[] = {"默认排序", "品牌", "首付范围", "月供范围"};

    /**
     * Filled once by initDrop, one view per header, in header order.
     */
    private List<View> popupViews = new ArrayList<>();
    private TextView tv_search;
    private TextView tv_guideprice;
    private TextView tv_homesort;
    /**
     * The filter strings below are sent unchanged to CarList. "0" or an empty string is the
     * unfiltered value that the chip checks compare against.
     */
    public String CarName="";
    private String OrderSort="0";
    private String CarModel="";
    private String Energy="";
    private String IntakeForm="";
    private String TransmissionCase="";
    private String Displacement="0";
    private String CarLabels="";
    private String PreferentialService = "0";
    /**
     * One-based page counter. A response for page 1 clears the list first; any other page is
     * appended. PageSize starts at 20, and each filter handler below sets it to 10.
     */
    private int PageIndex =1;
    private int PageSize=20;
    public TextView mReset;
    public LinearLayout mLayout;
    RecyclerView mListview;
    SwipeRefreshLayout swiperefreshlayout;
    MyScrollview myscroll;
    CarAdapter carAdapter;
    List<CarListResult.DataBean> carListData=new ArrayList<>();
    /**
     * Set to the most recently created instance in onCreate and not cleared anywhere in this
     * class.
     */
    public static ListCarsView  getInstance=null;
    private String Uid;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        getInstance=this;
        // Binding must come before initDrop, which passes views to mDropDownMenu.
        ButterKnife.bind(this);
        Uid= UserInfoUtil.getUid(this);
        initDrop();

        // Each active shared filter runs its own show method, and each of those sends a request.
        // For example, SearchStr "abc" with HomeSort "2" sends two requests. initData is called
        // directly only when none of the three is set.
        if(!"".equals(Context.SearchStr)){
            showSearch();
        }
        if(!"0".equals(Context.HomeSort)){
            show();
        }
        if(!"0".equals(Context.GuidePrice)){
            showGuide();
        }
        if("".equals(Context.SearchStr)&&"0".equals(Context.HomeSort)&&"0".equals(Context.GuidePrice)){
            initData();
        }

    }
    //品牌点击数据
    public void showbrandname() {
        mDropDownMenu.setAddressedInCode(1);
        mDropDownMenu.setpos(2);
        mDropDownMenu.setTabText(Context.BrandName);
        mDropDownMenu.closeMenu();
        // Page 1 makes the response replace the list instead of adding to it.
        PageIndex=1;
        initData();
    }
    //首付范围1万以内请求
    public void showDown() {
        mDropDownMenu.setAddressedInCode(1);
        mDropDownMenu.setpos(4);
        // Only the tab title changes here. The down-payment code that gets sent is whatever
        // Context.DownPayments already holds when initData reads it.
        mDropDownMenu.setTabText("1万以内");
        mDropDownMenu.closeMenu();
        PageIndex=1;
        initData();
    }
    //月供2千以下请求
    public void showMonth() {
        mDropDownMenu.setAddressedInCode(1);
        mDropDownMenu.setpos(6);
        // Same as showDown, except the monthly code that gets sent comes from
        // Context.MonthlySupply.
        mDropDownMenu.setTabText("2千以下");
        mDropDownMenu.closeMenu();
        PageIndex=1;
        initData();
    }


    //按搜索词筛选车型
    public void showSearch() {
        // An empty search clears CarName and hides the whole chip row.
        if("".equals(Context.SearchStr)){
            CarName="";
            tv_search.setVisibility(View.GONE);
            tv_search.setText("");
            mLayout.setVisibility(View.GONE);
        }else{
            // CarName carries the search word into the request. The trailing "  x " marks the chip
            // as tappable to clear, which addListener handles.
            CarName=Context.SearchStr;
            tv_search.setVisibility(View.VISIBLE);
            tv_search.setText(Context.SearchStr+"  x ");
            mLayout.setVisibility(View.VISIBLE);

        }
        PageIndex=1;
        initData();
    }

    //按首页分类(低首付、爆款新车、畅销SUV、活动新车)请求
    public void show() {
        // Codes "1" to "4" are copied into PreferentialService and get their own chip label. Any
        // other code besides "0" leaves PreferentialService and the chip unchanged, but the list
        // still reloads.
        if("0".equals(Context.HomeSort)){
            PreferentialService="0";
            tv_homesort.setVisibility(View.GONE);
            tv_homesort.setText("");
            mLayout.setVisibility(View.GONE);
        }else if("1".equals(Context.HomeSort)){
            PreferentialService="1";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("低首付  x ");
            mLayout.setVisibility(View.VISIBLE);
        }else if("2".equals(Context.HomeSort)){
            PreferentialService="2";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("爆款新车  x ");
            mLayout.setVisibility(View.VISIBLE);
        }else if("3".equals(Context.HomeSort)){
            PreferentialService="3";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("畅销SUV  x ");
            mLayout.setVisibility(View.VISIBLE);
        }else if("4".equals(Context.HomeSort)){
            PreferentialService="4";
            tv_homesort.setVisibility(View.VISIBLE);
            tv_homesort.setText("活动新车  x ");
            mLayout.setVisibility(View.VISIBLE);
        }

        PageIndex=1;
        initData();
    }

    //按指导价(10万以下)请求
    public void showGuide(){

        // initData sends GuidePrice itself. Only "0" and "1" change the chip, and any other value
        // just reloads.
        if("0".equals(Context.GuidePrice)){
            Context.GuidePrice="0";
            tv_guideprice.setVisibility(View.GONE);
            tv_guideprice.setText("");
            mLayout.setVisibility(View.GONE);
        }else if("1".equals(Context.GuidePrice)){
            Context.GuidePrice="1";
            tv_guideprice.setVisibility(View.VISIBLE);
            tv_guideprice.setText("10万以下  x ");
            mLayout.setVisibility(View.VISIBLE);
        }

        PageIndex=1;
        initData();
    }
    /** 初始化列表数据 **/
    private void initData(){
        // Each request is signed: the current time and a fresh 10-character random string go to
        // HUtils.getSignature, and all three are sent along with the filters.
        String time= HUtils.getTime();
        String randomString=HUtils.getRandomString(10);
        String sign=HUtils.getSignature(time,randomString);
        // page captures PageIndex at send time, so onNext judges "first page" by the page this
        // request asked for, even if PageIndex changes before the reply arrives.
        int page = PageIndex;
        // The call runs on the IO scheduler and its result is delivered on the main thread, where
        // the adapter may be touched.
        HttpServiceClient.getInstance()
                .CarList(CarName,OrderSort,Context.BrandName,CarModel,Context.DownPayments,Context.GuidePrice,Context.MonthlySupply,Energy,
                        IntakeForm, TransmissionCase, Displacement,CarLabels, PreferentialService,
                        PageSize,PageIndex,Uid,sign,time,randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                .subscribe(new DisposableObserver<CarListResult>() {
                    @Override
                    public void onNext(CarListResult result) {
                        // State 0 is treated as success. Any other state only shows the server
                        // message and leaves the list as it is.
                        if(result.getState()==0) {
                            // Example: page 1 returning 20 items gives a list of 20, and page 2
                            // returning 20 more gives 40.
                            if (1 == page) {
                                carListData.clear();
                            }
                            for (int i = 0; i < result.getData().size(); i++) {
                                carListData.add(result.getData().get(i));
                            }
                            // A full refresh is used because the list may have been cleared as
                            // well as extended.
                            carAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.warning(ListCarsView.this,result.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is kept and PageIndex goes back, so the failed page
                        // is asked for again at the next load.
                        if (PageIndex > 1) PageIndex--;
                        Toasty.warning(ListCarsView.this,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /** 初始化DropdownMenu **/

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initDrop(){
        // Panel order must match headers, since the dropdown pairs titles and views by position.
        OneView sortView = new OneView(this);
        sortView.setListener(ListCarsView.this);
        popupViews.add(sortView.firstView());

        TwoView brandView = new TwoView(this);
        brandView.setListener(ListCarsView.this);
        popupViews.add(brandView.secView());

        ThreeView downPaymentView = new ThreeView(this);
        downPaymentView.setListener(ListCarsView.this);
        popupViews.add(downPaymentView.thirdView());

        FourView monthlyPaymentView = new FourView(this);
        monthlyPaymentView.setListener(ListCarsView.this);
        popupViews.add(monthlyPaymentView.fourView());
        //init content view
        View  contentView = LayoutInflater.from(ListCarsView.this).inflate(R.layout.car_list, null);
        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // init needs the content view after it has been handed to the menu, because every list and
        // chip view is looked up inside it.
        init(contentView);

    }

    /** 初始化View层和监听器 **/
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init(View contentView){

        myscroll = contentView.findViewById(R.id.myscroll);
        swiperefreshlayout=contentView.findViewById(R.id.swiperefreshlayout);
        mReset=contentView.findViewById(R.id.reset);
        mLayout=contentView.findViewById(R.id.layout);
        tv_search=contentView.findViewById(R.id.tv_search);
        tv_guideprice=contentView.findViewById(R.id.tv_guideprice);
        tv_homesort=contentView.findViewById(R.id.tv_homesort);
        mListview=contentView.findViewById(R.id.listview);

        // The adapter holds the same carListData object that initData mutates, so
        // notifyDataSetChanged is enough to show new rows.
        mListview.setLayoutManager(new LinearLayoutManager(this));
        carAdapter=new CarAdapter(this,carListData);
        mListview.setAdapter(carAdapter);
        // The tapped position indexes carListData directly, and the item's ID is passed to the
        // detail screen as the "carId" extra.
        carAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(ListCarsView.this, DetailCarView.class);
            intent.putExtra("carId",carListData.get(position).getID());
            startActivity(intent);
        });

        // The touch listener does the paging; the scroll-change callback has an empty body.
        myscroll.setOnTouchListener(ListCarsView.this);
        myscroll.setOnScrollChangeListener(ListCarsView.this);
        swiperefreshlayout.setColorSchemeColors(Color.RED,Color.BLUE);
        // Pull-to-refresh waits one second on the current (main) thread's looper, then stops the
        // spinner and reloads page 1. The null check guards the delayed run.
        swiperefreshlayout.setOnRefreshListener(() -> {

            new Handler().postDelayed(() -> {
                if(swiperefreshlayout!=null) {
                    swiperefreshlayout.setRefreshing(false);
                    PageIndex = 1;
                    initData();
                }
            },1000);
        });
        //添加监听事件
        addListener();
    }


    private void addListener(){
        // Tapping a chip clears its filter both locally and in Context, then reloads page 1 with
        // PageSize 10.
        tv_search.setOnClickListener(view -> {
            tv_search.setVisibility(View.GONE);
            tv_search.setText("");
            Context.SearchStr="";
            CarName="";
            // The chip row hides only when all three filters are off. For example, clearing the
            // search while PreferentialService is "2" leaves the row visible.
            if("".equals(CarName)&&"0".equals(PreferentialService)&&"0".equals(Context.GuidePrice)){
                mLayout.setVisibility(View.GONE);
            }
            PageIndex=1;
            PageSize=10;
            initData();
        });
        tv_homesort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_homesort.setVisibility(View.GONE);
                tv_homesort.setText("");
                Context.HomeSort="0";
                PreferentialService="0";
                // PreferentialService was just set to "0", so only CarName and GuidePrice decide
                // here.
                if("".equals(CarName)&&"0".equals(PreferentialService)&&"0".equals(Context.GuidePrice)){
                    mLayout.setVisibility(View.GONE);
                }
                PageIndex=1;
                PageSize=10;
                initData();
            }
        });

        tv_guideprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_guideprice.setVisibility(View.GONE);
                tv_guideprice.setText("");
                Context.GuidePrice="0";
                if("".equals(CarName)&&"0".equals(PreferentialService)&&"0".equals(Context.GuidePrice)){
                    mLayout.setVisibility(View.GONE);
                }
                PageIndex=1;
                PageSize=10;
                initData();
            }
        });
        // Reset clears only the three chip filters. Sort, brand, down payment and monthly values
        // chosen from the dropdown stay in the next request.
        mReset.setOnClickListener(view -> {
            resetData();
            initData();
        });
    }

    /**
     * Puts every chip filter back to its unfiltered value in both Context and the fields, and
     * hides all chips and the row. The caller must run initData itself.
     */
    private void resetData(){
        Context.SearchStr="";
        Context.HomeSort="0";
        Context.GuidePrice="0";
        CarName="";
        PreferentialService="0";
        PageIndex=1;
        PageSize=10;
        tv_search.setText("");
        tv_homesort.setText("");
        tv_guideprice.setText("");
        tv_search.setVisibility(View.GONE);
        tv_homesort.setVisibility(View.GONE);
        tv_guideprice.setVisibility(View.GONE);
        mLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View v, int pos, String text) {
        // pos picks the panel: 1 sort, 2 brand, 3 down payment, 4 monthly payment. Each case maps
        // the label text to a code, updates the tab title, closes the menu and reloads page 1.
        switch (pos){
            case 1:
                if("首付最低".equals(text)){
                    OrderSort="1";
                    mDropDownMenu.setTabText("首付最低");
                }else if("月供最低".equals(text)){
                    mDropDownMenu.setTabText("月供最低");
                    OrderSort="2";
                }else if("车价最低".equals(text)){
                    mDropDownMenu.setTabText("车价最低");
                    OrderSort="3";
                }else{
                    mDropDownMenu.setTabText("默认排序");
                    OrderSort="0";
                }
                mDropDownMenu.closeMenu();
                PageIndex=1;
                PageSize=10;
                initData();
                break;
            case 2:
                Context.BrandName=text;
                // The "all brands" label is stored as an empty BrandName, so no brand filter is
                // sent.
                if("全部品牌".equals(Context.BrandName)){
                    Context.BrandName="";
                    mDropDownMenu.setTabText("品牌");
                }else{
                    mDropDownMenu.setTabText(Context.BrandName);
                }
                mDropDownMenu.closeMenu();
                PageIndex=1;
                PageSize=10;
                initData();
                break;
            case 3:
                // Labels map to codes "1" to "6" in ascending order. For example, "2-3万" gives
                // DownPayments "3", and any other text gives "0".
                if("1万以内".equals(text)){
                    Context.DownPayments="1";
                    mDropDownMenu.setTabText("1万以内");
                }else if("1-2万".equals(text)){
                    Context.DownPayments="2";
                    mDropDownMenu.setTabText("1-2万");
                }else if("2-3万".equals(text)){
                    Context.DownPayments="3";
                    mDropDownMenu.setTabText("2-3万");
                }else if("3-4万".equals(text)){
                    Context.DownPayments="4";
                    mDropDownMenu.setTabText("3-4万");
                }else if("4-5万".equals(text)){
                    Context.DownPayments="5";
                    mDropDownMenu.setTabText("4-5万");
                }else if("5万以上".equals(text)){
                    Context.DownPayments="6";
                    mDropDownMenu.setTabText("5万以上");
                }else{
                    mDropDownMenu.setTabText("首付范围");
                    Context.DownPayments="0";
                }
                mDropDownMenu.closeMenu();
                PageIndex=1;
                PageSize=10;
                initData();
                break;
            case 4:
                // Labels map to codes "1" to "5". For example, "3千-4千" gives MonthlySupply "3",
                // and any other text gives "0".
                if("2千以下".equals(text)){
                    Context.MonthlySupply="1";
                    mDropDownMenu.setTabText("2千以下");
                }else if("2千-3千".equals(text)){
                    Context.MonthlySupply="2";
                    mDropDownMenu.setTabText("2千-3千");
                }else if("3千-4千".equals(text)){
                    Context.MonthlySupply="3";
                    mDropDownMenu.setTabText("3千-4千");
                }else if("4千-5千".equals(text)){
                    Context.MonthlySupply="4";
                    mDropDownMenu.setTabText("4千-5千");
                }else if("5千以上".equals(text)){
                    Context.MonthlySupply="5";
                    mDropDownMenu.setTabText("5千以上");
                }else{
                    Context.MonthlySupply="0";
                    mDropDownMenu.setTabText("月供范围");
                }
                mDropDownMenu.closeMenu();
                PageIndex=1;
                PageSize=10;
                initData();
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action=motionEvent.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                break;
            // On finger lift, the bottom counts as reached when the child's full height is no more
            // than the visible height plus the scrolled distance. Example: height 1000, scrollY
            // 2000, child 3000 gives 3000 <= 3000, so the next page loads.
            case MotionEvent.ACTION_UP:
                int scrollY = myscroll.getScrollY(); //滑动的距离
                int totalHeight =myscroll.getHeight()+scrollY;//本身的高度+滑动的距离
                int measuredHeight = myscroll.getChildAt(0).getMeasuredHeight(); //完整的高度
                if(measuredHeight<=totalHeight){
                    PageIndex++;
                    initData();
                }
                break;
        }
        // Returning false lets the scroll view still handle the touch and scroll normally.
        return false;
    }

    /**
     * @param view
     * @param scrollX 更改后的滚动水平位置
     * @param scrollY 更改后的滚动垂直位置
     * @param oldScrollX 更改前的滚动水平位置
     * @param oldScrollY 更改前的滚动垂直位置
     */
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

}
