/*
 * Shows a full-screen photo overlay for a review. openGallery hides the activity's action bar,
 * adds a toolbar with the review's date and author, fills the pager with the photo ids and shows
 * the overlay, and closeGallery undoes those steps in turn. The toolbar exists only between these
 * two calls, so switchToolbarVisibility and closeGallery need openGallery to have run first. When
 * the context does not resolve to an RngActivity, both calls return without changing anything.
 */
package com.dorretia.ratengoods.reviews.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReviewClient;
import com.dorretia.ratengoods.network.models.review.ReviewContext;
import com.dorretia.ratengoods.network.models.review.images.ReviewPicture;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

import java.util.List;

public class ReviewGallery extends FrameLayout {

  private ViewPager mPager;
  private View mToolbar;

  public ReviewGallery(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.v_gallery, this);
    mPager = findViewById(R.id.gallery_pager);
  }

  public void openGallery(List<Long> photos, int startPosition, ReviewClient.Review review) {
    final RngActivity rngActivity = Utils.getRngActivity(getContext());
    if (rngActivity == null) {
      return;
    }

    androidx.appcompat.app.ActionBar supportActionBar = rngActivity.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.hide();
    }

    // A new toolbar is inflated on every open and removed on close. Index 1 puts it after the
    // first child, so it draws over it, and its back button runs the activity's back handling.
    mToolbar =
        LayoutInflater.from(getContext()).inflate(R.layout.v_gallery_review_toolbar, this, false);
    mToolbar.findViewById(R.id.navigationButton).setOnClickListener(v -> rngActivity.onBackPressed());
    BindingUtils.setTimestamp((TextView) mToolbar.findViewById(com.onesignal.R.id.date), review.getUpdated());
    BindingUtils.setFullName((TextView) mToolbar.findViewById(R.id.author), review.getUser());
    addView(mToolbar, 1);

    mPager.setAdapter(new ReviewGalleryAdapter(photos));
    mPager.setCurrentItem(startPosition);

    setVisibility(VISIBLE);
  }

  public void closeGallery(boolean hideCurrent) {
    final RngActivity rngActivity = Utils.getRngActivity(getContext());
    if (rngActivity == null) {
      return;
    }

    ActionBar supportActionBar = rngActivity.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.show();
    }
    ReviewGalleryAdapter adapter = (ReviewGalleryAdapter) mPager.getAdapter();
    int count = adapter.getCount();
    // Every page except the one on screen runs its exit animation, and hideCurrent adds that one
    // too; for example, three pages with page 1 showing and hideCurrent false animate pages 0 and
    // 2.
    for (int i = 0; i < count; i++) {
      if (i != mPager.getCurrentItem() || hideCurrent) {
        adapter.exitAnimator(i);
      }
    }
    // The adapter is destroyed and detached before the toolbar is removed, which leaves the pager
    // empty for the next openGallery.
    adapter.destroy();
    mPager.setAdapter(null);
    removeView(mToolbar);
    setVisibility(GONE);
  }

  public ViewPager getPager() {
    return mPager;
  }

  public void switchToolbarVisibility() {
    mToolbar.setVisibility(mToolbar.getVisibility() == VISIBLE ? GONE : VISIBLE);
  }

  public void openGallery(List<ReviewPicture> pictures, int startPosition, ReviewContext context) {}
}
