/*
 * Fills six view fields of a ProductsListActivity from its layout and routes clicks on the scanner
 * view to the activity's fabClick. The one-argument constructor uses the window's decor view as
 * the lookup root. unbind reverses both steps: it nulls the fields and detaches the click
 * listener. A second unbind throws because target is already null.
 */
package com.dorretia.ratengoods.ui.lists;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ProductsListActivity_ViewBinding implements Unbinder {
  private ProductsListActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View fabClickView;

  @UiThread
  public ProductsListActivity_ViewBinding(ProductsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsListActivity_ViewBinding(final ProductsListActivity target, View source) {
    this.target = target;

    View view;
    target.mEmpty = Utils.findRequiredView(source, R.id.products_list_empty, "field 'mEmpty'");
    target.mVisibility = Utils.findRequiredView(source, R.id.lists_visibility_icon, "field 'mVisibility'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProductsList = Utils.findRequiredViewAsType(source, R.id.products_list_products, "field 'mProductsList'", ListView.class);
    target.mListInfoContainer = Utils.findRequiredView(source, R.id.lists_info, "field 'mListInfoContainer'");
    target.listsInfoShadow = Utils.findRequiredView(source, R.id.listsInfoShadow, "field 'listsInfoShadow'");
    view = Utils.findRequiredView(source, R.id.scanner, "method 'fabClick'");
    fabClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so fabClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty = null;
    target.mVisibility = null;
    target.mToolbar = null;
    target.mProductsList = null;
    target.mListInfoContainer = null;
    target.listsInfoShadow = null;

    // The anonymous listener captures target, so it is removed here; otherwise the view would keep
    // the unbound activity reachable.
    fabClickView.setOnClickListener(null);
    fabClickView = null;
  }
}
