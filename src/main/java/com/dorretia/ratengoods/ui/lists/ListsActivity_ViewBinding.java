/*
 * Fills three view fields of a ListsActivity (the items list, the scanner button and the toolbar)
 * from its layout, and clears them again. The one-argument constructor looks the views up under
 * the activity window's decor view. Each lookup fails if its id is missing or the view has the
 * wrong type.
 */
package com.dorretia.ratengoods.ui.lists;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;

public class ListsActivity_ViewBinding implements Unbinder {
  private ListsActivity target;

  @UiThread
  public ListsActivity_ViewBinding(ListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListsActivity_ViewBinding(ListsActivity target, View source) {
    this.target = target;

    target.mItemsList = Utils.findRequiredViewAsType(source, R.id.lists_items, "field 'mItemsList'", ListView.class);
    target.mScanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'mScanner'", FloatingActionButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListsActivity target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws here instead
    // of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemsList = null;
    target.mScanner = null;
    target.mToolbar = null;
  }
}
