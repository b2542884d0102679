/*
 * Extends the search activity with a tab strip, a shared fragment container and layered back
 * navigation. Tapping search replaces R.id.fragment with MainSearchFragment and grows the tab
 * strip from 0 to 48dp. The categories page and single-category screens replace the same
 * container. The flags showingSearch and showingCategories, plus showingSearchCategory, record
 * which screen is up, and onBackPressed checks them in a fixed order to undo the right one.
 * Leaving search resets the search view models and shrinks the tabs. Subclasses get each tab
 * animator through onSearchOpened or onSearchClosed before it starts.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.categories.Category;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.fragments.IOnBackPressConsumer;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel;
import com.dorretia.ratengoods.ui.categories.CategoriesFragment;
import com.dorretia.ratengoods.ui.search.fragments.CategoriesPage;
import com.dorretia.ratengoods.ui.search.fragments.MainSearchFragment;

public abstract class SearchTabsActivity extends BaseSearchActivity {
  /**
   * onBackPressed first hands back presses to the fragment with this tag when it implements
   * IOnBackPressConsumer.
   */
  public static final String TAG_FILTER_FRAGMENT = "TAG_FILTER_FRAGMENT";

  protected TabLayout mTabs;
  /**
   * Shown in the close button while the query is non-empty. Setting a null image hides the icon
   * but keeps the button in place.
   */
  Drawable mSearchClose;
  protected CoordinatorLayout root;
  AppBarLayout appBarLayout;
  private MainSearchFragment mainSearchFragment;

  /**
   * Guards showSearch, so a second tap does not add MainSearchFragment twice.
   */
  protected boolean showingSearch;

  private boolean showingCategories;

  public boolean showingFilters;

  public void setupTabs(ViewPager viewPager) {
    mTabs.setupWithViewPager(viewPager);
  }

  public void showSearchClearIcon() {
    mCloseButton.setImageDrawable(mSearchClose);
  }

  public void hideSearchClearIcon() {
    mCloseButton.setImageDrawable(null);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    root = findViewById(R.id.root);
    appBarLayout = findViewById(R.id.appBarLayout);
    mTabs = findViewById(R.id.searchTabs);

    mSearchClose = ContextCompat.getDrawable(this, R.drawable.ic_search_clear);
  }

  /**
   * Replaces the base handling without the shadow changes. It also shows the clear icon for any
   * non-empty text, even below the search threshold.
   */
  @Override public boolean onQueryTextChange(String query) {
    int len = query.length();

    if (len > 0) {
      showSearchClearIcon();
    } else {
      hideSearchClearIcon();
    }

    if (len > mStartSearchLength) {
      search(query);
      sentSearchAnalytics(query);
      mShowResults = true;
    } else if (len <= mStartSearchLength && mPreviousLength > mStartSearchLength) {
      search(null);
      mShowResults = false;
    }

    mPreviousLength = len;

    return false;
  }

  /**
   * While any attached fragment implements IOnBackPressConsumer, the base onBackPressed does not
   * collapse the search view.
   */
  @Override protected boolean isSearchCloseable() {
    FragmentManager fragmentManager = getSupportFragmentManager();

    if (fragmentManager != null && fragmentManager.getFragments() != null) {
      for (Fragment fragment : fragmentManager.getFragments()) {
        if (fragment instanceof IOnBackPressConsumer) {
          return false;
        }
      }
    }

    return true;
  }

  @Override public void onBackPressed() {
    Fragment filterFragment = getSupportFragmentManager().findFragmentByTag(TAG_FILTER_FRAGMENT);

    // The order matters: filter consumer, then category screens, then the categories page, then
    // search, then everything else.
    if (filterFragment instanceof IOnBackPressConsumer) {

      IOnBackPressConsumer consumer = (IOnBackPressConsumer) filterFragment;
      consumer.onBackPressed();
    } else if (showingSearchCategory != null && showingSearchCategory.getId()
        .equals(currentCategory.getId())) {
      // The tracked category is cleared only when leaving the one whose id matches
      // currentCategory. Backing out of other categories leaves it set.
      showingSearchCategory = null;
      super.onBackPressed();
    } else if (showingSearchCategory != null) {

      super.onBackPressed();
    } else if (showingCategories) {
      showingCategories = false;

      super.onBackPressed();

      // After the categories page is popped, the search item returns and is opened. The click
      // listener is removed first so setIconified(false) does not trigger showSearch, then it is
      // reinstalled. The tabs grow back to 48dp.
      mSearchItem.setVisible(true);
      mSearchView.setOnSearchClickListener(null);
      mSearchView.setIconified(false);
      mSearchView.setOnSearchClickListener(v -> {
        showSearch();
      });

      ValueAnimator tabsAnimator = ValueAnimator.ofPropertyValuesHolder(
          PropertyValuesHolder.ofInt("tabs", 0, Utils.dpToPx(48))).setDuration(600);
      tabsAnimator.addUpdateListener(animation -> {
        // The height is written into the layout params on each frame. requestLayout on the app bar
        // makes the change take effect.
        mTabs.getLayoutParams().height = (Integer) animation.getAnimatedValue("tabs");
        appBarLayout.requestLayout();
      });
      tabsAnimator.start();
    } else if (showingSearch) {
      // Clearing the filter and the filter builder means the next search starts fresh.
      new ViewModelProvider(this).get(ProductSearchViewModel.class).getFilter().setValue(null);
      new ViewModelProvider(this).get(ProductSearchFilterBuilderViewModel.class).reset();

      showingSearch = false;

      Utils.hideKeyboard(this);
      super.onBackPressed();
      // Inclusive pop removes the MainSearchFragment entry and anything above it. This runs after
      // super.onBackPressed has already handled one entry.
      getSupportFragmentManager().popBackStack(MainSearchFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

      ValueAnimator tabsAnimator = ValueAnimator.ofPropertyValuesHolder(
          PropertyValuesHolder.ofInt("tabs", Utils.dpToPx(48), 0)).setDuration(600);
      tabsAnimator.addUpdateListener(animation -> {
        mTabs.getLayoutParams().height = (Integer) animation.getAnimatedValue("tabs");
        appBarLayout.requestLayout();
      });
      // The hook runs before start, so subclasses can attach listeners or change the animator.
      onSearchClosed(tabsAnimator);
      tabsAnimator.start();
    } else {
      onNonSearchBackPressed();
    }
  }

  protected void onSuperBackPressed() {
    // With one back-stack entry left, the activity finishes instead of popping it.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finish();
    } else {
      super.onBackPressed();
    }
  }

  protected abstract void onSearchClosed(ValueAnimator tabsAnimator);

  protected void showSearch() {
    // A repeated call while search is showing does nothing.
    if (showingSearch) return;
    showingSearch = true;

    ValueAnimator tabsAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofInt("tabs", 0, Utils.dpToPx(48))).setDuration(600);
    tabsAnimator.addUpdateListener(animation -> {
      mTabs.getLayoutParams().height = (Integer) animation.getAnimatedValue("tabs");
      appBarLayout.requestLayout();
    });

    mainSearchFragment = MainSearchFragment.newInstance();
    // commitAllowingStateLoss lets the transaction run even after state is saved, at the cost of
    // it not being restored.
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        .replace(R.id.fragment, mainSearchFragment, MainSearchFragment.class.getName())
        .addToBackStack(MainSearchFragment.class.getName())
        .commitAllowingStateLoss();

    onSearchOpened(mainSearchFragment, tabsAnimator);

    tabsAnimator.start();
  }

  protected abstract void onSearchOpened(MainSearchFragment mainSearchFragment,
      ValueAnimator tabsAnimator);

  public void showCategories() {
    showingCategories = true;
    // The search item stays hidden while the categories page shows. The back path for that page
    // makes it visible again.
    mSearchItem.setVisible(false);

    CategoriesPage fragment = new CategoriesPage();
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        .replace(R.id.fragment, fragment, CategoriesPage.class.getName())
        .addToBackStack(CategoriesPage.class.getName())
        .commit();

    ValueAnimator tabsAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofInt("tabs", Utils.dpToPx(48), 0)).setDuration(600);
    tabsAnimator.addUpdateListener(animation -> {
      mTabs.getLayoutParams().height = (Integer) animation.getAnimatedValue("tabs");
      appBarLayout.requestLayout();
    });
    tabsAnimator.start();
  }

  protected Category showingSearchCategory;

  public void showCategory(Category category) {
    // Back presses compare this category's id with currentCategory to decide when to stop tracking
    // it.
    showingSearchCategory = category;
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment, CategoriesFragment.newInstance(category), CategoriesFragment.class
            .getName())
        .addToBackStack(CategoriesFragment.class.getName())
        .commit();
  }

  protected void onNonSearchBackPressed() {
    super.onBackPressed();
  }

  private Category currentCategory;
  public void setCurrentCategory(Category category){
    this.currentCategory = category;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // The submitted text is saved as a suggestion before the base submit logic runs. This needs
    // MainSearchFragment to be findable.
    getMainSearchFragment().saveSuggestion();
    return super.onQueryTextSubmit(query);
  }

  @Override protected void initSearchView(Menu menu) {
    super.initSearchView(menu);
    hideSearchClearIcon();
    // Dropping the close listener removes the base onClose behaviour. The close button instead
    // clears the query itself.
    mSearchView.setOnCloseListener(null);
    mSearchView.setOnSearchClickListener(v -> {
      showSearch();
    });

    mCloseButton.setOnClickListener(v -> {
      getMainSearchFragment().saveSuggestion();
      // search(null) pushes an empty query directly, bypassing the length threshold in
      // onQueryTextChange.
      setQuery(null);
      search(null);
    });
  }

  public void setQuery(String text) {
    mSearchView.setQuery(text, true);
  }

  protected MainSearchFragment getMainSearchFragment() {
    // After recreation the field is null, so the fragment is looked up by its tag. The result is
    // null if it is not attached.
    if (mainSearchFragment == null) {
      mainSearchFragment = (MainSearchFragment) getSupportFragmentManager()
          .findFragmentByTag(MainSearchFragment.class.getName());
    }
    return mainSearchFragment;
  }

  /**
   * Hides the keyboard, then shows the category, using its title as both fragment tag and
   * back-stack name.
   */
  public void showCategoryFragment(Category parentCategory, Category category) {
    Utils.hideKeyboard(this);
    String title = category.getTitle();
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment, CategoriesFragment.newInstance(category), title)
        .addToBackStack(title)
        .commit();
  }
}
