/*
 * Binds the coupon list screen, where a SwipeRefreshLayout root wraps an AdaptableRecyclerView.
 * bind searches only for the list by ID and reuses the root as the refresh field, so rootView and
 * refresh reference the same object.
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

public final class FAdmitadCouponListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdaptableRecyclerView list;

  /**
   * This is the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FAdmitadCouponListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AdaptableRecyclerView list, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAdmitadCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAdmitadCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other view bindings, parent only supplies layout params here; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_admitad_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAdmitadCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only view looked up, since findChildViewById searches among the root's
      // children and would not match the root itself.
      id = R.id.list;
      AdaptableRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FAdmitadCouponListBinding((SwipeRefreshLayout) rootView, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
