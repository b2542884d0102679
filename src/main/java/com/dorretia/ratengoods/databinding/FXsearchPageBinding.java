/*
 * Gives typed access to the RecyclerView and ProgressBar of the f_xsearch_page layout, whose root
 * is a FrameLayout. It uses plain view binding, with no variables and no observers. Both inflate
 * overloads end in bind, which finds each child by id and throws if any is missing.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

/**
 * Final view binding; the only state is the three view references.
 */
public final class FXsearchPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBar progress;

  private FXsearchPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView items,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.items = items;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FXsearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FXsearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the parent's layout params still apply, and
    // attaches afterwards with addView. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.f_xsearch_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FXsearchPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. At that point id still holds the id
    // that was not found, so the exception can name it.
    missingId: {
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FXsearchPageBinding((FrameLayout) rootView, items, progress);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
