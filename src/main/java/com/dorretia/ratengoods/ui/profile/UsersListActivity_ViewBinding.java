/*
 * Fills the list, scanner and toolbar fields of UsersListActivity from a view tree through
 * ButterKnife's Utils lookups. unbind nulls those fields so the activity stops holding the views.
 */
package com.dorretia.ratengoods.ui.profile;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class UsersListActivity_ViewBinding implements Unbinder {
  private UsersListActivity target;

  @UiThread
  public UsersListActivity_ViewBinding(UsersListActivity target) {
    // The window's decor view is the search root, so the lookups cover the whole activity; the
    // content must already be inflated, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersListActivity_ViewBinding(UsersListActivity target, View source) {
    this.target = target;

    target.mItems = Utils.findRequiredViewAsType(source, R.id.lists_items, "field 'mItems'", ListView.class);
    // mScanner is fetched as a plain View with no type check, unlike the other two fields.
    target.mScanner = Utils.findRequiredView(source, R.id.scanner, "field 'mScanner'");
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItems = null;
    target.mScanner = null;
    target.mToolbar = null;
  }
}
