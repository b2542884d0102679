package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

/**
 * A view binding is an object containing references to the views of a layout.
 * This one binds `v_attributes_group_title.xml`, whose root view is the title itself.
 * To create an instance of the binding, use one of the provided static methods.
 */
public final class VAttributesGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private VAttributesGroupTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the views defined in `v_attributes_group_title.xml` without attaching them
   * to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   */
  @NonNull
  public static VAttributesGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views defined in `v_attributes_group_title.xml` and
   * optionally adds them to `root`.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent whose layout params are used, and to which the view is added
   * if `attachToRoot` is true.
   * @param attachToRoot Whether to add the inflated view to `root`.
   */
  @NonNull
  public static VAttributesGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so root only supplies layout params; the view is added afterwards, and
    // only when attachToRoot is true, which then requires a non-null root.
    View rootView = inflater.inflate(R.layout.v_attributes_group_title, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided view to the fields of the binding object.
   *
   * @param rootView The root view of the layout, which is the title view.
   * @return An instance of the generated binding class for the layout.
   * @throws NullPointerException if `rootView` is null.
   */
  @NonNull
  public static VAttributesGroupTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // The layout root is the title itself, so rootView and title refer to the same TextView; a
      // root of any other type fails with ClassCastException.
      TextView view = (TextView) rootView;
      return new VAttributesGroupTitleBinding((TextView) rootView, view);
  }
}
