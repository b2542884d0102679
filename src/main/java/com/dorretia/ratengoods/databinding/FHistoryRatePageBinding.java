/*
 * Holds typed references to the history-rate page: a SwipeRefreshLayout root that also serves as
 * the refresher field, and an AdaptableRecyclerView list. The inflate overloads inflate
 * R.layout.f_history_rate_page detached, add it to the parent only when asked, and then hand the
 * root to bind. bind looks up the list by id and throws if it is absent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class FHistoryRatePageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresher;

  private FHistoryRatePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AdaptableRecyclerView list, @NonNull SwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.list = list;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHistoryRatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHistoryRatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent; attaching happens afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.f_history_rate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHistoryRatePageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the lines below turn into a resource name for the exception.
    missingId: {
      id = R.id.list;
      AdaptableRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // refresher is the root itself, so rootView must be a SwipeRefreshLayout or the cast throws
      // ClassCastException.
      SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

      return new FHistoryRatePageBinding((SwipeRefreshLayout) rootView, list, refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
