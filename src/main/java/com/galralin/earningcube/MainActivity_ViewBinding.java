/*
 * Binds MainActivity's inbox count text and inbox layout from a view tree, and routes clicks on
 * the layout to onclickNotification through a debouncing listener. unbind nulls those fields and
 * removes the listener. It may run only once; a second call throws IllegalStateException.
 */
package com.galralin.earningcube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View view2131296428;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Binds against the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.txtInboxCount = Utils.findRequiredViewAsType(source, R.id.txtInboxCount, "field 'txtInboxCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutInbox, "field 'layoutInbox' and method 'onclickNotification'");
        target.layoutInbox = Utils.castView(view, R.id.layoutInbox, "field 'layoutInbox'", RelativeLayout.class);
        // Kept so unbind can remove the click listener after the target's field is nulled.
        view2131296428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickNotification();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so a repeated unbind fails at the
        // check above.
        this.target = null;

        target.txtInboxCount = null;
        target.layoutInbox = null;

        view2131296428.setOnClickListener(null);
        view2131296428 = null;
    }
}
