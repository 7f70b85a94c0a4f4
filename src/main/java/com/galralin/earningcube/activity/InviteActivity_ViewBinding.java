/*
 * Connects InviteActivity's view fields and click handlers to its layout. The constructor looks up
 * each view by id, stores it in the matching field of the target and, for four clickable views,
 * attaches a listener that calls onclickcopy, onclickShare, onclickback or onclickVerify. Those
 * four views are also kept here so that unbind can detach their listeners after clearing the
 * target's fields. unbind may run only once per instance.
 */
package com.galralin.earningcube.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the null value is how a repeated unbind is detected.
   */
  private InviteActivity target;

  /**
   * These four views are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewCopyCode;
  private View viewInviteFriend;
  private View viewBackList;
  private View viewVerify;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // The "Required" lookup throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
    // Found once and then cast, so the same View instance serves as both the field value and the
    // host of the click listener.
    view = Utils.findRequiredView(source, R.id.txtCopyCode, "field 'txtCopyCode' and method 'onclickcopy'");
    target.txtCopyCode = Utils.castView(view, R.id.txtCopyCode, "field 'txtCopyCode'", TextView.class);
    viewCopyCode = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickcopy();
      }
    });
    target.txtInviteDesc = Utils.findRequiredViewAsType(source, R.id.txtInviteDesc, "field 'txtInviteDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtInviteFriend, "field 'txtInviteFriend' and method 'onclickShare'");
    target.txtInviteFriend = Utils.castView(view, R.id.txtInviteFriend, "field 'txtInviteFriend'", TextView.class);
    viewInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickback'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewBackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtVerify, "field 'txtVerify' and method 'onclickVerify'");
    target.txtVerify = Utils.castView(view, R.id.txtVerify, "field 'txtVerify'", TextView.class);
    viewVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickVerify();
      }
    });
    target.layoutVerify = Utils.findRequiredViewAsType(source, R.id.layoutVerify, "field 'layoutVerify'", LinearLayout.class);
    target.etVerifycaod = Utils.findRequiredViewAsType(source, R.id.etVerifycaod, "field 'etVerifycaod'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later line throws, the binding counts as
    // released.
    this.target = null;

    target.txtInviteCode = null;
    target.txtCopyCode = null;
    target.txtInviteDesc = null;
    target.txtInviteFriend = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtVerify = null;
    target.layoutVerify = null;
    target.etVerifycaod = null;

    // Detaching the listeners drops the references back to the activity held by the anonymous
    // listener classes.
    viewCopyCode.setOnClickListener(null);
    viewCopyCode = null;
    viewInviteFriend.setOnClickListener(null);
    viewInviteFriend = null;
    viewBackList.setOnClickListener(null);
    viewBackList = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
  }
}
