/*
 * Finds each widget of the car details screen under a root view, stores it in a field of the
 * CarDetailsActivity, and sends taps on fourteen of those widgets to the activity's single
 * onViewClicked method. The constructor does every lookup and listener hookup in one pass, and it
 * keeps the fourteen clickable views in its own fields. unbind undoes that work once: it nulls the
 * activity's widget fields, removes each stored listener and drops the activity reference. A
 * second call to unbind throws.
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

public class CarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is non-null from construction until unbind, and
     * unbind uses null here to mean the bindings are already gone.
     */
    private CarDetailsActivity target;

    /**
     * Each of these fourteen fields keeps one clickable view, so unbind can still reach it to
     * remove its listener after the activity's own field for that widget has been nulled.
     */
    private View view2131230769;
    private View view2131230816;
    private View view2131230926;
    private View view2131231077;
    private View view2131230821;
    private View view2131230809;
    private View view2131230814;
    private View view2131230812;
    private View view2131230823;
    private View view2131230819;
    private View view2131230818;
    private View view2131230822;
    private View view2131230810;
    private View view2131230811;

    /**
     * Searches the window's decor view, so every view in the activity's content is in reach. The
     * content view must already be set, because each lookup below is required and fails when its
     * id is absent.
     */
    @UiThread
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root to search explicitly, for a layout whose views sit under a root other than
     * the decor view. Like the other constructor, it must run on the UI thread.
     */
    @UiThread
    public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable widget: the widget is found as a plain View,
        // then cast for the activity's field. The same object is stored both in the activity and
        // in this binding's view field.
        View view;
        // findRequiredViewAsType looks up the id under source and casts the result. The quoted
        // text is only used in the error raised when the id is missing or the view has another
        // type.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.zhijiang = Utils.findRequiredViewAsType(source, R.id.zhijiang, "field 'zhijiang'", TextView.class);
        target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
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
        // The cast here is to Round90ImageView, so the layout's rate_img must be that class or a
        // subclass. A plain ImageView at that id would fail the cast.
        target.rateImg = Utils.findRequiredViewAsType(source, R.id.rate_img, "field 'rateImg'", Round90ImageView.class);
        target.rateName = Utils.findRequiredViewAsType(source, R.id.rate_name, "field 'rateName'", TextView.class);
        target.ratePhone = Utils.findRequiredViewAsType(source, R.id.rate_phone, "field 'ratePhone'", TextView.class);
        target.rateColor = Utils.findRequiredViewAsType(source, R.id.rate_color, "field 'rateColor'", TextView.class);
        target.rateContent = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'rateContent'", TextView.class);
        target.rateImgListview = Utils.findRequiredViewAsType(source, R.id.rate_img_listview, "field 'rateImgListview'", RecyclerView.class);
        target.conponName = Utils.findRequiredViewAsType(source, R.id.conpon_name, "field 'conponName'", TextView.class);
        target.conponLayout = Utils.findRequiredViewAsType(source, R.id.conpon_layout, "field 'conponLayout'", LinearLayout.class);
        // Clickable widgets follow four steps: find, cast to the field's type, remember the view
        // for unbind, attach a listener. The description names both the field and the method, so
        // an error message points at either use.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131230769 = view;
        // DebouncingOnClickListener drops further taps until its posted re-enable has run on the
        // main thread. A fast double tap therefore reaches doClick once, and the shared gate also
        // blocks a tap on another bound button in that short span.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All fourteen listeners forward to this same method with the tapped view. Any
                // per-button behaviour therefore has to be chosen inside onViewClicked from the
                // view it receives.
                target.onViewClicked(clicked);
            }
        });
        // Plain lookups are interleaved with clickable ones, and each lookup stands alone.
        // Reordering them changes nothing except which missing id is reported first.
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
        view = Utils.findRequiredView(source, R.id.btnkefu, "field 'btnkefu' and method 'onViewClicked'");
        target.btnkefu = Utils.castView(view, R.id.btnkefu, "field 'btnkefu'", RelativeLayout.class);
        view2131230816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only looked up, with no listener attached. Any handling of item taps inside this list
        // has to be set up elsewhere.
        target.commendListView = Utils.findRequiredViewAsType(source, R.id.commend_listview, "field 'commendListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.goto_conpon, "field 'gotoConpon' and method 'onViewClicked'");
        target.gotoConpon = Utils.castView(view, R.id.goto_conpon, "field 'gotoConpon'", TextView.class);
        view2131230926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ratelayout, "field 'ratelayout' and method 'onViewClicked'");
        target.ratelayout = Utils.castView(view, R.id.ratelayout, "field 'ratelayout'", LinearLayout.class);
        view2131231077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnshare, "field 'btnshare' and method 'onViewClicked'");
        target.btnshare = Utils.castView(view, R.id.btnshare, "field 'btnshare'", RelativeLayout.class);
        view2131230821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnallfangan, "field 'btnallfangan' and method 'onViewClicked'");
        target.btnallfangan = Utils.castView(view, R.id.btnallfangan, "field 'btnallfangan'", TextView.class);
        view2131230809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound without a listener, unlike its neighbouring buttons. Taps on it do not reach
        // onViewClicked through this binding.
        target.tv_greed = Utils.findRequiredViewAsType(source, R.id.tv_greed, "field 'tv_greed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btngotothere, "field 'btngotothere' and method 'onViewClicked'");
        target.btngotothere = Utils.castView(view, R.id.btngotothere, "field 'btngotothere'", TextView.class);
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each clickable widget gets its own listener instance, though every one of them runs the
        // same call.
        view = Utils.findRequiredView(source, R.id.btncallstore, "field 'btncallstore' and method 'onViewClicked'");
        target.btncallstore = Utils.castView(view, R.id.btncallstore, "field 'btncallstore'", TextView.class);
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnyuyuenewcar, "field 'btnyuyuenewcar' and method 'onViewClicked'");
        target.btnyuyuenewcar = Utils.castView(view, R.id.btnyuyuenewcar, "field 'btnyuyuenewcar'", TextView.class);
        view2131230823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnseeallrate, "field 'btnseeallrate' and method 'onViewClicked'");
        target.btnseeallrate = Utils.castView(view, R.id.btnseeallrate, "field 'btnseeallrate'", TextView.class);
        view2131230819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnseeallpeizhi, "field 'btnseeallpeizhi' and method 'onViewClicked'");
        target.btnseeallpeizhi = Utils.castView(view, R.id.btnseeallpeizhi, "field 'btnseeallpeizhi'", TextView.class);
        view2131230818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnshoucang, "field 'btnshoucang' and method 'onViewClicked'");
        target.btnshoucang = Utils.castView(view, R.id.btnshoucang, "field 'btnshoucang'", LinearLayout.class);
        view2131230822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnaskprice, "field 'btnaskprice' and method 'onViewClicked'");
        target.btnaskprice = Utils.castView(view, R.id.btnaskprice, "field 'btnaskprice'", LinearLayout.class);
        view2131230810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last clickable widget. It pairs with the view field that unbind clears last.
        view = Utils.findRequiredView(source, R.id.btnbuy, "field 'btnbuy' and method 'onViewClicked'");
        target.btnbuy = Utils.castView(view, R.id.btnbuy, "field 'btnbuy'", TextView.class);
        view2131230811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The final four lookups have no listeners. Together with the earlier ones, they make up
        // every activity field that unbind nulls.
        target.liangdianlistview = Utils.findRequiredViewAsType(source, R.id.liangdianlistview, "field 'liangdianlistview'", RecyclerView.class);
        target.imgshoucang = Utils.findRequiredViewAsType(source, R.id.imgshoucang, "field 'imgshoucang'", ImageView.class);
        target.fanganListview = Utils.findRequiredViewAsType(source, R.id.fangan_listview, "field 'fanganListview'", RecyclerView.class);
        target.liangdianLayout = Utils.findRequiredViewAsType(source, R.id.liangdian_layout, "field 'liangdianLayout'", LinearLayout.class);
    }

    /**
     * CallSuper requires any override to call this method, so the activity's fields and the stored
     * listeners still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference into a local before clearing the field. The field is nulled right
        // away, and the rest of the method works through the local.
        CarDetailsActivity target = this.target;
        // Guards against a second unbind. After the first call the field is null, and a repeat
        // call throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every widget field that the constructor set, so the activity no longer holds views
        // from this layout. Code that reads these fields after unbind sees null.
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

        // Each listener is an anonymous object that captures target. Detaching the listeners lets
        // the views stop holding the activity, then the stored view reference is dropped as well.
        view2131230769.setOnClickListener(null);
        view2131230769 = null;
        view2131230816.setOnClickListener(null);
        view2131230816 = null;
        view2131230926.setOnClickListener(null);
        view2131230926 = null;
        view2131231077.setOnClickListener(null);
        view2131231077 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
        view2131230823.setOnClickListener(null);
        view2131230823 = null;
        view2131230819.setOnClickListener(null);
        view2131230819 = null;
        view2131230818.setOnClickListener(null);
        view2131230818 = null;
        view2131230822.setOnClickListener(null);
        view2131230822 = null;
        view2131230810.setOnClickListener(null);
        view2131230810 = null;
        view2131230811.setOnClickListener(null);
        view2131230811 = null;
    }
}
