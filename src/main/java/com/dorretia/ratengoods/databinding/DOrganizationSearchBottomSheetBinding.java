/*
 * Gives typed access to the six views of the organization search bottom sheet and carries one
 * layout variable, a ReceiptSearchViewModel, in mVm. Instances come from the static inflate and
 * bind overloads, which all resolve R.layout.d_organization_search_bottom_sheet through
 * ViewDataBinding's inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil's default component. The view model is written only through the abstract setVm
 * and read back with getVm.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel;
import com.dorretia.ratengoods.ui.common.views.SearchView;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class DOrganizationSearchBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final RecyclerView organizations;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final VectorCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReceiptSearchViewModel mVm;

  /**
   * The views are kept in final fields marked non-null, so the layout must contain each one for
   * the references to be usable.
   */
  protected DOrganizationSearchBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, LinearLayout noResultsContainer,
      RecyclerView organizations, SearchView searchView, VectorCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noResultsContainer = noResultsContainer;
    this.organizations = organizations;
    this.searchView = searchView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides what storing a model involves. Callers go through
   * this setter instead of writing mVm.
   */
  public abstract void setVm(@Nullable ReceiptSearchViewModel vm);

  @Nullable
  public ReceiptSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DOrganizationSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. Root and attachToRoot behave
    // as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DOrganizationSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout and returns it typed as this binding; root may be null.
    return ViewDataBinding.<DOrganizationSearchBottomSheetBinding>inflateInternal(inflater, R.layout.d_organization_search_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DOrganizationSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent, which the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DOrganizationSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DOrganizationSearchBottomSheetBinding>inflateInternal(inflater, R.layout.d_organization_search_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DOrganizationSearchBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view by delegating to the component form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DOrganizationSearchBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from d_organization_search_bottom_sheet.
    return (DOrganizationSearchBottomSheetBinding)bind(component, view, R.layout.d_organization_search_bottom_sheet);
  }
}
