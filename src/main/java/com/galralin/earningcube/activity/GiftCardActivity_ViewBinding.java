/*
 * Connects GiftCardActivity's annotated fields to views found by id and routes clicks on the back
 * image and the history text to onclickBack and onclickHistory. The constructor binds everything,
 * and unbind clears the fields and listeners; unbinding a second time throws.
 */
package com.galralin.earningcube.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class GiftCardActivity_ViewBinding implements Unbinder {
  private GiftCardActivity target;

  private View imgBackListView;
  private View txtHistoryView;

  @UiThread
  public GiftCardActivity_ViewBinding(GiftCardActivity target) {
    // The search starts from the window's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardActivity_ViewBinding(final GiftCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // A debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtHistory, "field 'txtHistory' and method 'onclickHistory'");
    target.txtHistory = Utils.castView(view, R.id.txtHistory, "field 'txtHistory'", TextView.class);
    txtHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardActivity target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackList = null;
    target.txtAppbarList = null;
    target.recycler_view1 = null;
    target.txtHistory = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtHistoryView.setOnClickListener(null);
    txtHistoryView = null;
  }
}
