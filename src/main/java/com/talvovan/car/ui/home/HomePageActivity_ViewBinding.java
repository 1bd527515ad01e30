/*
 * Connects a HomePageActivity to its inflated layout. The constructor looks up each view by
 * resource id, casts it to the type of the matching activity field and stores it there. For
 * thirteen of those views it also installs a click listener that forwards to the activity's
 * onViewClicked. The same thirteen views are kept in this object's own fields so that unbind can
 * later detach their listeners. unbind is meant to run once, after the constructor: it clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.Round90ImageView;
import com.youth.banner.Banner;

public class HomePageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private HomePageActivity target;

    /**
     * Each of these view fields holds a view that got a click listener in the constructor, so
     * unbind can remove that listener; views bound without a listener are not kept here.
     */
    private View viewBtnA;

    private View viewBtnB;

    private View viewBtnC;

    private View viewBtnD;

    private View viewImaOne;

    private View viewImgTwo;

    private View viewImgThree;

    private View viewBtnLoction;

    private View viewTvSearchHome;

    private View viewCarerSay;

    private View viewA;

    private View viewB;

    private View viewC;

    @UiThread
    public HomePageActivity_ViewBinding(HomePageActivity target) {
        // Uses the window's decor view as the search root, so every id must be found somewhere in
        // the activity's whole view tree, and the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is not in the tree or the
        // view is not of the given class; the quoted text names the field in that message.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", Round90ImageView.class);
        // Clickable views are looked up untyped first, then cast, so the same View can be stored
        // in the activity field and also kept in viewBtnA for later listener removal.
        view = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onViewClicked'");
        target.btnA = Utils.castView(view, R.id.btn_a, "field 'btnA'", LinearLayout.class);
        viewBtnA = view;
        // The debouncing listener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding calls the same onViewClicked, so the
                // activity must tell them apart by the view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", Round90ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onViewClicked'");
        target.btnB = Utils.castView(view, R.id.btn_b, "field 'btnB'", LinearLayout.class);
        viewBtnB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'imgC'", Round90ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onViewClicked'");
        target.btnC = Utils.castView(view, R.id.btn_c, "field 'btnC'", LinearLayout.class);
        viewBtnC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgD = Utils.findRequiredViewAsType(source, R.id.img_d, "field 'imgD'", Round90ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onViewClicked'");
        target.btnD = Utils.castView(view, R.id.btn_d, "field 'btnD'", LinearLayout.class);
        viewBtnD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.brandList = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brandList'", RecyclerView.class);
        target.commendListView = Utils.findRequiredViewAsType(source, R.id.commend_listview, "field 'commendListView'", RecyclerView.class);
        target.activityImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'activityImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ima_one, "field 'imaOne' and method 'onViewClicked'");
        target.imaOne = Utils.castView(view, R.id.ima_one, "field 'imaOne'", ImageView.class);
        viewImaOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oneList = Utils.findRequiredViewAsType(source, R.id.one_list, "field 'oneList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClicked'");
        target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
        viewImgTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.twoList = Utils.findRequiredViewAsType(source, R.id.two_list, "field 'twoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClicked'");
        target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
        viewImgThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.threeList = Utils.findRequiredViewAsType(source, R.id.three_list, "field 'threeList'", RecyclerView.class);
        // The field ArticleList is bound from the id carer_say_list, so the field and id names
        // differ here; a rename must keep this binding and the layout in step.
        target.ArticleList = Utils.findRequiredViewAsType(source, R.id.carer_say_list, "field 'ArticleList'", RecyclerView.class);
        target.mLoction = Utils.findRequiredViewAsType(source, R.id.loction, "field 'mLoction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_loction, "field 'btnLoction' and method 'onViewClicked'");
        target.btnLoction = Utils.castView(view, R.id.btn_loction, "field 'btnLoction'", LinearLayout.class);
        viewBtnLoction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_home, "field 'tvSearchHome' and method 'onViewClicked'");
        target.tvSearchHome = Utils.castView(view, R.id.tv_search_home, "field 'tvSearchHome'", TextView.class);
        viewTvSearchHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field carer_say is a TextView with its own click listener, separate from the list
        // bound from carer_say_list above.
        view = Utils.findRequiredView(source, R.id.carer_say, "field 'carer_say' and method 'onViewClicked'");
        target.carer_say = Utils.castView(view, R.id.carer_say, "field 'carer_say'", TextView.class);
        viewCarerSay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", ScrollView.class);
        // The ids a, b and c go through the same find, cast, keep and listen steps as the buttons
        // above.
        view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
        target.a = Utils.castView(view, R.id.a, "field 'a'", LinearLayout.class);
        viewA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onViewClicked'");
        target.b = Utils.castView(view, R.id.b, "field 'b'", LinearLayout.class);
        viewB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c, "field 'c' and method 'onViewClicked'");
        target.c = Utils.castView(view, R.id.c, "field 'c'", LinearLayout.class);
        viewC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'layouts'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        // The last lookup; if any earlier required view is missing, the constructor throws before
        // reaching here and leaves the activity only partly bound.
        target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        HomePageActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the views be released even if the activity object
        // outlives its layout.
        target.mBanner = null;
        target.imgA = null;
        target.btnA = null;
        target.imgB = null;
        target.btnB = null;
        target.imgC = null;
        target.btnC = null;
        target.imgD = null;
        target.btnD = null;
        target.brandList = null;
        target.commendListView = null;
        target.activityImg = null;
        target.imaOne = null;
        target.oneList = null;
        target.imgTwo = null;
        target.twoList = null;
        target.imgThree = null;
        target.threeList = null;
        target.ArticleList = null;
        target.mLoction = null;
        target.btnLoction = null;
        target.tvSearchHome = null;
        target.carer_say = null;
        target.layout = null;
        target.myscroll = null;
        target.a = null;
        target.b = null;
        target.c = null;
        target.layouts = null;
        target.topLayout = null;
        target.mSwiperefreshlayout = null;

        // Each listener captures the activity, so it is removed from the view before the view
        // reference is dropped; these calls expect the constructor to have finished, since a null
        // view here would throw NullPointerException.
        viewBtnA.setOnClickListener(null);
        viewBtnA = null;
        viewBtnB.setOnClickListener(null);
        viewBtnB = null;
        viewBtnC.setOnClickListener(null);
        viewBtnC = null;
        viewBtnD.setOnClickListener(null);
        viewBtnD = null;
        viewImaOne.setOnClickListener(null);
        viewImaOne = null;
        viewImgTwo.setOnClickListener(null);
        viewImgTwo = null;
        viewImgThree.setOnClickListener(null);
        viewImgThree = null;
        viewBtnLoction.setOnClickListener(null);
        viewBtnLoction = null;
        viewTvSearchHome.setOnClickListener(null);
        viewTvSearchHome = null;
        viewCarerSay.setOnClickListener(null);
        viewCarerSay = null;
        viewA.setOnClickListener(null);
        viewA = null;
        viewB.setOnClickListener(null);
        viewB = null;
        viewC.setOnClickListener(null);
        viewC = null;
    }
}
