/*
 * ButterKnife-style binder that sets the fragment's listView and txtGiftCardMessage fields from
 * the given root view. Each lookup throws if the id is absent or the view has the wrong type.
 * unbind clears both fields and may run only once.
 */
package com.galralin.earningcube.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galralin.earningcube.R;

public class NotificationListtFragment_ViewBinding implements Unbinder {
  private NotificationListtFragment target;

  @UiThread
  public NotificationListtFragment_ViewBinding(NotificationListtFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListtFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.txtGiftCardMessage = null;
  }
}
