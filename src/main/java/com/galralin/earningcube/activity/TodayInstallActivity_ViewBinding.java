/*
 * Binds TodayInstallActivity's views and click handlers by looking each one up by resource id
 * under a root view, and later detaches them. The one-argument constructor uses the window's decor
 * view as that root. unbind clears the target's four fields and removes the listeners from the two
 * clickable views it kept, and it may run only once.
 */
package com.galralin.earningcube.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class TodayInstallActivity_ViewBinding implements Unbinder {
  private TodayInstallActivity target;

  /**
   * Held only so unbind can remove the install button's click listener.
   */
  private View view7f090027;

  private View view7f09008c;

  @UiThread
  public TodayInstallActivity_ViewBinding(TodayInstallActivity target) {
    // The decor view holds the layout only after the activity has called setContentView. Each
    // required lookup below fails with an exception if its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayInstallActivity_ViewBinding(final TodayInstallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnAppInstall, "field 'btnAppInstall' and method 'onclickInstall'");
    target.btnAppInstall = Utils.castView(view, R.id.btnAppInstall, "field 'btnAppInstall'", Button.class);
    view7f090027 = view;
    // The debouncing listener ignores a second click that arrives before the first one is
    // processed, so a rapid double tap calls onclickInstall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInstall();
      }
    });
    target.txtInformtation = Utils.findRequiredViewAsType(source, R.id.txtInformtation, "field 'txtInformtation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view7f09008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayInstallActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAppInstall = null;
    target.txtInformtation = null;
    target.imgBackList = null;
    target.txtAppbarList = null;

    // The anonymous listeners capture the activity, so they are detached here to drop that
    // reference.
    view7f090027.setOnClickListener(null);
    view7f090027 = null;
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
  }
}
