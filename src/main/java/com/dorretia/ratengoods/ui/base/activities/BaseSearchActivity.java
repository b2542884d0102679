/*
 * Base activity that turns the toolbar's search action into a stream of query strings held in a
 * BehaviorSubject, and switches the screen between results, a "no results" label and a
 * placeholder. onCreate installs the subclass layout and toolbar. onCreateOptionsMenu then
 * inflates the search menu, and initSearchView wires the SearchView's listeners, hint, animations
 * and tints. Typed text reaches the subject only while it is longer than mStartSearchLength, and
 * ACTION_SEARCH intents take the same path. Paged adapter results return through onSuccess, which
 * chooses what to show. Subclasses supply the layout, hint, result visibility and analytics hooks.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.transition.TransitionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Collection;

public abstract class BaseSearchActivity extends BaseMessagesActivity implements
    SearchView.OnQueryTextListener, RecyclerPageableAdapter.SuccessListener, SearchView.OnCloseListener,
    View.OnClickListener {

  // UI
  protected Toolbar mToolbar;
  protected SearchView mSearchView;
  protected MenuItem mSearchItem;
  protected ImageView mCloseButton;
  protected TextView mSearchNoResults;
  protected View mPlaceholder;
  protected View mShadow;
  protected ImageView mPlaceholderImage;
  protected TextView mPlaceholderTitle;
  protected TextView mPlaceholderSubtitle;

  // Configuration
  protected boolean mSearchEnabled;
  /**
   * True while a query longer than the threshold is active. handleSuccess reads it to tell "no
   * matches" apart from "empty list".
   */
  protected boolean mShowResults;
  /**
   * Length seen by the previous onQueryTextChange call. It is used to detect a drop from above the
   * threshold to at or below it.
   */
  protected int mPreviousLength = 0;
  /**
   * A query must be longer than this to search while typing. With 2, "ab" does not search and
   * "abc" does.
   */
  protected int mStartSearchLength = 2;

  // Current search query
  protected BehaviorSubject<String> searchSubject;

  public BaseSearchActivity() {
    super();
    // The subject starts with "" so subscribers get an empty query at once. getValue is also
    // non-null before any search, which initSearchView relies on when it restores the text.
    searchSubject = BehaviorSubject.createDefault("");
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Configure layout
    setContentView(getContentView());
    mToolbar = findViewById(R.id.toolbar);
    mSearchNoResults = findViewById(R.id.searchNoResults);
    mPlaceholder = findViewById(R.id.placeholder);

    // Init the action bar
    initActionBar(mToolbar);

    // Disable drawer menu arrow, we will use back arrow in BaseSearchActivity
    if (mDrawerToggle != null) {
      mDrawerToggle.setDrawerIndicatorEnabled(false);
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A search intent delivered to the already running activity is routed into the query subject.
    handleIntent(intent);
  }

  protected void search(String query) {
    // Null becomes "" because RxJava 2 subjects throw on null items. Callers use search(null) to
    // mean "clear the query".
    query = (query == null) ? "" : query;
    searchSubject.onNext(query);
  }

  private void handleIntent(Intent intent) {
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      String query = intent.getStringExtra(SearchManager.QUERY);
      search(query);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.search_menu, menu);

    // initSearchView runs only after inflation, because it looks up action_search in the inflated
    // menu.
    final boolean result = super.onCreateOptionsMenu(menu);
    initSearchView(menu);
    return result;
  }

  protected void initSearchView(Menu menu) {
    // Get configured searchable info
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

    // Get search item and view
    mSearchItem = menu.findItem(R.id.action_search);

    mSearchView = (SearchView) mSearchItem.getActionView();

    // Init search view
    FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + " - Search view initialized");
    // Restores the last query into the view. Passing false keeps it from being submitted again.
    mSearchView.setQuery(searchSubject.getValue(), false);
    mSearchView.setOnSearchClickListener(this);
    mSearchView.setOnQueryTextListener(this);
    // Links the view to the searchable configuration registered for this activity's component.
    mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    mSearchView.setOnCloseListener(this);

    // Set the animations
    LayoutTransition transition = new LayoutTransition();
    transition.setDuration(600);
    LinearLayout searchView = mSearchView.findViewById(androidx.appcompat.R.id.search_bar);
    searchView.setLayoutTransition(transition);

    // Posted so it runs after layout, when mToolbar.getWidth() is known. The last toolbar child
    // then slides in from, and out to, the right by the full toolbar width. That child must be a
    // ViewGroup for the cast.
    mSearchView.post(() -> {
      LayoutTransition stransition = new LayoutTransition();
      stransition.setDuration(600);
      stransition.setAnimator(LayoutTransition.DISAPPEARING,
          ObjectAnimator.ofFloat(null, "translationX", 0, mToolbar.getWidth()));
      stransition.setAnimator(LayoutTransition.APPEARING,
          ObjectAnimator.ofFloat(null, "translationX", mToolbar.getWidth(), 0));
      int count = mToolbar.getChildCount() - 1;
      ((ViewGroup) mToolbar.getChildAt(count)).setLayoutTransition(stransition);
    });

    // Fall back to the query hint if setting the hint on the edit text fails
    try {
      // If the internal edit text cannot be found or used, the catch falls back to the
      // SearchView's own query hint.
      EditText searchEditText =
          mSearchView.findViewById(androidx.appcompat.R.id.search_src_text);
      searchEditText.setHint(getSearchHint());
    } catch (Throwable throwable) {
      mSearchView.setQueryHint(getSearchHint());
      throwable.printStackTrace();
    }

    // Remove underline
    mSearchView.findViewById(androidx.appcompat.R.id.search_plate)
        .setBackgroundColor(Color.TRANSPARENT);

    // Get close button and search icon
    mCloseButton = mSearchView.findViewById(androidx.appcompat.R.id.search_close_btn);
    ImageView searchIcon = mSearchView.findViewById(androidx.appcompat.R.id.search_mag_icon);

    // Tint close button and search icon with colorAccent
    int[] attrs = { android.R.attr.colorAccent };
    TypedArray typedArray = obtainStyledAttributes(attrs);
    try {
      int color = typedArray.getColor(0, Color.BLACK);
      ColorStateList colorStateList = ColorStateList.valueOf(color);
      mCloseButton.setImageTintList(colorStateList);
      if (searchIcon != null) searchIcon.setImageTintList(colorStateList);
    } catch (Exception ignored) {

    } finally {
      // Recycled in finally so the TypedArray is released even when tinting throws.
      typedArray.recycle();
    }
  }

  protected void expandSearch() {
    if (mSearchItem != null) {
      // Starting a delayed transition before the expand or collapse animates the resulting toolbar
      // change.
      TransitionManager.beginDelayedTransition(mToolbar);
      mSearchItem.expandActionView();
    }
  }

  protected void collapseSearch() {
    if (mSearchItem != null) {
      TransitionManager.beginDelayedTransition(mToolbar);
      mSearchItem.collapseActionView();
    }
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // Runs each time the menu is prepared, including after onClose calls invalidateOptionsMenu, so
    // the close button stays hidden.
    mCloseButton.setVisibility(View.GONE);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override public boolean onClose() {
    enableSearch(false);
    invalidateOptionsMenu();
    // Returning false lets SearchView carry out its default close handling.
    return false;
  }

  /**
   * Registered as the SearchView's search-click listener, so it runs when the collapsed search
   * icon is tapped.
   */
  @Override public void onClick(View v) {
    enableSearch(true);
    sentSearchClickAnalytics();
    expandSearch();
  }

  @SuppressWarnings("unchecked") @Override public void onSuccess(Collection elements) {
    // A non-empty page shows the results. An empty page goes to handleSuccess, which chooses
    // between the "no results" label and the placeholder.
    if (elements.size() > 0) {
      mSearchNoResults.setVisibility(View.GONE);
      showResults();
    } else {
      handleSuccess();
    }
  }

  /**
   * With an active query, an empty result means nothing matched, so the "no results" label
   * appears. Without one, the list itself is empty, so the placeholder shows and empty-list
   * analytics are sent.
   */
  protected void handleSuccess() {
    if (mShowResults) {
      hideResults();
      mPlaceholder.setVisibility(View.GONE);
      mSearchNoResults.setVisibility(View.VISIBLE);
    } else {
      sentEmptyListAnalytics();
      hideResults();
      mPlaceholder.setVisibility(View.VISIBLE);
      mSearchNoResults.setVisibility(View.GONE);
    }
  }

  protected boolean isSearchCloseable() {
    return true;
  }

  @Override public void onBackPressed() {
    // Back first collapses an open search, unless a subclass vetoes this through
    // isSearchCloseable. Only then does normal back handling run.
    if (mSearchItem != null && mSearchItem.isVisible() && mSearchView != null && !mSearchView
        .isIconified() && isSearchCloseable()) {
      enableSearch(false);
      hideSearchView();
      return;
    }

    // Reaching this point before the menu exists is recorded as a non-fatal, so the missing search
    // state can be traced.
    if (mSearchItem == null || mSearchView == null) {
      if (mSearchItem == null) {
        FirebaseCrashlytics.getInstance()
            .log(getClass().getSimpleName() + " - Search item is not initialized yet");
      }
      if (mSearchView == null) {
        FirebaseCrashlytics.getInstance()
            .log(getClass().getSimpleName() + " - Search view is not initialized yet");
      }
      FirebaseCrashlytics.getInstance()
          .recordException(new Exception("Non-fatal exception to trace search-view"));
    }
    // Only sends analytics here. Closing the drawer is left to the superclass.
    if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
      sentCloseDrawersAnalytics();
    }
    super.onBackPressed();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();

    // The toolbar's home arrow acts as back, so it also collapses an open search first.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onQueryTextChange(String query) {
    int length = query.length();

    // With threshold 2: typing "abc" searches. Deleting to "ab" after 3 pushes an empty query and
    // restores the shadow. Going from "a" to "ab" does nothing, because the previous length never
    // exceeded 2.
    if (length > mStartSearchLength) {
      setShadowVisible(false);

      if (mSearchNoResults != null) {
        mSearchNoResults.setVisibility(View.GONE);
      }
      search(query);
      sentSearchAnalytics(query);
      mShowResults = true;
    } else if (length <= mStartSearchLength && mPreviousLength > mStartSearchLength) {
      setShadowVisible(true);
      search(null);
      mShowResults = false;
    }

    mPreviousLength = length;

    // Returning false leaves SearchView's default text-change handling, such as suggestions, in
    // place.
    return false;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // Short queries that typing skipped are sent on submit, so one or two characters can still be
    // searched. Longer ones were already sent while typing. Returning true tells SearchView the
    // submit was handled.
    if (query.length() <= mStartSearchLength) {
      search(query);
    }

    return true;
  }

  /**
   * No-op hook for subclasses that show a shadow under the search bar.
   */
  protected void setShadowVisible(boolean visible) {
  }

  protected void enableSearch(boolean enabled) {
    mSearchEnabled = enabled;
    setShadowVisible(enabled);
    if (!enabled) {
      // Hides the soft keyboard whenever search is turned off.
      Utils.hideKeyboard(this);
    }
  }

  /**
   * Repeats the iconify request until the view reports iconified, because a SearchView holding
   * text may first only clear the query instead of collapsing.
   */
  protected void hideSearchView() {
    while (!mSearchView.isIconified()) mSearchView.setIconified(true);
  }

  protected abstract int getContentView();

  protected abstract String getSearchHint();

  protected abstract void showResults();

  protected abstract void hideResults();

  public abstract void sentSearchAnalytics(String query);

  public abstract void sentEmptyListAnalytics();

  public abstract void sentSearchClickAnalytics();

  public abstract void sentListItemClickAnalytics();

  public abstract void sentCloseDrawersAnalytics();

  public abstract void sentNotificationsClickAnalytics();

  public abstract void sentSearchCloseClickAnalytics();

  /**
   * Exposes the query stream so other components can subscribe to query changes.
   */
  public BehaviorSubject<String> getSearchSubject() {
    return searchSubject;
  }
}
