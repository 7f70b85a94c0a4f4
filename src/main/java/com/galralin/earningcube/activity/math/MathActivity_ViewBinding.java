/*
 * Connects MathActivity to its layout: the constructor looks up each required view under a root,
 * stores it in the activity's fields, and sends clicks on the four answer views, the OK view and
 * the back image to the activity's matching handler methods. unbind() undoes this by clearing
 * those fields and detaching the listeners. The binding must be built after the activity's layout
 * exists, and unbind() may run only once.
 */
package com.galralin.earningcube.activity.math;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class MathActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null here means the bindings are already cleared, so a
   * second unbind() throws.
   */
  private MathActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind() can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View txtAnsAView;
  private View txtAnsBView;
  private View txtAnsCView;
  private View txtAnsDView;
  private View txtOkView;
  private View imgBackListView;

  @UiThread
  public MathActivity_ViewBinding(MathActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MathActivity_ViewBinding(final MathActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of the wrong class, and the
    // quoted description names the field in that error.
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAnsA, "field 'txtAnsA' and method 'onclickA'");
    target.txtAnsA = Utils.castView(view, R.id.txtAnsA, "field 'txtAnsA'", TextView.class);
    txtAnsAView = view;
    // The debouncing listener ignores repeat clicks that arrive too close together, so a quick
    // double tap calls onclickA once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickA();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsB, "field 'txtAnsB' and method 'onclickB'");
    target.txtAnsB = Utils.castView(view, R.id.txtAnsB, "field 'txtAnsB'", TextView.class);
    txtAnsBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickB();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsC, "field 'txtAnsC' and method 'onclickC'");
    target.txtAnsC = Utils.castView(view, R.id.txtAnsC, "field 'txtAnsC'", TextView.class);
    txtAnsCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickC();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsD, "field 'txtAnsD' and method 'onclickD'");
    target.txtAnsD = Utils.castView(view, R.id.txtAnsD, "field 'txtAnsD'", TextView.class);
    txtAnsDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickD();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onclickOk'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOk();
      }
    });
    // txtSpinoutOf, txtAppbarList and simpleProgressBar are only bound to fields and get no click
    // listener, so unbind() only nulls them.
    target.txtSpinoutOf = Utils.findRequiredViewAsType(source, R.id.txtSpinoutOf, "field 'txtSpinoutOf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MathActivity target = this.target;
    // Prevents a double unbind, which would otherwise fail later with a null pointer on the stored
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the activity is released even if a later step throws.
    this.target = null;

    target.txtQuestion = null;
    target.txtAnsA = null;
    target.txtAnsB = null;
    target.txtAnsC = null;
    target.txtAnsD = null;
    target.txtOk = null;
    target.txtSpinoutOf = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.simpleProgressBar = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity,
    // so the view no longer keeps the activity alive.
    txtAnsAView.setOnClickListener(null);
    txtAnsAView = null;
    txtAnsBView.setOnClickListener(null);
    txtAnsBView = null;
    txtAnsCView.setOnClickListener(null);
    txtAnsCView = null;
    txtAnsDView.setOnClickListener(null);
    txtAnsDView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
