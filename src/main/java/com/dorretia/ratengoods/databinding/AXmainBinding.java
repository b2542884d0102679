/*
 * Binds the views of the a_xmain layout into final fields under a CoordinatorLayout root. The
 * layout holds a group of views prefixed "new" alongside unprefixed counterparts, such as newPager
 * and pager, or newToolbarLogoContainer and toolbarLogoContainer. bind requires every one of them,
 * so removing either group from the XML means removing its fields here too. Both inflate overloads
 * route through bind, which resolves each id in a fixed order and throws naming the first one
 * missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.CircleImageView;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;

public final class AXmainBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers receive it typed as a CoordinatorLayout through
   * that method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView newAvatar;

  @NonNull
  public final ImageView newNotifications;

  @NonNull
  public final ViewPager2 newPager;

  @NonNull
  public final ImageView newToolbarLog;

  @NonNull
  public final ConstraintLayout newToolbarLogoContainer;

  @NonNull
  public final TextView newToolbarText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ScannerButton scanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final FrameLayout toolbarLogoContainer;

  /**
   * The argument order must match the call at the end of bind. Two ViewPager2 and several
   * ImageView parameters share types, so swapping them would still compile.
   */
  private AXmainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CircleImageView newAvatar, @NonNull ImageView newNotifications,
      @NonNull ViewPager2 newPager, @NonNull ImageView newToolbarLog,
      @NonNull ConstraintLayout newToolbarLogoContainer, @NonNull TextView newToolbarText,
      @NonNull ViewPager2 pager, @NonNull ScannerButton scanner, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarLogo,
      @NonNull FrameLayout toolbarLogoContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.newAvatar = newAvatar;
    this.newNotifications = newNotifications;
    this.newPager = newPager;
    this.newToolbarLog = newToolbarLog;
    this.newToolbarLogoContainer = newToolbarLogoContainer;
    this.newToolbarText = newToolbarText;
    this.pager = pager;
    this.scanner = scanner;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarLogoContainer = toolbarLogoContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AXmainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AXmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is handed to bind. Attaching
    // happens below, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.a_xmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AXmainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks here with id holding that id. For instance, with appbar,
    // newAvatar and newNotifications found but new_pager absent, the message names new_pager.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.newAvatar;
      CircleImageView newAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newAvatar == null) {
        break missingId;
      }

      id = R.id.newNotifications;
      ImageView newNotifications = ViewBindings.findChildViewById(rootView, id);
      if (newNotifications == null) {
        break missingId;
      }

      // The resource id is new_pager while the field is newPager, unlike the other new-prefixed
      // ids, which match their fields; search for the snake_case id when editing the XML.
      id = R.id.new_pager;
      ViewPager2 newPager = ViewBindings.findChildViewById(rootView, id);
      if (newPager == null) {
        break missingId;
      }

      id = R.id.newToolbarLog;
      ImageView newToolbarLog = ViewBindings.findChildViewById(rootView, id);
      if (newToolbarLog == null) {
        break missingId;
      }

      id = R.id.newToolbarLogoContainer;
      // This container is a ConstraintLayout, while toolbarLogoContainer below is a FrameLayout.
      // Changing either tag in the XML also requires changing the declared type here, or the
      // assignment throws ClassCastException at runtime.
      ConstraintLayout newToolbarLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (newToolbarLogoContainer == null) {
        break missingId;
      }

      id = R.id.newToolbarText;
      TextView newToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (newToolbarText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scanner;
      ScannerButton scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarLogoContainer;
      FrameLayout toolbarLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoContainer == null) {
        break missingId;
      }

      // The cast requires the root of a_xmain to be a CoordinatorLayout.
      return new AXmainBinding((CoordinatorLayout) rootView, appbar, newAvatar, newNotifications,
          newPager, newToolbarLog, newToolbarLogoContainer, newToolbarText, pager, scanner, tabs,
          toolbar, toolbarLogo, toolbarLogoContainer);
    }
    // Turns the int id into a readable name, e.g. "com.dorretia.ratengoods:id/newAvatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
