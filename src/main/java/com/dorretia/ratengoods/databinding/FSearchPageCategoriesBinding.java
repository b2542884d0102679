/*
 * Binds the f_search_page_categories layout: the same search widgets as the plain search page
 * binding (filter and sort buttons, quick-filter chips, progress bar, no-results text, results
 * list) plus a categories-found text and its container. inflate always routes through bind, which
 * resolves every view by id under the LinearLayout root and either returns a binding whose fields
 * are all non-null or throws NullPointerException naming the first absent id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.search.view.SearchChipToggle;

public final class FSearchPageCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoriesFound;

  @NonNull
  public final LinearLayout categoriesFoundContainer;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ChipGroup quickFilters;

  @NonNull
  public final SearchChipToggle searchChipAtLeast3Stars;

  @NonNull
  public final SearchChipToggle searchChipWithReviews;

  @NonNull
  public final TextView searchNoResults;

  @NonNull
  public final AdaptableRecyclerView searchResults;

  @NonNull
  public final ImageButton sort;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private FSearchPageCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoriesFound, @NonNull LinearLayout categoriesFoundContainer,
      @NonNull ImageButton filter, @NonNull LinearLayout filters, @NonNull ProgressBar progress,
      @NonNull ChipGroup quickFilters, @NonNull SearchChipToggle searchChipAtLeast3Stars,
      @NonNull SearchChipToggle searchChipWithReviews, @NonNull TextView searchNoResults,
      @NonNull AdaptableRecyclerView searchResults, @NonNull ImageButton sort) {
    this.rootView = rootView;
    this.categoriesFound = categoriesFound;
    this.categoriesFoundContainer = categoriesFoundContainer;
    this.filter = filter;
    this.filters = filters;
    this.progress = progress;
    this.quickFilters = quickFilters;
    this.searchChipAtLeast3Stars = searchChipAtLeast3Stars;
    this.searchChipWithReviews = searchChipWithReviews;
    this.searchNoResults = searchNoResults;
    this.searchResults = searchResults;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSearchPageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSearchPageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException; a non-null parent supplies layout parameters during inflation either
    // way.
    View root = inflater.inflate(R.layout.f_search_page_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSearchPageCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom, starting with the two category views, and id is overwritten
    // before each one; a tree lacking both categories_found and sort therefore reports only
    // categories_found.
    missingId: {
      id = R.id.categories_found;
      // Returns null both when no descendant has the id and when rootView is not a ViewGroup; the
      // root itself is never matched.
      TextView categoriesFound = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFound == null) {
        break missingId;
      }

      id = R.id.categories_found_container;
      // Checked separately from categories_found; both ids must be present, whatever their
      // nesting.
      LinearLayout categoriesFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFoundContainer == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quick_filters;
      ChipGroup quickFilters = ViewBindings.findChildViewById(rootView, id);
      if (quickFilters == null) {
        break missingId;
      }

      id = R.id.search_chip_at_least_3_stars;
      // The two SearchChipToggle lookups differ only by id, so nothing but the id keeps them
      // apart.
      SearchChipToggle searchChipAtLeast3Stars = ViewBindings.findChildViewById(rootView, id);
      if (searchChipAtLeast3Stars == null) {
        break missingId;
      }

      id = R.id.search_chip_with_reviews;
      SearchChipToggle searchChipWithReviews = ViewBindings.findChildViewById(rootView, id);
      if (searchChipWithReviews == null) {
        break missingId;
      }

      id = R.id.searchNoResults;
      TextView searchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResults == null) {
        break missingId;
      }

      id = R.id.searchResults;
      AdaptableRecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageButton sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new FSearchPageCategoriesBinding((LinearLayout) rootView, categoriesFound,
          categoriesFoundContainer, filter, filters, progress, quickFilters,
          searchChipAtLeast3Stars, searchChipWithReviews, searchNoResults, searchResults, sort);
    }
    // Resolves id to its package:type/entry name for the message, e.g. a missing progress bar
    // gives one ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
