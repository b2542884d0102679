/*
 * Wires a HistoryActivity.ProductHolder to its row layout by looking up all seven view fields in
 * the item view. Every lookup is required, and the typed ones are also cast-checked, so a row
 * layout missing any of these ids fails as soon as the holder is bound. unbind reverses this by
 * nulling each field. It calls no parent unbind because this binding implements Unbinder directly.
 */
package com.dorretia.ratengoods.ui.product.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.RatingView;

public class HistoryActivity$ProductHolder_ViewBinding implements Unbinder {
  private HistoryActivity.ProductHolder target;

  @UiThread
  public HistoryActivity$ProductHolder_ViewBinding(HistoryActivity.ProductHolder target,
      View source) {
    this.target = target;

    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.dm.sdk.R.id.title, "field 'mTitle'", TextView.class);
    target.mRateView = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRateView'", RatingView.class);
    target.mRatesCount = Utils.findRequiredViewAsType(source, R.id.rates_reviews_counter, "field 'mRatesCount'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCard'", FrameLayout.class);
    target.mAddToList = Utils.findRequiredView(source, R.id.delete, "field 'mAddToList'");
    target.mDelete = Utils.findRequiredView(source, R.id.add_to_list, "field 'mDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity.ProductHolder target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mTitle = null;
    target.mRateView = null;
    target.mRatesCount = null;
    target.mCard = null;
    target.mAddToList = null;
    target.mDelete = null;
  }
}
