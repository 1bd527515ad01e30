/*
 * Connects RecommendView's eight view fields to its layout and routes clicks on three of them to
 * onViewClicked, passing the clicked view so the activity can switch on its id. Each clickable
 * view is kept in its own field so that unbind can detach its listener. unbind nulls every field
 * and works only once, throwing if the target has already been cleared.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  /**
   * The three fields below keep the clickable views for unbind, in the order get_money, btn_share,
   * see_all.
   */
  private View view2131296477;

  private View view2131296351;

  private View view2131296707;

  @UiThread
  public RecommendView_ViewBinding(RecommendView target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendView_ViewBinding(final RecommendView target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found untyped, cast to its field type and then given a listener. A
    // missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.get_money, "field 'getMoney' and method 'onViewClicked'");
    target.getMoney = Utils.castView(view, R.id.get_money, "field 'getMoney'", TextView.class);
    view2131296477 = view;
    // The debounced listener passes the clicked view along, so onViewClicked can tell the three
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in a single step.
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.yitichu = Utils.findRequiredViewAsType(source, R.id.yitichu, "field 'yitichu'", TextView.class);
    target.weitichu = Utils.findRequiredViewAsType(source, R.id.weitichu, "field 'weitichu'", TextView.class);
    target.userListview = Utils.findRequiredViewAsType(source, R.id.user_listview, "field 'userListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll' and method 'onViewClicked'");
    target.seeAll = Utils.castView(view, R.id.see_all, "field 'seeAll'", TextView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getMoney = null;
    target.allPrice = null;
    target.yitichu = null;
    target.weitichu = null;
    target.userListview = null;
    target.btnShare = null;
    target.listview = null;
    target.seeAll = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the activity.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
