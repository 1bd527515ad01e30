/*
 * Wires the home screen's views into the fields of a HomePageView and routes its clickable views
 * to that object's single click handler, then undoes all of it on unbind. The constructor looks up
 * every view by id under one root view, stores it in the matching target field, and for thirteen
 * of them also keeps the raw view locally and attaches a debouncing click listener. Every one of
 * those listeners calls the same target.onViewClicked(View), which must tell the sources apart by
 * the view it receives. unbind() may run only once per instance: it clears the target fields and
 * detaches the listeners that the constructor added.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.talvovan.car.ui.view.Round5ImageView;
import com.talvovan.car.ui.view.VpSwipeRefreshLayout;
import com.romainpiel.shimmer.ShimmerTextView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;

public class HomePageView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private HomePageView target;

  /**
   * These thirteen fields hold only the views that got a click listener, so unbind() can remove
   * exactly those listeners later.
   */
  private View btnAView;
  private View btnBView;
  private View btnCView;
  private View btnDView;
  private View imaOneView;
  private View imgTwoView;
  private View imgThreeView;
  private View btnLoctionView;
  private View tvSearchHomeView;
  private View carerSayView;
  private View aView;
  private View bView;
  private View cView;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view has been set; otherwise the required lookups fail.
   */
  @UiThread
  public HomePageView_ViewBinding(HomePageView target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first id that is missing or has the wrong view class
   * throws IllegalStateException with the description text. Any fields already assigned by then
   * stay set.
   */
  @UiThread
  public HomePageView_ViewBinding(final HomePageView target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: it carries the found view from lookup to
    // cast, storage and listener setup.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", Round5ImageView.class);
    // Clickable views are fetched as plain View first and cast afterwards, because the uncast view
    // is kept for unbind(). The description names both the field and the click method, so a lookup
    // failure points at both.
    view = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onViewClicked'");
    target.btnA = Utils.castView(view, R.id.btn_a, "field 'btnA'", LinearLayout.class);
    btnAView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then forwards the view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", Round5ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onViewClicked'");
    target.btnB = Utils.castView(view, R.id.btn_b, "field 'btnB'", LinearLayout.class);
    btnBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'imgC'", Round5ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onViewClicked'");
    target.btnC = Utils.castView(view, R.id.btn_c, "field 'btnC'", LinearLayout.class);
    btnCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgD = Utils.findRequiredViewAsType(source, R.id.img_d, "field 'imgD'", Round5ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onViewClicked'");
    target.btnD = Utils.castView(view, R.id.btn_d, "field 'btnD'", LinearLayout.class);
    btnDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three lists and the image view are bound without a listener, so they get no click
    // routing here.
    target.brandList = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brandList'", RecyclerView.class);
    target.commendListView = Utils.findRequiredViewAsType(source, R.id.commend_listview, "field 'commendListView'", RecyclerView.class);
    target.activityImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'activityImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ima_one, "field 'imaOne' and method 'onViewClicked'");
    target.imaOne = Utils.castView(view, R.id.ima_one, "field 'imaOne'", ImageView.class);
    imaOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oneList = Utils.findRequiredViewAsType(source, R.id.one_list, "field 'oneList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClicked'");
    target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
    imgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.twoList = Utils.findRequiredViewAsType(source, R.id.two_list, "field 'twoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClicked'");
    target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
    imgThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.threeList = Utils.findRequiredViewAsType(source, R.id.three_list, "field 'threeList'", RecyclerView.class);
    target.mLoction = Utils.findRequiredViewAsType(source, R.id.loction, "field 'mLoction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_loction, "field 'btnLoction' and method 'onViewClicked'");
    target.btnLoction = Utils.castView(view, R.id.btn_loction, "field 'btnLoction'", LinearLayout.class);
    btnLoctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search bar is bound as a TextBannerView and is clickable, so taps on it also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_search_home, "field 'tvSearchHome' and method 'onViewClicked'");
    target.tvSearchHome = Utils.castView(view, R.id.tv_search_home, "field 'tvSearchHome'", TextBannerView.class);
    tvSearchHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.carer_say, "field 'carer_say' and method 'onViewClicked'");
    target.carer_say = Utils.castView(view, R.id.carer_say, "field 'carer_say'", TextView.class);
    carerSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields named by one letter are bound here exactly like the buttons above: LinearLayouts with
    // ids of the same names, each routed to onViewClicked.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
    target.a = Utils.castView(view, R.id.a, "field 'a'", LinearLayout.class);
    aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onViewClicked'");
    target.b = Utils.castView(view, R.id.b, "field 'b'", LinearLayout.class);
    bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c, "field 'c' and method 'onViewClicked'");
    target.c = Utils.castView(view, R.id.c, "field 'c'", LinearLayout.class);
    cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'layouts'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // Last bindings are non-clickable containers and text views; a layout without any of these ids
    // makes the constructor throw.
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", VpSwipeRefreshLayout.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    target.sma = Utils.findRequiredViewAsType(source, R.id.sma, "field 'sma'", ShimmerTextView.class);
    target.smb = Utils.findRequiredViewAsType(source, R.id.smb, "field 'smb'", ShimmerTextView.class);
    target.smc = Utils.findRequiredViewAsType(source, R.id.smc, "field 'smc'", ShimmerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageView target = this.target;
    // A second call finds the target already cleared and throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails at the check above.
    this.target = null;

    // Every field the constructor assigned is reset, so the target no longer holds the view
    // hierarchy after unbinding.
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
    target.banner1 = null;
    target.sma = null;
    target.smb = null;
    target.smc = null;

    // Each listener captured the target, so removing it breaks the link from the views back to
    // that object before the stored views are dropped.
    btnAView.setOnClickListener(null);
    btnAView = null;
    btnBView.setOnClickListener(null);
    btnBView = null;
    btnCView.setOnClickListener(null);
    btnCView = null;
    btnDView.setOnClickListener(null);
    btnDView = null;
    imaOneView.setOnClickListener(null);
    imaOneView = null;
    imgTwoView.setOnClickListener(null);
    imgTwoView = null;
    imgThreeView.setOnClickListener(null);
    imgThreeView = null;
    btnLoctionView.setOnClickListener(null);
    btnLoctionView = null;
    tvSearchHomeView.setOnClickListener(null);
    tvSearchHomeView = null;
    carerSayView.setOnClickListener(null);
    carerSayView = null;
    aView.setOnClickListener(null);
    aView = null;
    bView.setOnClickListener(null);
    bView = null;
    cView.setOnClickListener(null);
    cView = null;
  }
}
