/*
 * Binds the profile screen layout a_profile to its data. It holds final references to the app bar,
 * chips, pager, tabs, rewards list, shimmer containers, toolbar, several LinearLayout sections and
 * other views of that layout. It also holds five bindable values: the profile model, a rewards
 * adapter, a pager adapter, a navigation model and an is-my-profile flag. Each value has a getter
 * here and an abstract setter, so a concrete subclass decides how a new value reaches the views.
 * Instances come from inflate or bind, and every overload ends in ViewDataBinding with the
 * a_profile resource.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;
import com.dorretia.ratengoods.profile.XProfileViewModel;

public abstract class AProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.google.android.material.chip.Chip chat;

  @NonNull
  public final LinearLayout createPost;

  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final LinearLayout follows;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.dorretia.ratengoods.ui.views.CircleImageView postAvatar;

  @NonNull
  public final TextView postPlaceholder;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final ImageView rewardsOverviewArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rewardsOverviewItems;

  @NonNull
  public final FrameLayout rewardsOverviewOverlay;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout rewardsShimmer;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.ScannerButton scanner;

  @NonNull
  public final com.google.android.material.chip.Chip subscribe;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout userInfoShimmer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final com.google.android.material.chip.ChipGroup userRole;

  @NonNull
  public final LinearLayout views;

  /**
   * Stays null until a subclass's setModel stores a value; getModel returns it unchanged.
   */
  @Bindable
  protected XProfileViewModel mModel;

  /**
   * Held as a raw RecyclerView.Adapter, so an adapter of any view holder type can be stored here.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mRewardsAdapter;

  /**
   * Read back through getPages; it is null until setPages stores one.
   */
  @Bindable
  protected PagerAdapter mPages;

  /**
   * Read back through getNavModel; it is null until setNavModel stores one.
   */
  @Bindable
  protected NavigationViewModel mNavModel;

  /**
   * A Boolean rather than a boolean, so it can be null as well as true or false, and readers of
   * getIsMyProfile must allow for all three.
   */
  @Bindable
  protected Boolean mIsMyProfile;

  /**
   * Parameters follow the alphabetical order of the fields. Several of them share a type, such as
   * the five LinearLayout sections createPost, followers, follows, rating and views. Swapping two
   * of these in a call still compiles but binds the wrong view.
   */
  protected AProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.google.android.material.chip.Chip chat, LinearLayout createPost, LinearLayout followers,
      LinearLayout follows, androidx.viewpager.widget.ViewPager pager,
      com.dorretia.ratengoods.ui.views.CircleImageView postAvatar, TextView postPlaceholder,
      LinearLayout rating, ImageView rewardsOverviewArrow,
      androidx.recyclerview.widget.RecyclerView rewardsOverviewItems,
      FrameLayout rewardsOverviewOverlay, com.facebook.shimmer.ShimmerFrameLayout rewardsShimmer,
      com.dorretia.ratengoods.ui.common.views.ScannerButton scanner,
      com.google.android.material.chip.Chip subscribe, com.google.android.material.tabs.TabLayout tabs,
      androidx.appcompat.widget.Toolbar toolbar,
      com.facebook.shimmer.ShimmerFrameLayout userInfoShimmer, TextView userName,
      com.google.android.material.chip.ChipGroup userRole, LinearLayout views) {
    // The binding component, the root and the count of observed fields go to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.chat = chat;
    this.createPost = createPost;
    this.followers = followers;
    this.follows = follows;
    this.pager = pager;
    this.postAvatar = postAvatar;
    this.postPlaceholder = postPlaceholder;
    this.rating = rating;
    this.rewardsOverviewArrow = rewardsOverviewArrow;
    this.rewardsOverviewItems = rewardsOverviewItems;
    this.rewardsOverviewOverlay = rewardsOverviewOverlay;
    this.rewardsShimmer = rewardsShimmer;
    this.scanner = scanner;
    this.subscribe = subscribe;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.userInfoShimmer = userInfoShimmer;
    this.userName = userName;
    this.userRole = userRole;
    this.views = views;
  }

  public abstract void setModel(@Nullable XProfileViewModel model);

  @Nullable
  public XProfileViewModel getModel() {
    return mModel;
  }

  /**
   * Like every setter here it is abstract; this class only keeps the field that the getter below
   * returns.
   */
  public abstract void setRewardsAdapter(
      @Nullable androidx.recyclerview.widget.RecyclerView.Adapter rewardsAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getRewardsAdapter() {
    return mRewardsAdapter;
  }

  public abstract void setPages(@Nullable PagerAdapter pages);

  @Nullable
  public PagerAdapter getPages() {
    return mPages;
  }

  public abstract void setNavModel(@Nullable NavigationViewModel navModel);

  @Nullable
  public NavigationViewModel getNavModel() {
    return mNavModel;
  }

  public abstract void setIsMyProfile(@Nullable Boolean isMyProfile);

  @Nullable
  public Boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  @NonNull
  public static AProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<AProfileBinding>inflateInternal(inflater, R.layout.a_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placing the view to the caller.
    return ViewDataBinding.<AProfileBinding>inflateInternal(inflater, R.layout.a_profile, null, false, component);
  }

  public static AProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an a_profile layout.
    return (AProfileBinding)bind(component, view, R.layout.a_profile);
  }
}
