/*
 * Binding for the f_go_scanner layout, whose root is a FrameLayout holding a hint text, a product
 * list, a scanner line view and a SurfaceView. Both inflate overloads end in bind, which looks up
 * each child by id and exposes them as final fields. A missing child ends the lookup with a
 * NullPointerException that names the view's resource id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.common.views.AdaptableTextView;

public final class FGoScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdaptableTextView hint;

  @NonNull
  public final AdaptableRecyclerView products;

  @NonNull
  public final View scannerLine;

  @NonNull
  public final SurfaceView surface;

  private FGoScannerBinding(@NonNull FrameLayout rootView, @NonNull AdaptableTextView hint,
      @NonNull AdaptableRecyclerView products, @NonNull View scannerLine,
      @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.hint = hint;
    this.products = products;
    this.scannerLine = scannerLine;
    this.surface = surface;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGoScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout parameters, and is
    // added to parent afterwards when requested.
    View root = inflater.inflate(R.layout.f_go_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGoScannerBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break out of missingId it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.hint;
      AdaptableTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        // Checks run in the order hint, products, scanner_line, surface, and the first missing one
        // stops the rest.
        break missingId;
      }

      id = R.id.products;
      AdaptableRecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.scanner_line;
      View scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new FGoScannerBinding((FrameLayout) rootView, hint, products, scannerLine, surface);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
