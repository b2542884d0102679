/*
 * Binds a MainFragment's view fields from an inflated layout, wires its page-change and click
 * callbacks, and undoes all of it on unbind. The constructor looks up each required view by id and
 * casts it to the field's declared type. It then reads five dimension resources into pixel fields.
 * Views that carry listeners are also kept in this binding's own fields so unbind can detach those
 * listeners. Unbind works once: it nulls target first, so a second call throws.
 */
package com.dorretia.ratengoods.ui.main.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.SwipeableIndicator;
import com.dorretia.ratengoods.ui.main.views.DotIndicator;
import com.dorretia.ratengoods.ui.product.main.views.CardsLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private MainFragment target;

  private View mPagerView;

  /**
   * Kept as a field so unbind can remove this exact listener instance, because removal matches by
   * instance.
   */
  private ViewPager.OnPageChangeListener mPagerPageChangeListener;

  private View mCatalogTitleView;

  private View mAllReviewsView;

  private View mAllNewsView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has a different type, and the quoted text
    // names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContent'", CardsLayout.class);
    target.mCategoriesView = Utils.findRequiredViewAsType(source, R.id.categoriesView, "field 'mCategoriesView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // No type is requested, so mEmptyReviews receives a plain View.
    target.mEmptyReviews = Utils.findRequiredView(source, R.id.emptyReviews, "field 'mEmptyReviews'");
    target.cashback = Utils.findRequiredViewAsType(source, R.id.cashback, "field 'cashback'", ViewPager.class);
    target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'dotIndicator'", DotIndicator.class);
    target.mFeed = Utils.findRequiredViewAsType(source, R.id.feed, "field 'mFeed'", CardView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // Looked up once as a View and then cast, since the same view serves both the mPager field and
    // the pageChanged listener.
    view = Utils.findRequiredView(source, R.id.pager, "field 'mPager' and method 'pageChanged'");
    target.mPager = Utils.castView(view, R.id.pager, "field 'mPager'", ViewPager.class);
    mPagerView = view;
    // Only onPageSelected forwards to the fragment; scroll progress and scroll-state changes are
    // ignored.
    mPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        target.pageChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(mPagerPageChangeListener);
    target.mRoscontrolCard = Utils.findRequiredViewAsType(source, R.id.roscontrolCard, "field 'mRoscontrolCard'", CardView.class);
    target.mRoskachestvoCard = Utils.findRequiredViewAsType(source, R.id.roskachestvoCard, "field 'mRoskachestvoCard'", CardView.class);
    target.mReviewsIndicator = Utils.findRequiredViewAsType(source, R.id.reviewsIndicator, "field 'mReviewsIndicator'", SwipeableIndicator.class);
    view = Utils.findRequiredView(source, R.id.catalogTitle, "method 'showRootCategories'");
    mCatalogTitleView = view;
    // The debouncing listener filters rapid repeat taps before calling into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRootCategories();
      }
    });
    view = Utils.findRequiredView(source, R.id.allReviews, "method 'showReviews'");
    mAllReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReviews();
      }
    });
    view = Utils.findRequiredView(source, R.id.allNews, "method 'showNews'");
    mAllNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNews();
      }
    });

    // Resources come from the source view's context, so the sizes follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels for the current density.
    target.mMarginLeft = res.getDimensionPixelSize(R.dimen.dp56);
    target.mMarginRight = res.getDimensionPixelSize(R.dimen.dp16);
    target.mFeedMargin = res.getDimensionPixelSize(R.dimen.dp17);
    target.mFeedMarginTop = res.getDimensionPixelSize(R.dimen.dp8);
    target.mFeedElevation = res.getDimensionPixelSize(R.dimen.dp4);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulled before the cleanup so any repeated call fails at the check above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mContent = null;
    target.mCategoriesView = null;
    target.mScrollView = null;
    target.mEmptyReviews = null;
    target.cashback = null;
    target.dotIndicator = null;
    target.mFeed = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.mRoscontrolCard = null;
    target.mRoskachestvoCard = null;
    target.mReviewsIndicator = null;

    ((ViewPager) mPagerView).removeOnPageChangeListener(mPagerPageChangeListener);
    mPagerPageChangeListener = null;
    mPagerView = null;
    // Clearing the click listeners drops the views' references to the anonymous listeners that
    // capture the target.
    mCatalogTitleView.setOnClickListener(null);
    mCatalogTitleView = null;
    mAllReviewsView.setOnClickListener(null);
    mAllReviewsView = null;
    mAllNewsView.setOnClickListener(null);
    mAllNewsView = null;
  }
}
