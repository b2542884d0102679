/*
 * Wraps the link-preview layout, whose root is a CardView, and exposes typed references to its
 * content frame, title, description, image and shimmer views. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which looks up every child once and hands them to the private constructor, so the final fields
 * are set a single time and are never null afterwards.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorretia.ratengoods.R;

public final class VLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView linkPreviewDescription;

  @NonNull
  public final ImageView linkPreviewImage;

  @NonNull
  public final TextView linkPreviewTitle;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private VLinkPreviewBinding(@NonNull CardView rootView, @NonNull FrameLayout content,
      @NonNull TextView linkPreviewDescription, @NonNull ImageView linkPreviewImage,
      @NonNull TextView linkPreviewTitle, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.content = content;
    this.linkPreviewDescription = linkPreviewDescription;
    this.linkPreviewImage = linkPreviewImage;
    this.linkPreviewTitle = linkPreviewTitle;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately lets the parent supply
    // layout params while the call still returns the layout root, not the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.v_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLinkPreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each id is assigned before its lookup, so the first miss leaves the block with id naming
    // that view. If link_preview_image is absent, content and description have been found, title
    // and shimmer are never searched, and the message ends with the image's resource name.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.link_preview_description;
      TextView linkPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewDescription == null) {
        break missingId;
      }

      id = R.id.link_preview_image;
      ImageView linkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImage == null) {
        break missingId;
      }

      id = R.id.link_preview_title;
      TextView linkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewTitle == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a CardView.
      return new VLinkPreviewBinding((CardView) rootView, content, linkPreviewDescription,
          linkPreviewImage, linkPreviewTitle, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
