/*
 * Connects MoreappsActivity to its layout. The constructor finds the back icon and the recycler
 * view by id, stores them in the activity, and routes back-icon taps to onclickback through a
 * debouncing listener. unbind clears both fields and removes that listener.
 */
package com.galralin.earningcube.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class MoreappsActivity_ViewBinding implements Unbinder {
  private MoreappsActivity target;

  private View imgBackListView;

  @UiThread
  public MoreappsActivity_ViewBinding(MoreappsActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreappsActivity_ViewBinding(final MoreappsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickback'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    // Kept here so unbind can still remove the listener after the target's field has been nulled.
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreappsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackList = null;
    target.recycler_view1 = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
