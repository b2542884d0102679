/*
 * Wraps an inflated a_settings_locale layout with typed references to three locale radio buttons
 * and a toolbar. Inflation ends in bind, which finds each child by id in a fixed order: default,
 * en, ru, then toolbar. It throws on the first one that is absent. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class ASettingsLocaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton settingsLocaleDefault;

  @NonNull
  public final RadioButton settingsLocaleEn;

  @NonNull
  public final RadioButton settingsLocaleRu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only once bind has found all four children.
   */
  private ASettingsLocaleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton settingsLocaleDefault, @NonNull RadioButton settingsLocaleEn,
      @NonNull RadioButton settingsLocaleRu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingsLocaleDefault = settingsLocaleDefault;
    this.settingsLocaleEn = settingsLocaleEn;
    this.settingsLocaleRu = settingsLocaleRu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASettingsLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingsLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_settings_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingsLocaleBinding bind(@NonNull View rootView) {
    // Resolves each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // If several buttons are missing, the default button is checked first and so is the one
      // reported.
      id = R.id.settings_locale_default;
      RadioButton settingsLocaleDefault = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocaleDefault == null) {
        break missingId;
      }

      id = R.id.settings_locale_en;
      RadioButton settingsLocaleEn = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocaleEn == null) {
        break missingId;
      }

      id = R.id.settings_locale_ru;
      RadioButton settingsLocaleRu = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocaleRu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ASettingsLocaleBinding((LinearLayout) rootView, settingsLocaleDefault,
          settingsLocaleEn, settingsLocaleRu, toolbar);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    // For example, a missing settings_locale_ru gives a name ending in id/settings_locale_ru.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
