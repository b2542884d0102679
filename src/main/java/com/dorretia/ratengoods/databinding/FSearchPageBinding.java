/*
 * Binds the f_search_page layout, a LinearLayout root holding filter and sort buttons,
 * quick-filter chips, a progress bar, a no-results text and the results list. inflate builds the
 * tree and always delegates to bind, which looks each required view up by id below the root and
 * either constructs the binding with all of them or throws. The binding keeps no state beyond
 * these final references.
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

public final class FSearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind after every view has been found, which keeps each
   * public field non-null.
   */
  private FSearchPageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton filter,
      @NonNull LinearLayout filters, @NonNull ProgressBar progress,
      @NonNull ChipGroup quickFilters, @NonNull SearchChipToggle searchChipAtLeast3Stars,
      @NonNull SearchChipToggle searchChipWithReviews, @NonNull TextView searchNoResults,
      @NonNull AdaptableRecyclerView searchResults, @NonNull ImageButton sort) {
    this.rootView = rootView;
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
  public static FSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout parameters apply; attaching happens
    // separately below, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.f_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSearchPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the lookup in progress, so after a break it names the first view not found;
    // lookups run in field order, so if both filter and sort were absent only filter would be
    // reported.
    missingId: {
      id = R.id.filter;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has that id.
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
      // Both chip toggles share a type, so only their ids tell them apart.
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

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new FSearchPageBinding((LinearLayout) rootView, filter, filters, progress,
          quickFilters, searchChipAtLeast3Stars, searchChipWithReviews, searchNoResults,
          searchResults, sort);
    }
    // getResourceName gives the full package:type/entry name, e.g. a missing sort button yields a
    // message ending in id/sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
