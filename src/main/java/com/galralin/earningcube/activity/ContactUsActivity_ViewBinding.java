/*
 * Binds ContactUsActivity's copy-email text, mail text, title text and back image from a view
 * tree. Its debouncing click listeners call onclickCopyEmail, onclickMail and onclickBack. Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind nulls every
 * bound field and throws IllegalStateException if the bindings were already cleared.
 */
package com.galralin.earningcube.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    private View view2131296549;
    private View view2131296563;
    private View view2131296396;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // Binds against the decor view, so the activity's content view must be set before this is
        // called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the description string names the
        // field and method, so a layout lacking one of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.txtCopyEmail, "field 'txtCopyEmail' and method 'onclickCopyEmail'");
        target.txtCopyEmail = Utils.castView(view, R.id.txtCopyEmail, "field 'txtCopyEmail'", TextView.class);
        view2131296549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickCopyEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtMail, "field 'txtMail' and method 'onclickMail'");
        target.txtMail = Utils.castView(view, R.id.txtMail, "field 'txtMail'", TextView.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickMail();
            }
        });
        // The title view gets no listener, so no view field is kept for it.
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
        target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        view2131296396 = view;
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
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as spent, so a second unbind throws.
        this.target = null;

        target.txtCopyEmail = null;
        target.txtMail = null;
        target.txtAppbarList = null;
        target.imgBackList = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null at this point.
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
    }
}
