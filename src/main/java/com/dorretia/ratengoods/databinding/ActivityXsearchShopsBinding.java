/*
 * Gives typed access to the views of the shop-search screen: back and close buttons, a search
 * field, a nearby list, a suggestions list and a find-on-map button. It also holds two child
 * bindings, VLocationServiceEnableBinding and VLocationAccessRequestBinding, one for each included
 * layout, and exposes them as fields so callers can reach their views through them. It declares no
 * bindable variables of its own. Callers get an instance from an inflate overload for
 * R.layout.activity_xsearch_shops or from bind on a view tree inflated from that layout. The
 * overloads that take no component fill in DataBindingUtil's default and delegate to the variants
 * marked @Deprecated.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class ActivityXsearchShopsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final MaterialButton findOnMap;

  @NonNull
  public final RecyclerView listNearby;

  @NonNull
  public final AdaptableRecyclerView listSuggestions;

  @NonNull
  public final VLocationServiceEnableBinding locationServiceEnable;

  @NonNull
  public final VLocationAccessRequestBinding locationServiceRequest;

  @NonNull
  public final EditText search;

  /**
   * The two child bindings arrive already built; the subclass registers them as contained after
   * this constructor returns.
   */
  protected ActivityXsearchShopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton back, AppCompatImageButton close,
      MaterialButton findOnMap, RecyclerView listNearby, AdaptableRecyclerView listSuggestions,
      VLocationServiceEnableBinding locationServiceEnable,
      VLocationAccessRequestBinding locationServiceRequest, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.findOnMap = findOnMap;
    this.listNearby = listNearby;
    this.listSuggestions = listSuggestions;
    this.locationServiceEnable = locationServiceEnable;
    this.locationServiceRequest = locationServiceRequest;
    this.search = search;
  }

  @NonNull
  public static ActivityXsearchShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXsearchShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only to build layout params for the inflated view.
    return ViewDataBinding.<ActivityXsearchShopsBinding>inflateInternal(inflater, R.layout.activity_xsearch_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXsearchShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXsearchShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached root without parent layout params.
    return ViewDataBinding.<ActivityXsearchShopsBinding>inflateInternal(inflater, R.layout.activity_xsearch_shops, null, false, component);
  }

  public static ActivityXsearchShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXsearchShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tree inflated from activity_xsearch_shops, since the lookup is
    // keyed by that layout id.
    return (ActivityXsearchShopsBinding)bind(component, view, R.layout.activity_xsearch_shops);
  }
}
