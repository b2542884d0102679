/*
 * Shows page dots for a pager, splitting them into screen-wide groups and showing one group at a
 * time. init builds the group sizes from the screen width and draws the first group. onChange maps
 * an absolute position into the current group, switches groups at its edges and highlights one
 * dot. It relies on the groups init built, which isInit reports.
 */
package com.dorretia.ratengoods.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;

public class SwipeableIndicator extends LinearLayout {

    /**
     * Pixel sizes set by ButterKnife.bind in init, so both are zero before init runs.
     */
    @BindDimen(R.dimen.dp8)    int mDotSize;
    @BindDimen(R.dimen.dp4)    int mDotMargin;

    /**
     * Last position passed to onChange, used to tell a forward swipe from a backward one at a
     * group edge.
     */
    private int mPreviousPosition = 0;
    private int mCurrentGroup     = 0;

    /**
     * Number of dots in each group, null until init runs with a positive count.
     */
    private int[] mDotsGroups;

    public SwipeableIndicator(Context context) {
        super(context);
    }

    public SwipeableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int dotsCount) {
        ButterKnife.bind(this);

        buildDotsGroups(dotsCount);
        initDotsViews(mCurrentGroup);
    }

    public void onChange(int position) {
        int relativePosition = getRelativePosition(position);

        // Position lies before the current group, step back to the previous group
        if (relativePosition < 0) {
            mCurrentGroup--;
            relativePosition = getRelativePosition(position);
            initDotsViews(mCurrentGroup);
        }

        // Position lies right past the current group, switch group by swipe direction
        if (relativePosition - mDotsGroups[mCurrentGroup] == 0) {
            if (position < mPreviousPosition) {
                mCurrentGroup--;
            } else {
                mCurrentGroup++;
            }
            initDotsViews(mCurrentGroup);
            relativePosition = getRelativePosition(position);
        }

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == relativePosition ? R.drawable.dot_active : R.drawable.dot_inactive);
        }

        mPreviousPosition = position;
    }

    /**
     * Visible on screen position, related to current group.
     */
    private int getRelativePosition(int position) {
        // Subtracts the sizes of all earlier groups, e.g. with groups 5, 5, 2 and group 1 current,
        // position 7 becomes 2.
        int counter = 0;
        for (int i = 0; i < mCurrentGroup; i++) {
            counter += mDotsGroups[i];
        }
        return position - counter;
    }

    public int getOnScreenDotsCount(int ideaDotsCount) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Each dot takes its size plus a margin on both sides.
        int mDotSize = this.mDotSize + mDotMargin + mDotMargin;
        return Math.min(screenWidth / mDotSize, ideaDotsCount);
    }

    private void buildDotsGroups(int ideaDotsCount) {
        if (ideaDotsCount <= 0) {
            return;
        }

        int screenDotsCount = getOnScreenDotsCount(ideaDotsCount);
        // Each group holds as many dots as fit and the last takes the rest, e.g. 12 dots with 5
        // per screen give groups of 5, 5 and 2.
        mDotsGroups = new int[(int) Math.ceil((double) ideaDotsCount / screenDotsCount)];
        for (int i = 0; i < mDotsGroups.length; i++) {
            mDotsGroups[i] = (screenDotsCount * (i + 1)) <= ideaDotsCount ?
                    screenDotsCount : ideaDotsCount - screenDotsCount * i;
        }
    }

    private void initDotsViews(int groupIndex) {
        removeAllViews();
        // Leaves the row empty when there are no groups or the index is past the last one.
        if (mDotsGroups == null || groupIndex >= mDotsGroups.length) {
            return;
        }
        for (int i = 0; i < mDotsGroups[groupIndex]; i++) {
            addView(getDotView(i), getDotLayoutParams());
        }
    }

    private LayoutParams getDotLayoutParams() {
        LayoutParams params = new LayoutParams(mDotSize, mDotSize);
        params.setMargins(mDotMargin, 0, mDotMargin, 0);
        return params;
    }

    private View getDotView(int position) {
        View item = new View(getContext());
        // The first dot starts active, matching slot 0 of a newly shown group.
        item.setBackgroundResource(position == 0 ? R.drawable.dot_active : R.drawable.dot_inactive);
        return item;
    }

    public boolean isInit() {
        return mDotsGroups != null;
    }

}
