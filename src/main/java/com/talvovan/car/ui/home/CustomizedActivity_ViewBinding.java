/*
 * Binds the views of a CustomizedActivity layout to the activity's fields and routes clicks on
 * four of them to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each required view under the source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a field of its own and attaches a debouncing listener. unbind may
 * run only once after construction: it nulls the activity's fields and strips the listeners, so
 * the views stop holding the activity.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class CustomizedActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected and
   * rejected.
   */
  private CustomizedActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view, since that listener
   * captures target.
   */
  private View view2131230770;

  private View view2131231276;

  private View view2131231040;

  private View view2131231041;

  @UiThread
  public CustomizedActivity_ViewBinding(CustomizedActivity target) {
    // Searches from the window's decor view, so this form only works after the activity's content
    // view has been set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizedActivity_ViewBinding(final CustomizedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source, and the description string names the
    // field and method in that error; castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.bangwo, "field 'bangwo' and method 'onViewClicked'");
    target.bangwo = Utils.castView(view, R.id.bangwo, "field 'bangwo'", ImageView.class);
    view2131230770 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, so the view passed in is the only thing
        // that tells which one was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zizhu, "field 'zizhu' and method 'onViewClicked'");
    target.zizhu = Utils.castView(view, R.id.zizhu, "field 'zizhu'", ImageView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, because
    // unbind only has to null the activity's field.
    target.etCarname = Utils.findRequiredViewAsType(source, R.id.et_carname, "field 'etCarname'", EditText.class);
    target.zizhuLayout = Utils.findRequiredViewAsType(source, R.id.zizhu_layout, "field 'zizhuLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_bangwo, "field 'okBangwo' and method 'onViewClicked'");
    target.okBangwo = Utils.castView(view, R.id.ok_bangwo, "field 'okBangwo'", TextView.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_zizhu, "field 'okZizhu' and method 'onViewClicked'");
    target.okZizhu = Utils.castView(view, R.id.ok_zizhu, "field 'okZizhu'", TextView.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.howmuchAllpriceListview = Utils.findRequiredViewAsType(source, R.id.howmuch_allprice_listview, "field 'howmuchAllpriceListview'", RecyclerView.class);
    target.downpayListview = Utils.findRequiredViewAsType(source, R.id.downpay_listview, "field 'downpayListview'", RecyclerView.class);
    target.monthListview = Utils.findRequiredViewAsType(source, R.id.month_listview, "field 'monthListview'", RecyclerView.class);
    target.likeListview = Utils.findRequiredViewAsType(source, R.id.like_listview, "field 'likeListview'", RecyclerView.class);
    target.bangwoLayout = Utils.findRequiredViewAsType(source, R.id.bangwo_layout, "field 'bangwoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup below means the binder counts as unbound even if a later
    // step throws.
    this.target = null;

    target.bangwo = null;
    target.zizhu = null;
    target.etCarname = null;
    target.zizhuLayout = null;
    target.okBangwo = null;
    target.okZizhu = null;
    target.howmuchAllpriceListview = null;
    target.downpayListview = null;
    target.monthListview = null;
    target.likeListview = null;
    target.bangwoLayout = null;

    // The anonymous listeners reference the activity, so removing them keeps views that outlive
    // the activity from keeping it reachable.
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
  }
}
