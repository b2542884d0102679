/*
 * Binds a MessagesDrawer's list, refresh layout and placeholder fields and wires its invite and
 * close buttons to the drawer's methods. The two button views are kept in fields so unbind can
 * detach their listeners. Unbind clears target first, so a second call throws.
 */
package com.dorretia.ratengoods.ui.main.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class MessagesDrawer_ViewBinding implements Unbinder {
  private MessagesDrawer target;

  private View mButtonView;

  private View mDrawerCloseView;

  /**
   * Used when the drawer is itself the root to search, so the target also serves as the source
   * view.
   */
  @UiThread
  public MessagesDrawer_ViewBinding(MessagesDrawer target) {
    this(target, target);
  }

  @UiThread
  public MessagesDrawer_ViewBinding(final MessagesDrawer target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, naming the field in the message.
    target.mMessages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'mMessages'", RecyclerView.class);
    target.mMessagesRefreshLayout = Utils.findRequiredViewAsType(source, R.id.messagesRefresh, "field 'mMessagesRefreshLayout'", SwipeRefreshLayout.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'inviteFriends'");
    mButtonView = view;
    // The debouncing listener filters rapid repeat taps before inviteFriends runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.drawerClose, "method 'closeDrawer'");
    mDrawerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDrawer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesDrawer target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulled before cleanup so a repeated unbind fails at the check above instead of touching
    // released views.
    this.target = null;

    target.mMessages = null;
    target.mMessagesRefreshLayout = null;
    target.mPlaceholder = null;

    // Removing the listeners drops the buttons' references to the anonymous listeners that capture
    // the drawer.
    mButtonView.setOnClickListener(null);
    mButtonView = null;
    mDrawerCloseView.setOnClickListener(null);
    mDrawerCloseView = null;
  }
}
