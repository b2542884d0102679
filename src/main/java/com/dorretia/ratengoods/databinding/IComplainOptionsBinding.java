/*
 * Holds the views of the complain options container: a LinearLayout root holding one RecyclerView
 * for the options. The inflate overloads funnel into bind, which requires that list by id and
 * throws with its resource name when it is missing.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class IComplainOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView complainOptions;

  private IComplainOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView complainOptions) {
    this.rootView = rootView;
    this.complainOptions = complainOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IComplainOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IComplainOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent only when attachToParent is true. A null
    // parent with a true flag throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.i_complain_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IComplainOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A single required lookup: either the holder is returned inside the block, or the break
    // leaves id at R.id.complain_options for the message.
    missingId: {
      id = R.id.complain_options;
      RecyclerView complainOptions = ViewBindings.findChildViewById(rootView, id);
      if (complainOptions == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new IComplainOptionsBinding((LinearLayout) rootView, complainOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
