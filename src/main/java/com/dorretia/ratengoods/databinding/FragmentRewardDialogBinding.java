/*
 * Gives typed access to the views of the reward dialog layout. inflate builds the view tree and
 * passes it to bind, which looks up seven required children by id and returns a binding holding
 * them, with the root cast to ConstraintLayout and returned by getRoot.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FragmentRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allRewards;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button allRewards,
      @NonNull AppCompatImageButton close, @NonNull TextView description,
      @NonNull ImageView image, @NonNull Button share, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allRewards = allRewards;
    this.close = close;
    this.description = description;
    this.image = image;
    this.share = share;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false inflates a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps a single path through bind;
    // with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // first missing view in the order listed.
    missingId: {
      id = R.id.all_rewards;
      Button allRewards = ViewBindings.findChildViewById(rootView, id);
      if (allRewards == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentRewardDialogBinding((ConstraintLayout) rootView, allRewards, close,
          description, image, share, subtitle, title);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
