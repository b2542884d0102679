/*
 * Holds direct references to the views of f_promo_partners_list, where the root is a
 * SwipeRefreshLayout that also serves as the refresh field and contains the list view. inflate
 * creates the view tree and hands it to bind, which looks up the list by id and fails fast with
 * the missing id's name when the view is absent.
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

/**
 * A view binding class for the layout f_promo_partners_list.xml
 */
public final class FPromoPartnersListBinding implements ViewBinding {
  /**
   * The same object as refresh; getRoot returns it through this field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FPromoPartnersListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FPromoPartnersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPromoPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when asked, the root is added to parent afterwards so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.f_promo_partners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPromoPartnersListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's id
    // for the error below.
    missingId: {
      id = R.id.list;
      AdaptableRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      // Both casts assume the root of the passed tree is a SwipeRefreshLayout; any other root
      // throws ClassCastException.
      return new FPromoPartnersListBinding((SwipeRefreshLayout) rootView, list, refresh);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
