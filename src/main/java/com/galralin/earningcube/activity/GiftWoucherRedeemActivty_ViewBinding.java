/*
 * Connects GiftWoucherRedeemActivty to its layout. The constructor looks up the activity's views
 * by id, stores them in the activity's fields, and routes taps on the redeem text and the back
 * icon to the activity's handlers; unbind reverses all of that. This class keeps its own
 * references to the two clickable views so it can remove their listeners on unbind. That includes
 * the back icon, which has no field on the target.
 */
package com.galralin.earningcube.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class GiftWoucherRedeemActivty_ViewBinding implements Unbinder {
  private GiftWoucherRedeemActivty target;

  private View txtRedeemView;
  private View imgBackListView;

  @UiThread
  public GiftWoucherRedeemActivty_ViewBinding(GiftWoucherRedeemActivty target) {
    // Binds against the window's decor view, so the activity must already have called
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftWoucherRedeemActivty_ViewBinding(final GiftWoucherRedeemActivty target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    target.txtRupees = Utils.findRequiredViewAsType(source, R.id.txtRupees, "field 'txtRupees'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped first
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.txtRedeem, "field 'txtRedeem' and method 'onclickREdeem'");
    target.txtRedeem = Utils.castView(view, R.id.txtRedeem, "field 'txtRedeem'", TextView.class);
    txtRedeemView = view;
    // The debouncing listener drops a second tap that arrives before the main thread runs its
    // pending reset, so a quick double tap calls onclickREdeem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickREdeem();
      }
    });
    target.txtrsAMount = Utils.findRequiredViewAsType(source, R.id.txtrsAMount, "field 'txtrsAMount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "method 'onclickBack'");
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftWoucherRedeemActivty target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.txtMobileNo = null;
    target.txtPoint1 = null;
    target.txtRupees = null;
    target.txtRedeem = null;
    target.txtrsAMount = null;

    txtRedeemView.setOnClickListener(null);
    txtRedeemView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
