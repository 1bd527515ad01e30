/*
 * Wires ForMiHomePageView to its layout in one constructor pass that looks up every required view
 * by id and writes it into the target's fields. For eleven views it also installs a debounced
 * listener that forwards the click, with the clicked view, to target.onViewClicked. Each of those
 * views is found once as a plain View, kept in a private field here, and cast into the target's
 * typed field. unbind nulls all 29 target fields, removes the 11 listeners and clears target, so
 * it can run only once. The one-argument constructor binds against the window's decor view.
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
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Holds the bound target plus one reference per click view; the binding stays usable until unbind
 * sets target to null.
 */
public class ForMiHomePageView_ViewBinding implements Unbinder {
  private ForMiHomePageView target;

  /**
   * Each view field here holds a clickable view solely so unbind can remove its listener; the
   * target's typed field points to the same object.
   */
  private View viewBtnA;

  private View viewBtnB;

  private View viewBtnC;

  private View viewBtnD;

  private View viewCarerSay;

  private View viewA;

  private View viewB;

  private View viewC;

  private View viewImaOne;

  private View viewImgTwo;

  private View viewImgThree;

  @UiThread
  public ForMiHomePageView_ViewBinding(ForMiHomePageView target) {
    // Delegates with the decor view as root, so every id below must be found somewhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForMiHomePageView_ViewBinding(final ForMiHomePageView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at this point with the field named in the
    // message, so binding stops at the first absent view.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", Round90ImageView.class);
    // Fetched as a plain View first so the same object can carry the listener, then cast to
    // LinearLayout for the target field; castView throws if the layout gives it another type.
    viewBtnA = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onViewClicked'");
    target.btnA = Utils.castView(viewBtnA, R.id.btn_a, "field 'btnA'", LinearLayout.class);
    // The debounced listener ignores a tap that arrives before it has re-enabled itself, so a
    // quick double tap reaches onViewClicked once.
    viewBtnA.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", Round90ImageView.class);
    viewBtnB = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onViewClicked'");
    target.btnB = Utils.castView(viewBtnB, R.id.btn_b, "field 'btnB'", LinearLayout.class);
    viewBtnB.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'imgC'", Round90ImageView.class);
    viewBtnC = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onViewClicked'");
    target.btnC = Utils.castView(viewBtnC, R.id.btn_c, "field 'btnC'", LinearLayout.class);
    viewBtnC.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgD = Utils.findRequiredViewAsType(source, R.id.img_d, "field 'imgD'", Round90ImageView.class);
    viewBtnD = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onViewClicked'");
    target.btnD = Utils.castView(viewBtnD, R.id.btn_d, "field 'btnD'", LinearLayout.class);
    viewBtnD.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields with no click handling; only the target's field holds them.
    target.brandList = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brandList'", RecyclerView.class);
    target.commendListView = Utils.findRequiredViewAsType(source, R.id.commend_listview, "field 'commendListView'", RecyclerView.class);
    target.activityImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'activityImg'", ImageView.class);
    viewImaOne = Utils.findRequiredView(source, R.id.ima_one, "field 'imaOne' and method 'onViewClicked'");
    target.imaOne = Utils.castView(viewImaOne, R.id.ima_one, "field 'imaOne'", ImageView.class);
    viewImaOne.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oneList = Utils.findRequiredViewAsType(source, R.id.one_list, "field 'oneList'", RecyclerView.class);
    viewImgTwo = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClicked'");
    target.imgTwo = Utils.castView(viewImgTwo, R.id.img_two, "field 'imgTwo'", ImageView.class);
    viewImgTwo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.twoList = Utils.findRequiredViewAsType(source, R.id.two_list, "field 'twoList'", RecyclerView.class);
    viewImgThree = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClicked'");
    target.imgThree = Utils.castView(viewImgThree, R.id.img_three, "field 'imgThree'", ImageView.class);
    viewImgThree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.threeList = Utils.findRequiredViewAsType(source, R.id.three_list, "field 'threeList'", RecyclerView.class);
    // The field ArticleList is bound to the carer_say_list id and carer_say below to the carer_say
    // id, so renaming either side must keep these pairs matched.
    target.ArticleList = Utils.findRequiredViewAsType(source, R.id.carer_say_list, "field 'ArticleList'", RecyclerView.class);
    viewCarerSay = Utils.findRequiredView(source, R.id.carer_say, "field 'carer_say' and method 'onViewClicked'");
    target.carer_say = Utils.castView(viewCarerSay, R.id.carer_say, "field 'carer_say'", TextView.class);
    viewCarerSay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", ScrollView.class);
    // The ids a, b and c map to fields btnCA, btnCB and btnCC; the private names viewA, viewB and
    // viewC follow the ids, not the fields.
    viewA = Utils.findRequiredView(source, R.id.a, "field 'btnCA' and method 'onViewClicked'");
    target.btnCA = Utils.castView(viewA, R.id.a, "field 'btnCA'", LinearLayout.class);
    viewA.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewB = Utils.findRequiredView(source, R.id.b, "field 'btnCB' and method 'onViewClicked'");
    target.btnCB = Utils.castView(viewB, R.id.b, "field 'btnCB'", LinearLayout.class);
    viewB.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewC = Utils.findRequiredView(source, R.id.c, "field 'btnCC' and method 'onViewClicked'");
    target.btnCC = Utils.castView(viewC, R.id.c, "field 'btnCC'", LinearLayout.class);
    viewC.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'layouts'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
    // The last views bound have no listeners, so unbind only nulls them.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForMiHomePageView target = this.target;
    // A second unbind finds target already null and throws, which also keeps the listener code
    // below from running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the target from holding its views after teardown; target
    // code reading these fields after unbind gets null.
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
    target.carer_say = null;
    target.myscroll = null;
    target.btnCA = null;
    target.btnCB = null;
    target.btnCC = null;
    target.layouts = null;
    target.topLayout = null;
    target.mSwiperefreshlayout = null;
    target.banner1 = null;
    target.tvBanner = null;

    // Each listener is an anonymous class that captured target, so detaching it breaks that link
    // before the view is dropped from this binding.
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
