/*
 * Binds the views of a car detail screen to the fields of a DetailCarView and routes their clicks
 * to one handler, then undoes both on request. The constructor looks up each view by resource id
 * under a root view, casts it to the field's declared type and assigns it to the target. Sixteen
 * of the views also get a debounced click listener, and each listener calls target.onViewClicked.
 * The binder keeps its own reference to each of those sixteen views. unbind() needs those
 * references because it nulls the target's fields first and only then detaches the listeners.
 */
package com.talvovan.car.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Holds the target and the clickable views between construction and unbind(). One instance serves
 * one target and can be unbound only once.
 */
public class DetailCarView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() also uses it as its "already cleared"
   * flag, so it is set to null there before anything else is released.
   */
  private DetailCarView target;

  // Views with click listeners, kept so unbind() can detach them
  private View bannerView;
  /**
   * These per-view references copy the same objects that go into the target's fields. unbind()
   * nulls the target's fields before it clears listeners, so these are the only handles left to
   * reach the views at that point.
   */
  private View storeImgView;
  private View backView;
  private View btnkefuView;
  private View gotoConponView;
  private View ratelayoutView;
  private View btnshareView;
  private View btnallfanganView;
  private View btncallstoreView;
  private View btnyuyuenewcarView;
  private View btnseeallrateView;
  private View btnseeallpeizhiView;
  private View btnshoucangView;
  private View btnaskpriceView;
  private View btnbuyView;
  private View btnallStoreView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content must already be inflated when this runs, or the first required
   * lookup fails.
   */
  @UiThread
  public DetailCarView_ViewBinding(DetailCarView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailCarView_ViewBinding(final DetailCarView target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into the target field, stored
    // in this binder and given a listener.
    View view;
    // The description string only feeds the exception message, naming the field and method that
    // needed this id if the lookup fails.
    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onViewClicked'");
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", Banner.class);
    bannerView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // fast double tap reaches onViewClicked once. The anonymous class captures target, which is
    // why the parameter is final and why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same method with the clicked view, so the handler
        // must tell the views apart, typically by clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the required lookup with the cast. Views bound this way get
    // no listener, so only the views handled with findRequiredView plus castView respond to clicks
    // through this class.
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.zhijiang = Utils.findRequiredViewAsType(source, R.id.zhijiang, "field 'zhijiang'", TextView.class);
    target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_img, "field 'storeImg' and method 'onViewClicked'");
    target.storeImg = Utils.castView(view, R.id.store_img, "field 'storeImg'", ImageView.class);
    storeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sbt_img = Utils.findRequiredViewAsType(source, R.id.sbt_img, "field 'sbt_img'", ImageView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeJuli = Utils.findRequiredViewAsType(source, R.id.store_juli, "field 'storeJuli'", TextView.class);
    target.pzA = Utils.findRequiredViewAsType(source, R.id.pz_a, "field 'pzA'", TextView.class);
    target.pzB = Utils.findRequiredViewAsType(source, R.id.pz_b, "field 'pzB'", TextView.class);
    target.pzC = Utils.findRequiredViewAsType(source, R.id.pz_c, "field 'pzC'", TextView.class);
    target.pzD = Utils.findRequiredViewAsType(source, R.id.pz_d, "field 'pzD'", TextView.class);
    target.pzF = Utils.findRequiredViewAsType(source, R.id.pz_f, "field 'pzF'", TextView.class);
    target.pkImg = Utils.findRequiredViewAsType(source, R.id.pk_img, "field 'pkImg'", ImageView.class);
    target.buyImg = Utils.findRequiredViewAsType(source, R.id.buy_img, "field 'buyImg'", ImageView.class);
    // Cast to the custom Round90ImageView, so the view declared under rate_img in the layout must
    // be that class or a subclass. A plain ImageView there would throw at bind time.
    target.rateImg = Utils.findRequiredViewAsType(source, R.id.rate_img, "field 'rateImg'", Round90ImageView.class);
    target.rateName = Utils.findRequiredViewAsType(source, R.id.rate_name, "field 'rateName'", TextView.class);
    target.ratePhone = Utils.findRequiredViewAsType(source, R.id.rate_phone, "field 'ratePhone'", TextView.class);
    target.rateColor = Utils.findRequiredViewAsType(source, R.id.rate_color, "field 'rateColor'", TextView.class);
    target.rateContent = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'rateContent'", TextView.class);
    target.rateImgListview = Utils.findRequiredViewAsType(source, R.id.rate_img_listview, "field 'rateImgListview'", RecyclerView.class);
    target.conponName = Utils.findRequiredViewAsType(source, R.id.conpon_name, "field 'conponName'", TextView.class);
    target.conponLayout = Utils.findRequiredViewAsType(source, R.id.conpon_layout, "field 'conponLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // TextBannerView comes from an external library, and the cast only checks that the inflated
    // view is an instance of it.
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.btnkefu, "field 'btnkefu' and method 'onViewClicked'");
    target.btnkefu = Utils.castView(view, R.id.btnkefu, "field 'btnkefu'", RelativeLayout.class);
    btnkefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the RecyclerView itself is bound here. Adapters and layout managers must be set by the
    // target after binding.
    target.commendListView = Utils.findRequiredViewAsType(source, R.id.commend_listview, "field 'commendListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_conpon, "field 'gotoConpon' and method 'onViewClicked'");
    target.gotoConpon = Utils.castView(view, R.id.goto_conpon, "field 'gotoConpon'", TextView.class);
    gotoConponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratelayout, "field 'ratelayout' and method 'onViewClicked'");
    target.ratelayout = Utils.castView(view, R.id.ratelayout, "field 'ratelayout'", LinearLayout.class);
    ratelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnshare, "field 'btnshare' and method 'onViewClicked'");
    target.btnshare = Utils.castView(view, R.id.btnshare, "field 'btnshare'", RelativeLayout.class);
    btnshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnallfangan, "field 'btnallfangan' and method 'onViewClicked'");
    target.btnallfangan = Utils.castView(view, R.id.btnallfangan, "field 'btnallfangan'", TextView.class);
    btnallfanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_greed = Utils.findRequiredViewAsType(source, R.id.tv_greed, "field 'tv_greed'", TextView.class);
    // btngotothere is bound as a field but gets no listener here, so clicks on it reach
    // onViewClicked only if the target attaches a listener itself.
    target.btngotothere = Utils.findRequiredViewAsType(source, R.id.btngotothere, "field 'btngotothere'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btncallstore, "field 'btncallstore' and method 'onViewClicked'");
    target.btncallstore = Utils.castView(view, R.id.btncallstore, "field 'btncallstore'", TextView.class);
    btncallstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnyuyuenewcar, "field 'btnyuyuenewcar' and method 'onViewClicked'");
    target.btnyuyuenewcar = Utils.castView(view, R.id.btnyuyuenewcar, "field 'btnyuyuenewcar'", TextView.class);
    btnyuyuenewcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnseeallrate, "field 'btnseeallrate' and method 'onViewClicked'");
    target.btnseeallrate = Utils.castView(view, R.id.btnseeallrate, "field 'btnseeallrate'", TextView.class);
    btnseeallrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnseeallpeizhi, "field 'btnseeallpeizhi' and method 'onViewClicked'");
    target.btnseeallpeizhi = Utils.castView(view, R.id.btnseeallpeizhi, "field 'btnseeallpeizhi'", TextView.class);
    btnseeallpeizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnshoucang, "field 'btnshoucang' and method 'onViewClicked'");
    target.btnshoucang = Utils.castView(view, R.id.btnshoucang, "field 'btnshoucang'", LinearLayout.class);
    btnshoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnaskprice, "field 'btnaskprice' and method 'onViewClicked'");
    target.btnaskprice = Utils.castView(view, R.id.btnaskprice, "field 'btnaskprice'", TextView.class);
    btnaskpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnbuy, "field 'btnbuy' and method 'onViewClicked'");
    target.btnbuy = Utils.castView(view, R.id.btnbuy, "field 'btnbuy'", TextView.class);
    btnbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liangdianlistview = Utils.findRequiredViewAsType(source, R.id.liangdianlistview, "field 'liangdianlistview'", RecyclerView.class);
    target.imgshoucang = Utils.findRequiredViewAsType(source, R.id.imgshoucang, "field 'imgshoucang'", ImageView.class);
    target.fanganListview = Utils.findRequiredViewAsType(source, R.id.fangan_listview, "field 'fanganListview'", RecyclerView.class);
    target.liangdianLayout = Utils.findRequiredViewAsType(source, R.id.liangdian_layout, "field 'liangdianLayout'", LinearLayout.class);
    target.monthSeller = Utils.findRequiredViewAsType(source, R.id.month_seller, "field 'monthSeller'", TextView.class);
    // The field name and the resource id differ: contentLayout is found under R.id.a. Renaming
    // that id in the layout requires changing this line too.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.a, "field 'contentLayout'", LinearLayout.class);
    target.carmodel = Utils.findRequiredViewAsType(source, R.id.carmodel, "field 'carmodel'", TextView.class);
    target.pailiang = Utils.findRequiredViewAsType(source, R.id.pailiang, "field 'pailiang'", TextView.class);
    target.kefuImg = Utils.findRequiredViewAsType(source, R.id.kefu_img, "field 'kefuImg'", ImageView.class);
    // The last of the sixteen clickable views, and the last place a listener is attached. Any new
    // clickable view needs a matching field above, a listener here and a detach step in unbind().
    view = Utils.findRequiredView(source, R.id.btnallStore, "field 'btnallStore' and method 'onViewClicked'");
    target.btnallStore = Utils.castView(view, R.id.btnallStore, "field 'btnallStore'", TextView.class);
    btnallStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pis_size = Utils.findRequiredViewAsType(source, R.id.pis_size, "field 'pis_size'", TextView.class);
    target.pzG = Utils.findRequiredViewAsType(source, R.id.pz_g, "field 'pzG'", TextView.class);
    target.pzH = Utils.findRequiredViewAsType(source, R.id.pz_h, "field 'pzH'", TextView.class);
    // banner1 is a second banner of a different class from mBanner (MZBannerView, not Banner), and
    // it gets no click listener.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    target.like_layout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'like_layout'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up: the target's view fields, then the listeners on
   * the clickable views. After this the target's bound fields are null, and reading them throws
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailCarView target = this.target;
    // A second call, or a call after a failed release, throws instead of silently doing nothing,
    // because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind() hits the check above, even if a later step in this
    // method throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the target no longer holds views after its
    // layout goes away. A field added to the constructor that is missing here would keep its view
    // alive.
    target.mBanner = null;
    target.color = null;
    target.name = null;
    target.zhijiang = null;
    target.zdj = null;
    target.storeName = null;
    target.storeImg = null;
    target.sbt_img = null;
    target.storeAddress = null;
    target.storeJuli = null;
    target.pzA = null;
    target.pzB = null;
    target.pzC = null;
    target.pzD = null;
    target.pzF = null;
    target.pkImg = null;
    target.buyImg = null;
    target.rateImg = null;
    target.rateName = null;
    target.ratePhone = null;
    target.rateColor = null;
    target.rateContent = null;
    target.rateImgListview = null;
    target.conponName = null;
    target.conponLayout = null;
    target.back = null;
    target.tvBanner = null;
    target.btnkefu = null;
    target.commendListView = null;
    target.gotoConpon = null;
    target.ratelayout = null;
    target.btnshare = null;
    target.btnallfangan = null;
    target.tv_greed = null;
    target.btngotothere = null;
    target.btncallstore = null;
    target.btnyuyuenewcar = null;
    target.btnseeallrate = null;
    target.btnseeallpeizhi = null;
    target.btnshoucang = null;
    target.btnaskprice = null;
    target.btnbuy = null;
    target.liangdianlistview = null;
    target.imgshoucang = null;
    target.fanganListview = null;
    target.liangdianLayout = null;
    target.monthSeller = null;
    target.contentLayout = null;
    target.carmodel = null;
    target.pailiang = null;
    target.kefuImg = null;
    target.btnallStore = null;
    target.title = null;
    target.pis_size = null;
    target.pzG = null;
    target.pzH = null;
    target.banner1 = null;
    target.like_layout = null;

    // Detaching matters because each listener holds the target. A view that outlives the screen
    // would otherwise keep the target reachable and could still call onViewClicked on a torn-down
    // screen.
    bannerView.setOnClickListener(null);
    // Dropping the binder's own reference lets the view be collected even if this binder object is
    // kept around.
    bannerView = null;
    storeImgView.setOnClickListener(null);
    storeImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnkefuView.setOnClickListener(null);
    btnkefuView = null;
    gotoConponView.setOnClickListener(null);
    gotoConponView = null;
    ratelayoutView.setOnClickListener(null);
    ratelayoutView = null;
    btnshareView.setOnClickListener(null);
    btnshareView = null;
    btnallfanganView.setOnClickListener(null);
    btnallfanganView = null;
    btncallstoreView.setOnClickListener(null);
    btncallstoreView = null;
    btnyuyuenewcarView.setOnClickListener(null);
    btnyuyuenewcarView = null;
    btnseeallrateView.setOnClickListener(null);
    btnseeallrateView = null;
    btnseeallpeizhiView.setOnClickListener(null);
    btnseeallpeizhiView = null;
    btnshoucangView.setOnClickListener(null);
    btnshoucangView = null;
    btnaskpriceView.setOnClickListener(null);
    btnaskpriceView = null;
    btnbuyView.setOnClickListener(null);
    btnbuyView = null;
    btnallStoreView.setOnClickListener(null);
    btnallStoreView = null;
  }
}
