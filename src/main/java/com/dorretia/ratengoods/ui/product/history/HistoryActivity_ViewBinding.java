/*
 * Wires HistoryActivity's scanner button, swipe-refresh layout and product list from a view
 * hierarchy into its fields, and routes taps on the shadow view to onShadowClick. The
 * BaseSearchActivity_ViewBinding superclass binds its own views first. unbind reverses all of
 * this. Each lookup is required, so ButterKnife throws if the hierarchy lacks any of these ids.
 */
package com.dorretia.ratengoods.ui.product.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.BaseSearchActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  /**
   * Held from construction until unbind; a null value afterwards marks the binding as already
   * cleared.
   */
  private HistoryActivity target;

  private View view7f0a03e5;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    // The superclass binds first, so the shared search views exist before this class adds its own.
    super(target, source);

    this.target = target;

    target.mScanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'mScanner'", FloatingActionButton.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProducts = Utils.findRequiredViewAsType(source, R.id.products, "field 'mProducts'", RecyclerView.class);
    view7f0a03e5 = Utils.findRequiredView(source, R.id.shadow, "method 'onShadowClick'");
    // A debouncing listener keeps quick repeated taps from calling onShadowClick several times in
    // a row.
    view7f0a03e5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClick();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind fails fast here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanner = null;
    target.mSwipeRefreshLayout = null;
    target.mProducts = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the
    // shadow view no longer holds it after unbind.
    view7f0a03e5.setOnClickListener(null);
    view7f0a03e5 = null;

    // The superclass is unbound last, after this class's own references are cleared.
    super.unbind();
  }
}
