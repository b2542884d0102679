/*
 * Shows a Roscontrol level as a colored rating chip or a danger icon, inflating its own layout in
 * either constructor and caching the two child views that setLevel changes.
 */
package com.dorretia.ratengoods.ui.product.main.views.organizations;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorretia.ratengoods.R;

public class RoscontrolRating extends FrameLayout {

    private TextView mRating;
    private ImageView mDanger;

    public RoscontrolRating(Context context) {
        super(context);
        inflate(getContext(), R.layout.v_roscontrol_rating, this);
        mRating = findViewById(R.id.rate);
        mDanger = findViewById(R.id.danger);
    }

    public RoscontrolRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.v_roscontrol_rating, this);
        mRating = findViewById(R.id.rate);
        mDanger = findViewById(R.id.danger);
    }

    /**
     * Green and yellow show the rate text on a colored background, and only yellow also sets a
     * dark text color. Black sets a dark background, ignores rate, leaves the text as it was and
     * shows the danger icon. Any other level string changes nothing.
     */
    public void setLevel(String level, String rate) {
        switch (level) {
            case "green":
                mRating.setText(rate);
                mRating.setBackgroundResource(R.drawable.roscontrol_green_corners);
                mRating.setVisibility(VISIBLE);
                break;
            case "yellow":
                mRating.setText(rate);
                mRating.setTextColor(Color.parseColor("#765e00"));
                mRating.setBackgroundResource(R.drawable.roscontrol_yellow_corners);
                mRating.setVisibility(VISIBLE);
                break;
            case "black":
                mRating.setBackgroundResource(R.drawable.roscontrol_black_corners);
                mDanger.setVisibility(VISIBLE);
                break;
        }
    }
}
