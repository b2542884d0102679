/*
 * Catalog screen that shows nested category fragments and keeps a breadcrumb trail of the parent
 * categories the user passed through. showCategoryFragment pushes the parent onto mParents, while
 * back presses and breadcrumb taps pop entries, remove the matching crumb views and restore the
 * title. Each of these paths logs an analytics event built from the current path. The breadcrumb
 * strip is a HorizontalScrollView whose first child is a LinearLayout of TextViews tagged with
 * their categories. initBreadCrumbsHeader appends views for new parents, and the strip's height
 * animates between 0 and 48dp when search opens or closes or the trail becomes empty.
 */
package com.dorretia.ratengoods.ui.categories;

import android.animation.LayoutTransition;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.models.categories.Category;
import com.dorretia.ratengoods.search.activity.XSearchActivity;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.search.fragments.MainSearchFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CategoriesActivity extends SearchTabsActivity {

    /**
     * Passes the category as a Parcelable extra under "category", the key parseIntent reads.
     */
    public static void startActivity(Context ctx, Category category) {
        ctx.startActivity(new Intent(ctx, CategoriesActivity.class).putExtra("category", category));
    }

    HorizontalScrollView mBreadCrumbsButton;
    ArrayList<Category> mParents = new ArrayList<>();

    @Override
    protected Integer getRootCategory() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.a_categories;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBreadCrumbsButton = findViewById(R.id.breadCrumbs);

        parseIntent();
        // Posted to the toolbar's queue, so the LayoutTransition is attached after onCreate
        // returns rather than during initial setup.
        mToolbar.post(() -> mToolbar.setLayoutTransition(new LayoutTransition()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsUtils.screenView("Каталог");
    }

    /**
     * Without a Parcelable category, it builds one from the "category_id" string extra and the
     * catalog title. The first fragment is shown with no parent, so mParents starts empty.
     */
    private void parseIntent() {
        Category category = getIntent().getParcelableExtra("category");
        if (category == null) {
            String categoryId = getIntent().getStringExtra("category_id");
            category = new Category(categoryId, getString(R.string.catalog));
        }

        showCategoryFragment(null, category);
    }

    @Override
    public void showCategoryFragment(Category parent, Category category) {
        super.showCategoryFragment(parent, category);
        // Only navigation that has a parent and is outside search mode extends the trail.
        if (parent != null && showingSearchCategory == null) {
            mParents.add(parent);

            // A trail that begins with the category whose id is "rgroot" leaves that entry out of
            // the logged path; a trail holding only that entry logs just the current title.
            boolean isAddedRootCategory = mParents.size() > 0 && mParents.get(0).getId().equals("rgroot");
            if (mParents.size() == 0 || (isAddedRootCategory && mParents.size() == 1)) {
                AnalyticsUtils.logEvent("Каталог", category.getTitle(), null);
            } else {
                int headCategoryPos = isAddedRootCategory ? 1 : 0;
                int startCategory = isAddedRootCategory ? 2 : 1;
                // Example: mParents [rgroot, Food, Dairy] with category Milk gives head index 1
                // and skip 2, so it logs "Food" with path "Dairy/Milk". Without the root entry,
                // [Food, Dairy] gives the same result with head 0 and skip 1.
                AnalyticsUtils.logEvent("Каталог", mParents.get(headCategoryPos).getTitle(),
                                        Observable.fromIterable(mParents).skip(startCategory)
                                                  .concatWith(Observable.just(category))
                                                  .map(Category::getTitle)
                                                  .reduce(new StringBuilder(),
                                                          (str, title) -> {
                                                              // A separator is added only before the second and
                                                              // later titles, so a single title has no slash.
                                                              if (str.length() > 0)
                                                                  str.append('/');
                                                              str.append(title);
                                                              return str;
                                                          }).blockingGet()
                                                  .toString());
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes only to the support action bar and does nothing when there is none.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Notifications are always hidden on this screen.
        MenuItem notification = menu.findItem(R.id.notifications);
        notification.setVisible(false);

        MenuItem search = menu.findItem(R.id.action_search_new);
        if (search != null) {
            // With bottom navigation the search item is hidden; otherwise a tap logs an event and
            // opens the separate search activity.
            if (isBottomNavigationEnabled()) {
                search.setVisible(false);
            } else {
                search.setVisible(true);
                search.setOnMenuItemClickListener(item -> {
                    AnalyticsUtils.logEvent("Каталог", "Клик на поиск", null);

                    XSearchActivity.Companion.startActivity(this);
                    return true;
                });
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onSearchOpened(MainSearchFragment mainSearchFragment, ValueAnimator animator) {
        // Adds a "breadcrumbs" value running from 48dp to 0 to the base animator, so the strip
        // collapses in step with search opening; the update listener reads it back by that name.
        List<PropertyValuesHolder> propertyValuesHolderList = new ArrayList<>(Arrays.asList(animator.getValues()));
        PropertyValuesHolder breadcrumbs = PropertyValuesHolder.ofInt("breadcrumbs", Utils.dpToPx(48), 0);
        propertyValuesHolderList.add(breadcrumbs);
        animator.setValues(propertyValuesHolderList.toArray(new PropertyValuesHolder[propertyValuesHolderList.size()]));
        animator.addUpdateListener(valueAnimator -> {
            mBreadCrumbsButton.getLayoutParams().height = (int) valueAnimator.getAnimatedValue("breadcrumbs");
        });
    }

    @Override
    protected void onSearchClosed(ValueAnimator animator) {
        // The strip re-expands only when there is a trail to show.
        if (mParents.size() > 0) {
            List<PropertyValuesHolder> propertyValuesHolderList = new ArrayList<>(Arrays.asList(animator.getValues()));
            PropertyValuesHolder breadcrumbs = PropertyValuesHolder.ofInt("breadcrumbs", 0, Utils.dpToPx(48));
            propertyValuesHolderList.add(breadcrumbs);
            animator.setValues(propertyValuesHolderList.toArray(new PropertyValuesHolder[propertyValuesHolderList.size()]));
            animator.addUpdateListener(valueAnimator -> {
                mBreadCrumbsButton.getLayoutParams().height = (int) valueAnimator.getAnimatedValue("breadcrumbs");
            });
        }
    }

    @Override
    protected void onNonSearchBackPressed() {
        // At the root, back goes straight to the base handler with no trail change.
        if (mParents.size() == 0) {
            super.onSuperBackPressed();
            return;
        }

        // Pops the nearest parent: the title returns to that parent and its crumb is removed,
        // because the fragment being left was its child.
        Category category = mParents.get(mParents.size() - 1);
        mParents.remove(category);

        setTitle(category.getTitle());
        resetBreadCrumbs(Collections.singleton(category));

        super.onSuperBackPressed();

        // Logs the same path event as forward navigation, with the popped parent as the current
        // category and the head taken from the shortened trail.
        boolean isAddedRootCategory = mParents.size() > 0 && mParents.get(0).getId().equals("rgroot");
        if (mParents.size() == 0 || (isAddedRootCategory && mParents.size() == 1)) {
            AnalyticsUtils.logEvent("Каталог", category.getTitle(), null);
        } else {
            int headCategoryPos = isAddedRootCategory ? 1 : 0;
            int startCategory = isAddedRootCategory ? 2 : 1;
            AnalyticsUtils.logEvent("Каталог", mParents.get(headCategoryPos).getTitle(),
                                    Observable.fromIterable(mParents).skip(startCategory)
                                            .concatWith(Observable.just(category))
                                            .map(Category::getTitle)
                                            .reduce(new StringBuilder(),
                                                    (str, title) -> {
                                                        if (str.length() > 0)
                                                            str.append('/');
                                                        str.append(title);
                                                        return str;
                                                    }).blockingGet()
                                            .toString());
        }
    }

    @Override
    protected void hideResults() {}
    @Override
    protected void showResults() {}

    public void initBreadCrumbsHeader() {
        // Collapses the strip, in a post, when there is no trail or a search category is shown.
        if (mParents.size() == 0 || showingSearchCategory != null) {
            mBreadCrumbsButton.post(() -> mBreadCrumbsButton.getLayoutParams().height = 0);
            return;
        }

        // Missing crumbs are built first, then the strip scrolls right so the newest crumb is
        // visible.
        buildBreadCrumbs();
        mBreadCrumbsButton.post(() -> mBreadCrumbsButton.fullScroll(HorizontalScrollView.FOCUS_RIGHT));
        mBreadCrumbsButton.post(() ->  mBreadCrumbsButton.getLayoutParams().height = Utils.dpToPx(48));
    }

    private void buildBreadCrumbs() {
        LinearLayout crumbsList = (LinearLayout) mBreadCrumbsButton.getChildAt(0);
        // Starts at the number of existing views, so only parents added since the last build get
        // crumbs; crumb views and mParents must stay in the same order.
        int buttonPos = crumbsList.getChildCount();

        for (; buttonPos < mParents.size(); buttonPos++) {
            crumbsList.addView(buildTextView(buttonPos));
        }
    }

    private TextView buildTextView(int pos) {
        TextView button = new TextView(this);
        button.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );

        button.setTextColor(Color.parseColor("#9b9b9b"));
        button.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium));

        Category category = mParents.get(pos);
        // Each crumb after the first starts with " / " as a visual separator.
        button.setText(pos == 0 ? category.getTitle() : " / " + category.getTitle());
        // The category tag lets removeButtons find this view later.
        button.setTag(category);
        button.setOnClickListener(v -> chooseCategory(category, pos));

        return button;
    }

    private void chooseCategory(Category category, int pos) {
        // The tail of the trail from the tapped crumb on, including it, is removed, since the
        // tapped category becomes the current screen again.
        ArrayList<Category> removingCategories = buildRemovedCategories(pos);

        String catTag = mParents.get(pos).getTitle();
        // Pops back to the entry named by the tapped category's title; flag 0 keeps that entry
        // itself on the stack.
        getSupportFragmentManager().popBackStack(catTag, 0);
        mParents.removeAll(removingCategories);
        removingCategories.add(category);

        setTitle(category.getTitle());
        resetBreadCrumbs(removingCategories);

        boolean isAddedRootCategory = mParents.size() > 0 && mParents.get(0).getId().equals("rgroot");
        if (mParents.size() == 0 || (isAddedRootCategory && mParents.size() == 1)) {
            AnalyticsUtils.logEvent("Каталог", category.getTitle(), null);
        } else {
            int headCategoryPos = isAddedRootCategory ? 1 : 0;
            int startCategory = isAddedRootCategory ? 2 : 1;
            AnalyticsUtils.logEvent("Каталог", mParents.get(headCategoryPos).getTitle(),
                                    Observable.fromIterable(mParents).skip(startCategory)
                                            .concatWith(Observable.just(category))
                                            .map(Category::getTitle)
                                            .reduce(new StringBuilder(),
                                                    (str, title) -> {
                                                        if (str.length() > 0)
                                                            str.append('/');
                                                        str.append(title);
                                                        return str;
                                                    }).blockingGet()
                                            .toString());
        }
    }

    /**
     * Copies mParents from index from to the end; for example, from 1 over [A, B, C] gives [B, C].
     */
    private ArrayList<Category> buildRemovedCategories(int from) {
        ArrayList<Category> remove = new ArrayList<>(mParents.size());

        for (; from < mParents.size(); from++) {
            remove.add(mParents.get(from));
        }

        return remove;
    }

    private void resetBreadCrumbs(Collection<Category> removedCategories) {
        LinearLayout crumbsList = (LinearLayout) mBreadCrumbsButton.getChildAt(0);
        // Posted, so removal and resizing run after the current work on the main thread, such as
        // the fragment pop.
        crumbsList.post(() -> {
            removeButtons(removedCategories, crumbsList);
            resizeBreadCrumbs(crumbsList);
        });
    }

    private void removeButtons(Collection<Category> removedCategories, LinearLayout crumbsList) {
        for (Category category : removedCategories) {
            // Each crumb is found through the category tag set in buildTextView.
            crumbsList.removeView(crumbsList.findViewWithTag(category));
        }
    }

    private void resizeBreadCrumbs(LinearLayout crumbsList) {
        // Only an empty trail changes the height. If the strip is still visible, it animates from
        // 48dp to 0 over 600 ms and requests layout each frame.
        if (crumbsList.getChildCount() == 0) {
            if (mBreadCrumbsButton.getHeight() > 0) {
                PropertyValuesHolder breadcrumbs = PropertyValuesHolder.ofInt("breadcrumbs", Utils.dpToPx(48), 0);
                ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(breadcrumbs)
                        .setDuration(600);
                animator.addUpdateListener(valueAnimator -> {
                            mBreadCrumbsButton.getLayoutParams().height = (int) valueAnimator.getAnimatedValue("breadcrumbs");
                            root.requestLayout();
                        });
                animator.start();
            }
        }
    }

    /**
     * These hooks do nothing on this screen.
     */
    public void sentSearchCloseClickAnalytics() {}
    public void sentSearchClickAnalytics() {}
    public void sentSearchAnalytics(String query) {}
    public void sentNotificationsClickAnalytics() {}
    public void sentCloseDrawersAnalytics() {}
    public void sentEmptyListAnalytics() {}
    public void sentListItemClickAnalytics() {}

    @Override
    protected String getSearchHint() {
        return getString(R.string.search_product_query_hint);
    }

    /**
     * Returns the live list, so a caller's changes alter the breadcrumb state.
     */
    public ArrayList<Category> getmParents() {
        return mParents;
    }
}
