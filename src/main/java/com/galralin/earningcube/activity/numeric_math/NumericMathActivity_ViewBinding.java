/*
 * Binds the numeric math screen's views into fields of a NumericMathActivity and sends clicks on
 * the four answer views, the ok view and the back image to that activity's onclick methods. The
 * constructor finds each required view under a source view, casts it and stores it on the target.
 * For the clickable views it also keeps a private reference, so unbind can detach their listeners
 * later. unbind may run only once: it nulls every bound field on the activity, clears the six
 * click listeners and marks the binding as cleared.
 */
package com.galralin.earningcube.activity.numeric_math;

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

public class NumericMathActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NumericMathActivity target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still reach them to
   * remove their listeners after the target's fields have been nulled.
   */
  private View txtAnsAView;
  private View txtAnsBView;
  private View txtAnsCView;
  private View txtAnsDView;
  private View txtOkView;
  private View imgBackListView;

  @UiThread
  public NumericMathActivity_ViewBinding(NumericMathActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumericMathActivity_ViewBinding(final NumericMathActivity target, View source) {
    this.target = target;

    View view;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    // The untyped view is needed both for the cast and for attaching the listener. The description
    // string names the field and the method when a required view is reported missing.
    view = Utils.findRequiredView(source, R.id.txtAnsA, "field 'txtAnsA' and method 'onclickA'");
    target.txtAnsA = Utils.castView(view, R.id.txtAnsA, "field 'txtAnsA'", TextView.class);
    txtAnsAView = view;
    // DebouncingOnClickListener drops a click that arrives while another bound click is still
    // being handled, so a fast double tap reaches onclickA once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickA();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsB, "field 'txtAnsB' and method 'onclickB'");
    target.txtAnsB = Utils.castView(view, R.id.txtAnsB, "field 'txtAnsB'", TextView.class);
    txtAnsBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickB();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsC, "field 'txtAnsC' and method 'onclickC'");
    target.txtAnsC = Utils.castView(view, R.id.txtAnsC, "field 'txtAnsC'", TextView.class);
    txtAnsCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickC();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsD, "field 'txtAnsD' and method 'onclickD'");
    target.txtAnsD = Utils.castView(view, R.id.txtAnsD, "field 'txtAnsD'", TextView.class);
    txtAnsDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickD();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onclickOk'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickOk();
      }
    });
    target.txtSpinoutOf = Utils.findRequiredViewAsType(source, R.id.txtSpinoutOf, "field 'txtSpinoutOf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtNumOperator = Utils.findRequiredViewAsType(source, R.id.txtNumOperator, "field 'txtNumOperator'", TextView.class);
    target.txtNum1 = Utils.findRequiredViewAsType(source, R.id.txtNum1, "field 'txtNum1'", TextView.class);
    target.txtNum2 = Utils.findRequiredViewAsType(source, R.id.txtNum2, "field 'txtNum2'", TextView.class);
    target.txtAns = Utils.findRequiredViewAsType(source, R.id.txtAns, "field 'txtAns'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumericMathActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.txtNumOperator = null;
    target.txtNum1 = null;
    target.txtNum2 = null;
    target.txtAns = null;
    target.simpleProgressBar = null;

    // Removing each listener stops the view from holding an anonymous listener that references the
    // activity.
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
