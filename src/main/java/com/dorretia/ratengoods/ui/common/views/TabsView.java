/*
 * A two-tab header bar that follows a ViewPager: each title switches the pager to page 0 or 1, and
 * a selector view slides under the titles as the pager scrolls. initTabs posts its setup so that
 * the titles and this view are already measured, then computes the selector width and the range it
 * travels in. It registers this view as the pager's page listener. Scroll callbacks move the
 * selector and selection callbacks recolor the titles. The nested PagerAdapter supplies the two
 * pages and keeps the fragments that are currently instantiated so they can be looked up by
 * position.
 */
package com.dorretia.ratengoods.ui.common.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorretia.ratengoods.databinding.VTabsBinding;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.tools.utils.PrefManager;
import com.dorretia.ratengoods.tools.utils.Utils;

public class TabsView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final int TAB_INACTIVE_COLOR = Color.parseColor("#d9d9d9");

    private final VTabsBinding binding;
    private View mIndicator;

    /**
     * Selector x in pixels; the edges are the left inset and the travel distance, and both are set
     * by initTabs.
     */
    private float mPosition;
    private int mPrevPosition = 0;
    private int mLeftEdge;
    private int mRightEdge;

    public TabsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = VTabsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initTabs(ViewPager viewPager, @StringRes int titleLeftRes, @StringRes int titleRightRes) {
        post(() -> {
            binding.left.setOnClickListener(v -> viewPager.setCurrentItem(0, true));
            binding.right.setOnClickListener(v -> viewPager.setCurrentItem(1, true));

            binding.left.setText(titleLeftRes);
            binding.right.setText(titleRightRes);

            mLeftEdge = Utils.dpToPx(24);

            // Example: if dpToPx(24) gives 48 and the left title is 200 px wide, the selector is
            // 200 - 96 = 104 px; with this view 400 px wide, mRightEdge = 304 - 104 = 200, so page
            // 1 puts the selector at x = 248.
            int currentUnit = binding.left.getMeasuredWidth() - mLeftEdge * 2;
            ViewGroup.LayoutParams selectorParams = binding.selector.getLayoutParams();
            selectorParams.width = currentUnit;
            binding.selector.requestLayout();

            int position = viewPager.getCurrentItem();
            int rightEdge = getMeasuredWidth() - mLeftEdge * 2;
            mRightEdge = rightEdge - currentUnit;
            mPosition = (position == 0) ? mLeftEdge : mLeftEdge + mRightEdge;
            setTitleSelected(position);
            binding.selector.setX(mPosition);
            // Removing first keeps repeated initTabs calls from registering this view twice.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only scrolling from page 0 moves the selector, mapping the 0..1 offset onto
        // mLeftEdge..mLeftEdge+mRightEdge (0.5 gives 48 + 100 = 148 with the numbers above); the
        // first callback after the position changes is skipped.
        if (position < 1 && mPrevPosition == position) {
            mPosition = mLeftEdge + positionOffset * mRightEdge;
            binding.selector.setX(mPosition);
        }
        mPrevPosition = position;
    }

    @Override
    public void onPageSelected(int position) {
        setTitleSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    private void setTitleSelected(int position) {
        if (position == 0) {
            binding.left.setTextColor(Consts.RATENGOODS_GREEN);
            binding.right.setTextColor(TAB_INACTIVE_COLOR);
        }
        else {
            // Selecting the right tab counts as viewing it, so the indicator goes away.
            removeIndicator();
            binding.right.setTextColor(Consts.RATENGOODS_GREEN);
            binding.left.setTextColor(TAB_INACTIVE_COLOR);
        }
    }

    public void removeIndicator() {
        // The null check and reset make repeated calls do nothing after the first removal, so the
        // preference is written once.
        if (mIndicator != null) {
            PrefManager.INSTANCE.setNewsWatched(true);
            removeView(mIndicator);
            mIndicator = null;
            requestLayout();
        }
    }

    public static abstract class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds only fragments between instantiateItem and destroyItem; getRegisteredFragment
         * returns null for any other position.
         */
        private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();
        protected Context mContext;

        public PagerAdapter(FragmentActivity context) {
            super(context.getSupportFragmentManager());
            mContext = context;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tab titles that select items 0 and 1.
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mRegisteredFragments.put(position, fragment);

            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mRegisteredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return mRegisteredFragments.get(position);
        }

        /**
         * The map is null afterwards, so the adapter must not be used again once this is called.
         */
        public void destroy() {
            mRegisteredFragments.clear();
            mRegisteredFragments = null;
            mContext = null;
        }
    }
}
