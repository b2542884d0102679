/*
 * Typed references to the f_main_scanner layout: a ConstraintLayout root plus seven child views.
 * The children are a camera surface, a scanner line, a manual-entry button, three cashback banner
 * pieces and a bottom stub. inflate always inflates detached, adds the root to the parent only
 * when asked, and delegates to bind. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find, so all seven must exist in the layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class FMainScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomStub and scannerLine are plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View bottomStub;

  @NonNull
  public final ImageView cashbackBanner;

  @NonNull
  public final TextView cashbackBannerText;

  @NonNull
  public final ImageView cashbackIcon;

  @NonNull
  public final MaterialButton enterManually;

  @NonNull
  public final View scannerLine;

  @NonNull
  public final SurfaceView surface;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FMainScannerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomStub,
      @NonNull ImageView cashbackBanner, @NonNull TextView cashbackBannerText,
      @NonNull ImageView cashbackIcon, @NonNull MaterialButton enterManually,
      @NonNull View scannerLine, @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.bottomStub = bottomStub;
    this.cashbackBanner = cashbackBanner;
    this.cashbackBannerText = cashbackBannerText;
    this.cashbackIcon = cashbackIcon;
    this.enterManually = enterManually;
    this.scannerLine = scannerLine;
    this.surface = surface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.f_main_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainScannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently sought. For example, a missing cashback_icon stops after
    // three successful lookups and the exception reports cashback_icon.
    missingId: {
      id = R.id.bottom_stub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.cashback_banner;
      ImageView cashbackBanner = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBanner == null) {
        break missingId;
      }

      id = R.id.cashback_banner_text;
      TextView cashbackBannerText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBannerText == null) {
        break missingId;
      }

      id = R.id.cashback_icon;
      ImageView cashbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashbackIcon == null) {
        break missingId;
      }

      id = R.id.enter_manually;
      MaterialButton enterManually = ViewBindings.findChildViewById(rootView, id);
      if (enterManually == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FMainScannerBinding((ConstraintLayout) rootView, bottomStub, cashbackBanner,
          cashbackBannerText, cashbackIcon, enterManually, scannerLine, surface);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an
    // unknown id makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
