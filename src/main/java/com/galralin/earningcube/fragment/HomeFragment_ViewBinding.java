/*
 * Binds twelve views from the home fragment's layout to fields on a HomeFragment and sends each
 * view's clicks to a matching handler method on that fragment. The constructor looks up every view
 * in the given root, casts it (eight to LinearLayout, four to ImageView) and stores it on the
 * fragment. It also keeps its own reference to each view and attaches a click listener to it.
 * unbind undoes all of this and may run only once, after construction: it clears the fragment's
 * fields, detaches every listener and drops its own view references.
 */
package com.galralin.earningcube.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and handles the clicks; it is set to null by unbind, which
   * marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * This field and the eleven like it hold this object's own reference to each clickable view, so
   * unbind can still detach the listeners after it has nulled the fragment's fields.
   */
  private View view7f0900e8;

  private View view7f0900eb;

  private View view7f0900ed;

  private View view7f0900ec;

  private View view7f0900e9;

  private View view7f0900e7;

  private View view7f0900ee;

  private View view7f0900ea;

  private View view7f09016c;

  private View view7f09016d;

  private View view7f0901a7;

  private View view7f0901ba;

  /**
   * Must run on the UI thread, after the fragment's layout has been inflated into source.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and uses the description string in
    // its error message, so a layout missing any of these views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.imgDailyCheckin, "field 'imgDailyCheckin' and method 'onclickDailycheckIn'");
    // castView throws if the found view is not a LinearLayout, so the layout type and the field
    // type must stay in step.
    target.imgDailyCheckin = Utils.castView(view, R.id.imgDailyCheckin, "field 'imgDailyCheckin'", LinearLayout.class);
    view7f0900e8 = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has run the
    // reset posted by the previous click, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickDailycheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRedeem, "field 'imgRedeem' and method 'onclickRedeem'");
    target.imgRedeem = Utils.castView(view, R.id.imgRedeem, "field 'imgRedeem'", LinearLayout.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRedeem();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMathQuiz, "field 'imgMathQuiz' and method 'onclickMathQuiz'");
    target.imgMathQuiz = Utils.castView(view, R.id.imgMathQuiz, "field 'imgMathQuiz'", LinearLayout.class);
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMathQuiz();
      }
    });
    // Clicks on imgCard2 are routed to onclickCard1; the field name and the handler name differ.
    view = Utils.findRequiredView(source, R.id.imgCard2, "field 'imgCard2' and method 'onclickCard1'");
    target.imgCard2 = Utils.castView(view, R.id.imgCard2, "field 'imgCard2'", LinearLayout.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInvite, "field 'imgInvite' and method 'onclickInvite'");
    target.imgInvite = Utils.castView(view, R.id.imgInvite, "field 'imgInvite'", LinearLayout.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInsall, "field 'imgInsall' and method 'onclickInstall'");
    target.imgInsall = Utils.castView(view, R.id.imgInsall, "field 'imgInsall'", LinearLayout.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSocialTask, "field 'imgSocialTask' and method 'onclickSocialTask'");
    target.imgSocialTask = Utils.castView(view, R.id.imgSocialTask, "field 'imgSocialTask'", LinearLayout.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSocialTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMoreApp, "field 'imgMoreApp' and method 'onclickMoreApp'");
    target.imgMoreApp = Utils.castView(view, R.id.imgMoreApp, "field 'imgMoreApp'", LinearLayout.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMoreApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRateUs, "field 'imgRateUs' and method 'onclickrateUs'");
    // From here on, the bound views are cast to ImageView instead of LinearLayout.
    target.imgRateUs = Utils.castView(view, R.id.imgRateUs, "field 'imgRateUs'", ImageView.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickrateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgContactUs, "field 'imgContactUs' and method 'onclickContactUs'");
    target.imgContactUs = Utils.castView(view, R.id.imgContactUs, "field 'imgContactUs'", ImageView.class);
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTerms, "field 'imgTerms' and method 'onclickTerms'");
    target.imgTerms = Utils.castView(view, R.id.imgTerms, "field 'imgTerms'", ImageView.class);
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPrivacy, "field 'imgPrivacy' and method 'onclickPrivacy'");
    target.imgPrivacy = Utils.castView(view, R.id.imgPrivacy, "field 'imgPrivacy'", ImageView.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later line fails, a repeat call still
    // throws instead of clearing twice.
    this.target = null;

    target.imgDailyCheckin = null;
    target.imgRedeem = null;
    target.imgMathQuiz = null;
    target.imgCard2 = null;
    target.imgInvite = null;
    target.imgInsall = null;
    target.imgSocialTask = null;
    target.imgMoreApp = null;
    target.imgRateUs = null;
    target.imgContactUs = null;
    target.imgTerms = null;
    target.imgPrivacy = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // view reference itself is released.
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
  }
}
