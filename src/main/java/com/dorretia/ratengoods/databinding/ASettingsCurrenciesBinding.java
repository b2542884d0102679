/*
 * Wraps an inflated a_settings_currencies layout with typed references to its scroll view,
 * currency radio group and toolbar. Both inflate overloads end in bind, which looks up the three
 * children by id. It either builds the binding or throws, naming the first id it could not find.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class ASettingsCurrenciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioGroup settingsCurrenciesList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private ASettingsCurrenciesBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull RadioGroup settingsCurrenciesList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.settingsCurrenciesList = settingsCurrenciesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASettingsCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingsCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters while leaving
    // the add to the next step. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.a_settings_currencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingsCurrenciesBinding bind(@NonNull View rootView) {
    // Resolves each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent; scrollView
      // is checked first.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settings_currencies_list;
      RadioGroup settingsCurrenciesList = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrenciesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ASettingsCurrenciesBinding((LinearLayout) rootView, scrollView,
          settingsCurrenciesList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a full name, so the message ends in something like
    // com.dorretia.ratengoods:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
