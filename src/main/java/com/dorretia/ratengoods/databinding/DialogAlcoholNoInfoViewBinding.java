/*
 * Finds and holds the nine views of the alcohol no-info dialog layout under a RelativeLayout root.
 * inflate builds the tree without attaching it, adds it to the parent by hand when asked, then
 * calls bind. bind looks up each id in a fixed order and stops at the first view that is not
 * found. In that case it throws NullPointerException naming that id, so a binding is only built
 * when all nine views exist.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class DialogAlcoholNoInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View productPhoto;

  @NonNull
  public final ImageView scanner;

  @NonNull
  public final TextView scannerLabel;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogAlcoholNoInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView header, @NonNull ImageView image,
      @NonNull View productPhoto, @NonNull ImageView scanner, @NonNull TextView scannerLabel,
      @NonNull ImageView share, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.image = image;
    this.productPhoto = productPhoto;
    this.scanner = scanner;
    this.scannerLabel = scannerLabel;
    this.share = share;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlcoholNoInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlcoholNoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_alcohol_no_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlcoholNoInfoViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return below. For example,
    // if close is found but header is not, id is left as R.id.header and the error names header.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productPhoto;
      // productPhoto is typed as a plain View, so any kind of view with this id passes.
      View productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.scanner;
      ImageView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scanner_label;
      TextView scannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (scannerLabel == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogAlcoholNoInfoViewBinding((RelativeLayout) rootView, close, header, image,
          productPhoto, scanner, scannerLabel, share, text, title);
    }
    // Gives the full resource name, for example "com.dorretia.ratengoods:id/close", rather than
    // the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
