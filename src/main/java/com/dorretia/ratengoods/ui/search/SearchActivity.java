/*
 * Runs the search screen: after the base class sets up, it opens the search view at once and reads
 * any deep-link URI to pick a starting query and tab. A path of the form search/<type>/<query>
 * sends the query to searchSubject and stores a tab index in initTab. A bare search path with a
 * query parameter sends only the query. initTab is held until the base class builds the menu and
 * calls initSearchView, which hands it to the main search fragment once. Closing the search
 * finishes the activity, and the result-visibility and analytics hooks do nothing here.
 */
package com.dorretia.ratengoods.ui.search;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.search.fragments.MainSearchFragment;

public class SearchActivity extends SearchTabsActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    @Nullable
    protected Integer getRootCategory() {
        // Marks this screen with the search navigation item as its root category.
        return R.id.nav_search;
    }

    /**
     * Tab index taken from the deep link, or -1 when none applies; it is consumed and reset in
     * initSearchView.
     */
    private int initTab = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search view is opened before the URI is read.
        showSearch();

        Uri uri = getIntent().getData();
        // Only URIs whose first path segment is exactly "search" are handled; any other URI, or
        // none, leaves the query empty and initTab at -1.
        if (uri != null && uri.getPathSegments().size() > 0 && uri.getPathSegments().get(0).equals("search")) {
            if (uri.getPathSegments().size() > 1) {
                if(uri.getPathSegments().size() >= 3) {
                    // The third segment is the query: for search/product/milk, "milk" is sent
                    // before the tab is chosen.
                    searchSubject.onNext(uri.getPathSegments().get(2));
                }
                // Maps the type segment to a tab: product 0, manufacturer 1, user 2, tag 3; any
                // other value keeps initTab at -1, so no tab is forced.
                switch (uri.getPathSegments().get(1)) {
                    case "product":
                        initTab = 0;
                        break;
                    case "manufacturer":
                        initTab = 1;
                        break;
                    case "user":
                        initTab = 2;
                        break;
                    case "tag":
                        initTab = 3;
                        break;
                }
            } else {
                // For a URI like search?query=milk, "milk" is sent without choosing a tab; an
                // exception thrown while it is sent is logged to Crashlytics instead of crashing
                // the screen.
                if(uri.getQueryParameter("query") != null) {
                    try {
                        searchSubject.onNext(uri.getQueryParameter("query"));
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtils.screenView("Поиск");
    }

    @Override
    protected void initSearchView(Menu menu) {
        super.initSearchView(menu);
        // The search view is shown expanded rather than as an icon.
        mSearchView.setIconified(false);
        // Resetting to -1 after one use stops a later menu rebuild from switching the fragment
        // back to the deep-linked tab.
        if (initTab != -1) {
            getMainSearchFragment().setType(initTab);
            initTab = -1;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The notifications item is hidden on this screen before the base class prepares the menu.
        menu.findItem(R.id.notifications).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setupTabs(ViewPager pager) {
        mTabs.setupWithViewPager(pager);
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.search_product_query_hint);
    }

    @Override
    protected void onSearchClosed(ValueAnimator animator) {
        // Closing the search closes the whole screen, as this activity has no other content to
        // show.
        finish();
    }

    @Override
    protected void hideResults() {}

    @Override
    protected void showResults() {}

    @Override
    protected void onSearchOpened(MainSearchFragment fragment, ValueAnimator valueAnimator) {}

    @Override
    public void setTitle(CharSequence title) {
        // Sets the title on the action bar only when one exists, and does not call the superclass
        // version.
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    @Override
    protected int getContentView() {
        return R.layout.a_search;
    }

    /**
     * The analytics hooks below are empty, so none of these events is recorded from this screen.
     */
    @Override
    public void sentEmptyListAnalytics() {

    }

    @Override
    public void sentNotificationsClickAnalytics() {

    }

    @Override
    public void sentCloseDrawersAnalytics() {

    }

    @Override
    public void sentListItemClickAnalytics() {

    }

    @Override
    public void sentSearchClickAnalytics() {

    }

    @Override
    public void sentSearchCloseClickAnalytics() {

    }

    @Override
    public void sentSearchAnalytics(String query) {

    }

}
