/*
 * Pairs a rating bar with a caption. Whenever the rating changes, either by the user or through
 * updateRating, the caption is set to the title Utils gives for that value as the user's own
 * rating. Ratings are kept as whole numbers, so a fractional value is cut down; for example, 3.5
 * becomes 3.
 */
package com.dorretia.ratengoods.reviews.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.Utils;

public class RateView extends LinearLayout {

  private static final String TAG = "RG-RatingView";
  private RatingBar mRatingBar;
  private TextView mRatingDescription;

  public RateView(Context context) {
    this(context, null);
  }

  public RateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.product_view_rating, this);

    mRatingBar = findViewById(R.id.product_rating_new);
    mRatingBar.setOnRatingBarChangeListener(
        (ratingBar, rating, fromUser) -> {
          // The truncated value is written back through updateRating, so the bar and the caption
          // always show the same whole number.
          updateRating((int) rating);
        });

    mRatingDescription = findViewById(R.id.rate_description);
    mRatingDescription.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
  }

  public int getRating() {
    return (int) mRatingBar.getRating();
  }

  public void updateRating(int rating) {
    mRatingBar.setRating(rating);
    mRatingDescription.setText(Utils.getTitleForRate(getContext(), rating, Utils.RateTitleType.MY_RATE));
  }
}
