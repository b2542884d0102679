/*
 * Declares the binding surface of the a_xsearch screen: final references to its app bar, search
 * box, editor, hint, toggle, tabs, pager, history list, twelve preset images, three barriers and
 * two guidelines, plus the bound XSearchViewModel. Callers get an instance through the inflate or
 * bind factories and then give it a model through setModel. AXsearchBindingImpl implements
 * setModel, stores the model in mModel and keeps the views in step with it. getModel only returns
 * that field, so it is null until a model is set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel;

public abstract class AXsearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Barriers and guidelines are ConstraintLayout helpers; they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final ViewPager pages;

  /**
   * The preset fields are declared in name order, so preset10 to preset12 come before preset2; the
   * constructor parameters use the same order, which matters when matching arguments by position.
   */
  @NonNull
  public final ImageView preset1;

  @NonNull
  public final ImageView preset10;

  @NonNull
  public final ImageView preset11;

  @NonNull
  public final ImageView preset12;

  @NonNull
  public final ImageView preset2;

  @NonNull
  public final ImageView preset3;

  @NonNull
  public final ImageView preset4;

  @NonNull
  public final ImageView preset5;

  @NonNull
  public final ImageView preset6;

  @NonNull
  public final ImageView preset7;

  @NonNull
  public final ImageView preset8;

  @NonNull
  public final ImageView preset9;

  @NonNull
  public final ConstraintLayout presetContainer;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final EditText searchEditor;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchToggle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected XSearchViewModel mModel;

  /**
   * Arguments must arrive in the listed order: many share a type, such as the twelve ImageViews,
   * so a swapped pair would still compile but bind the wrong view.
   */
  protected AXsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Barrier barrier1, Barrier barrier2, Barrier barrier3, Guideline guide1,
      Guideline guide2, RecyclerView history, ViewPager pages, ImageView preset1,
      ImageView preset10, ImageView preset11, ImageView preset12, ImageView preset2,
      ImageView preset3, ImageView preset4, ImageView preset5, ImageView preset6,
      ImageView preset7, ImageView preset8, ImageView preset9, ConstraintLayout presetContainer,
      MaterialCardView searchBox, FrameLayout searchContainer, EditText searchEditor,
      TextView searchHint, ImageView searchToggle, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.history = history;
    this.pages = pages;
    this.preset1 = preset1;
    this.preset10 = preset10;
    this.preset11 = preset11;
    this.preset12 = preset12;
    this.preset2 = preset2;
    this.preset3 = preset3;
    this.preset4 = preset4;
    this.preset5 = preset5;
    this.preset6 = preset6;
    this.preset7 = preset7;
    this.preset8 = preset8;
    this.preset9 = preset9;
    this.presetContainer = presetContainer;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.searchEditor = searchEditor;
    this.searchHint = searchHint;
    this.searchToggle = searchToggle;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it changed and schedules a rebind; with null, the
   * next pass binds as if no query, presets or state were present.
   */
  public abstract void setModel(@Nullable XSearchViewModel model);

  @Nullable
  public XSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AXsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AXsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a_xsearch with no parent and does not attach it.
    return ViewDataBinding.<AXsearchBinding>inflateInternal(inflater, R.layout.a_xsearch, null, false, component);
  }

  @NonNull
  public static AXsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AXsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root, so root must then be non-null.
    return ViewDataBinding.<AXsearchBinding>inflateInternal(inflater, R.layout.a_xsearch, root, attachToRoot, component);
  }

  @NonNull
  public static AXsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AXsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from a_xsearch.
    return (AXsearchBinding)bind(component, view, R.layout.a_xsearch);
  }
}
