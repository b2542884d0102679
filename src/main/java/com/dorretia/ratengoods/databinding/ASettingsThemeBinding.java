/*
 * Gives typed access to the a_settings_theme layout's four theme radio buttons and its toolbar,
 * and offers ways to create that binding. Each overload without a component argument forwards to
 * its twin with DataBindingUtil's default component. The twins pass the layout id to the
 * ViewDataBinding base, which inflates or finds the views and returns the concrete subclass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ASettingsThemeBinding extends ViewDataBinding {

    /**
     * The button fields are declared as MaterialRadioButton, so the views in the layout under
     * these ids must be of that type.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton settingsThemeDark;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton settingsThemeDefault;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton settingsThemeLight;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton settingsThemeSd;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Subclasses must pass views in this order: dark, default, light, sd, then toolbar. Because
     * all four buttons share one type, a swapped pair would still compile but point each field at
     * the wrong button.
     */
    protected ASettingsThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton settingsThemeDark
        , com.google.android.material.radiobutton.MaterialRadioButton settingsThemeDefault
        , com.google.android.material.radiobutton.MaterialRadioButton settingsThemeLight
        , com.google.android.material.radiobutton.MaterialRadioButton settingsThemeSd
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsThemeDark = settingsThemeDark;
        this.settingsThemeDefault = settingsThemeDefault;
        this.settingsThemeLight = settingsThemeLight;
        this.settingsThemeSd = settingsThemeSd;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ASettingsThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ASettingsThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflates a_settings_theme and builds the binding for it. The cast target comes
        // from the type argument.
        return androidx.databinding.ViewDataBinding.<ASettingsThemeBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.a_settings_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ASettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ASettingsThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root itself.
        return androidx.databinding.ViewDataBinding.<ASettingsThemeBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.a_settings_theme, null, false, component);
    }
    /**
     * Binds an already inflated view tree instead of inflating a new one.
     */
    public static ASettingsThemeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ASettingsThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an a_settings_theme layout; the base's result is cast to
        // this type.
        return (ASettingsThemeBinding)bind(component, view, com.dorretia.ratengoods.R.layout.a_settings_theme);
    }
}
