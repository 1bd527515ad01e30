/*
 * Connects each view field of OrderDetailsActivity to the view with the matching id inside a
 * source view, and routes clicks on four of them to onViewClicked. ButterKnife.bind(this) in the
 * activity's onCreate builds this class, and unbind later undoes every assignment. Each lookup
 * throws when the id is missing or the view has the wrong type, naming the quoted field in the
 * message. The four clickable views are kept in fields so unbind can remove their listeners.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there to detect a second call.
     */
    private OrderDetailsActivity target;

    /**
     * The four views that get click listeners, kept only so unbind can detach them.
     */
    private View view2131230930;
    private View view2131230802;
    private View view2131230794;
    private View view2131230801;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // With only an activity, the window's decor view is the search root, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: it is found as a plain View, cast into the
        // field, stored, then given a listener.
        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvtime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvtime'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
        target.tvYg = Utils.findRequiredViewAsType(source, R.id.tv_yg, "field 'tvYg'", TextView.class);
        target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
        target.tvDingjinPrice = Utils.findRequiredViewAsType(source, R.id.tv_dingjin_price, "field 'tvDingjinPrice'", TextView.class);
        target.tvSfPrice = Utils.findRequiredViewAsType(source, R.id.tv_sf_price, "field 'tvSfPrice'", TextView.class);
        target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.has_ask, "field 'hasAsk' and method 'onViewClicked'");
        target.hasAsk = Utils.castView(view, R.id.has_ask, "field 'hasAsk'", TextView.class);
        view2131230930 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, then calls
        // doClick, which hands the view to onViewClicked so the id switch there picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_sf, "field 'btnPaySf' and method 'onViewClicked'");
        target.btnPaySf = Utils.castView(view, R.id.btn_pay_sf, "field 'btnPaySf'", TextView.class);
        view2131230802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_dingjin, "field 'btnPayDingjin' and method 'onViewClicked'");
        target.btnPayDingjin = Utils.castView(view, R.id.btn_pay_dingjin, "field 'btnPayDingjin'", TextView.class);
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three are looked up without listeners.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.needPayLayout = Utils.findRequiredViewAsType(source, R.id.need_pay_layout, "field 'needPayLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity no longer points at the bound views.
        target.img = null;
        target.name = null;
        target.tvOrderNo = null;
        target.tvtime = null;
        target.state = null;
        target.tvSf = null;
        target.tvYg = null;
        target.tvQs = null;
        target.tvDingjinPrice = null;
        target.tvSfPrice = null;
        target.allPrice = null;
        target.hasAsk = null;
        target.btnDelete = null;
        target.btnPaySf = null;
        target.btnPayDingjin = null;
        target.img1 = null;
        target.img2 = null;
        target.needPayLayout = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable.
        view2131230930.setOnClickListener(null);
        view2131230930 = null;
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230802.setOnClickListener(null);
        view2131230802 = null;
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
    }
}
