package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

/**
 * A view binding is an object containing references to the views of a layout.
 * This one binds `v_cart_menu_item.xml`.
 * To create an instance of the binding, use one of the provided static methods.
 */
public final class VCartMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageButton cartLogo;

  private VCartMenuItemBinding(@NonNull FrameLayout rootView, @NonNull TextView cartBadge,
      @NonNull ImageButton cartLogo) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.cartLogo = cartLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views defined in `v_cart_menu_item.xml` without attaching them
   * to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   */
  @NonNull
  public static VCartMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views defined in `v_cart_menu_item.xml` and
   * optionally adds them to `root`.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent whose layout params are used, and to which the view is added
   * if `attachToRoot` is true.
   * @param attachToRoot Whether to add the inflated view to `root`.
   */
  @NonNull
  public static VCartMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attached separately so root supplies layout params even when the view is not added;
    // attachToRoot true requires a non-null root.
    View rootView = inflater.inflate(R.layout.v_cart_menu_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided views to their respective fields in the binding object. If required views
   * are not provided, a {@link NullPointerException} for that view is thrown at runtime.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the generated binding class for the layout if the provided root matches
   * a layout pattern or raises a {@link NullPointerException} otherwise.
   */
  @NonNull
  public static VCartMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break on the first missing view leaves id
    // holding that view's ID for the message.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_logo;
      ImageButton cartLogo = ViewBindings.findChildViewById(rootView, id);
      if (cartLogo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails with ClassCastException.
      return new VCartMenuItemBinding((FrameLayout) rootView, cartBadge, cartLogo);
    }
    // getResourceName gives the full resource name, for example one ending in id/cart_logo when
    // only the badge was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
