/*
 * Connects UploadView's six views to its fields and click handlers, and undoes all of it in
 * unbind. The constructor finds each required view under the source view, casts it into the
 * target's field, and keeps it in its own field. It then sets a debouncing listener on it: the
 * five image views call onViewClicked(View), and the sub button calls the no-argument
 * onViewClicked(). unbind clears the fields and listeners, and it may run only once per binding.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class UploadView_ViewBinding implements Unbinder {
  private UploadView target;

  private View view2131296381;

  private View view2131296380;

  private View view2131296538;

  private View view2131296310;

  private View view2131296537;

  private View view2131296761;

  @UiThread
  public UploadView_ViewBinding(UploadView target) {
    // With no source given, the window's decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadView_ViewBinding(final UploadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.card_z, "field 'cardZ' and method 'onViewClicked'");
    target.cardZ = Utils.castView(view, R.id.card_z, "field 'cardZ'", ImageView.class);
    view2131296381 = view;
    // A DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_f, "field 'cardF' and method 'onViewClicked'");
    target.cardF = Utils.castView(view, R.id.card_f, "field 'cardF'", ImageView.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsz, "field 'jsz' and method 'onViewClicked'");
    target.jsz = Utils.castView(view, R.id.jsz, "field 'jsz'", ImageView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card, "field 'bankCard' and method 'onViewClicked'");
    target.bankCard = Utils.castView(view, R.id.bank_card, "field 'bankCard'", ImageView.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsf, "field 'jsf' and method 'onViewClicked'");
    target.jsf = Utils.castView(view, R.id.jsf, "field 'jsf'", ImageView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", Button.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit button uses the no-argument overload, which is what tells it apart from the
        // five image views.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadView target = this.target;
    // Calling unbind a second time throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardZ = null;
    target.cardF = null;
    target.jsz = null;
    target.bankCard = null;
    target.jsf = null;
    target.sub = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, as
    // clearing the fields above does for the views.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
