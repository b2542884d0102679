/*
 * Wraps the f_search_main layout, whose root is itself the ViewPager, in a view binding; inflate
 * creates that tree and bind casts the root, so getRoot and searchPager return one and the same
 * object.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorretia.ratengoods.R;

public final class FSearchMainBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager searchPager;

  private FSearchMainBinding(@NonNull ViewPager rootView, @NonNull ViewPager searchPager) {
    this.rootView = rootView;
    this.searchPager = searchPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent only for layout parameters; the explicit addView
    // then attaches, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.f_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSearchMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager fails this cast with ClassCastException.
    ViewPager searchPager = (ViewPager) rootView;

    return new FSearchMainBinding((ViewPager) rootView, searchPager);
  }
}
