/*
 * Connects a ReviewActivity to four views of its layout. The constructor looks up each id under
 * the source view, checks it against the expected widget type and assigns it to the activity's
 * field, failing when a view is missing or has another type. unbind clears those fields again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set when it runs.
 */
package com.dorretia.ratengoods.reviews.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.onesignal.R;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, com.dm.sdk.R.id.progress, "field 'progress'", ProgressBar.class);
    target.fakeImageView = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.fakeImageView, "field 'fakeImageView'", ImageView.class);
    target.reviewContainer = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.review_container, "field 'reviewContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    // The first unbind nulls target, so a second call throws; each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.fakeImageView = null;
    target.reviewContainer = null;
  }
}
