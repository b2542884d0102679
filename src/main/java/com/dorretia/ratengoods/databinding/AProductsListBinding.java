/*
 * Binds the a_products_list layout, with a FrameLayout root, to typed fields, two of which are
 * nested bindings rather than views. bind searches the nine child ids in order and leaves the
 * labeled block on the first miss, so the id variable still names the missing view for the
 * exception. The placeholder and toolbar wrapper views are passed to
 * PlaceholderProductsListBinding.bind and VToolbarWrapperBinding.bind, and only the resulting
 * bindings are kept.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;

public final class AProductsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listsInfo;

  @NonNull
  public final TextView listsInfoProductsCount;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View listsInfoShadow;

  @NonNull
  public final TextView listsVisibilityDesc;

  @NonNull
  public final ImageView listsVisibilityIcon;

  /**
   * A nested binding, not a view; its views are reached through it.
   */
  @NonNull
  public final PlaceholderProductsListBinding productsListEmpty;

  @NonNull
  public final ListView productsListProducts;

  @NonNull
  public final FloatingActionButton scanner;

  @NonNull
  public final VToolbarWrapperBinding toolbarWrapper;

  private AProductsListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout listsInfo,
      @NonNull TextView listsInfoProductsCount, @NonNull View listsInfoShadow,
      @NonNull TextView listsVisibilityDesc, @NonNull ImageView listsVisibilityIcon,
      @NonNull PlaceholderProductsListBinding productsListEmpty,
      @NonNull ListView productsListProducts, @NonNull FloatingActionButton scanner,
      @NonNull VToolbarWrapperBinding toolbarWrapper) {
    this.rootView = rootView;
    this.listsInfo = listsInfo;
    this.listsInfoProductsCount = listsInfoProductsCount;
    this.listsInfoShadow = listsInfoShadow;
    this.listsVisibilityDesc = listsVisibilityDesc;
    this.listsVisibilityIcon = listsVisibilityIcon;
    this.productsListEmpty = productsListEmpty;
    this.productsListProducts = productsListProducts;
    this.scanner = scanner;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached; addView attaches it only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AProductsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its search. E.g. if scanner is absent, the first seven lookups
    // succeed, the break leaves id as R.id.scanner, and the exception names that resource.
    missingId: {
      id = R.id.lists_info;
      FrameLayout listsInfo = ViewBindings.findChildViewById(rootView, id);
      if (listsInfo == null) {
        break missingId;
      }

      id = R.id.lists_info_products_count;
      TextView listsInfoProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (listsInfoProductsCount == null) {
        break missingId;
      }

      id = R.id.listsInfoShadow;
      View listsInfoShadow = ViewBindings.findChildViewById(rootView, id);
      if (listsInfoShadow == null) {
        break missingId;
      }

      id = R.id.lists_visibility_desc;
      TextView listsVisibilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (listsVisibilityDesc == null) {
        break missingId;
      }

      id = R.id.lists_visibility_icon;
      ImageView listsVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (listsVisibilityIcon == null) {
        break missingId;
      }

      id = R.id.products_list_empty;
      // Looked up as a plain View, since only the binding made from it is stored.
      View productsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productsListEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later child
      // is missing and bind then throws.
      PlaceholderProductsListBinding binding_productsListEmpty = PlaceholderProductsListBinding.bind(productsListEmpty);

      id = R.id.products_list_products;
      ListView productsListProducts = ViewBindings.findChildViewById(rootView, id);
      if (productsListProducts == null) {
        break missingId;
      }

      id = R.id.scanner;
      FloatingActionButton scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.toolbar_wrapper;
      View toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }
      // The wrapper view is replaced by its own binding before construction.
      VToolbarWrapperBinding binding_toolbarWrapper = VToolbarWrapperBinding.bind(toolbarWrapper);

      // Arguments follow the private constructor's order, with the two nested bindings in place of
      // their views; the root cast requires a FrameLayout.
      return new AProductsListBinding((FrameLayout) rootView, listsInfo, listsInfoProductsCount, listsInfoShadow, listsVisibilityDesc, listsVisibilityIcon, binding_productsListEmpty, productsListProducts, scanner, binding_toolbarWrapper);
    }
    // Reached only through a break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
