/*
 * Declares the abstract data binding for the a_settings layout, exposing 26 final view references
 * that a subclass passes through the protected constructor. These are seven SwitchCompat toggles,
 * five VectorCompatTextView entries, three FrameLayouts, seven LinearLayouts, three TextViews and
 * a Toolbar. Every static inflate and bind overload calls ViewDataBinding's inflateInternal or
 * bind with R.layout.a_settings, using DataBindingUtil's default component when none is given.
 * Callers reach the views through these fields, and the screen code attaches its behaviour to
 * them.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class ASettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView profileId;

    @NonNull
    public final LinearLayout profileIdLayout;

    @NonNull
    public final VectorCompatTextView settingsAbout;

    @NonNull
    public final SwitchCompat settingsAlternativeNavigation;

    @NonNull
    public final FrameLayout settingsChat;

    @NonNull
    public final VectorCompatTextView settingsCurrencies;

    @NonNull
    public final LinearLayout settingsExternalServices;

    @NonNull
    public final VectorCompatTextView settingsFtsAccount;

    @NonNull
    public final LinearLayout settingsInfo;

    @NonNull
    public final SwitchCompat settingsLinkPreviewSwitch;

    @NonNull
    public final VectorCompatTextView settingsLocale;

    @NonNull
    public final FrameLayout settingsLogout;

    @NonNull
    public final LinearLayout settingsNotifications;

    @NonNull
    public final SwitchCompat settingsOnboardingSwitch;

    @NonNull
    public final FrameLayout settingsProfile;

    @NonNull
    public final SwitchCompat settingsPushEnabledSwitch;

    @NonNull
    public final SwitchCompat settingsPushServiceHintsEnabledSwitch;

    @NonNull
    public final SwitchCompat settingsPushSoundSwitch;

    @NonNull
    public final SwitchCompat settingsPushVibrateSwitch;

    @NonNull
    public final LinearLayout settingsServer;

    @NonNull
    public final TextView settingsServerLabel;

    @NonNull
    public final LinearLayout settingsSocial;

    @NonNull
    public final VectorCompatTextView settingsTheme;

    @NonNull
    public final TextView settingsVersion;

    @NonNull
    public final LinearLayout settingsVersionLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the field names in alphabetical order, and several share a type: seven
     * SwitchCompat, seven LinearLayout, five VectorCompatTextView. A subclass that swaps two
     * same-typed arguments still compiles but wires one field to the wrong view.
     */
    protected ASettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView profileId, LinearLayout profileIdLayout, VectorCompatTextView settingsAbout,
        SwitchCompat settingsAlternativeNavigation, FrameLayout settingsChat,
        VectorCompatTextView settingsCurrencies, LinearLayout settingsExternalServices,
        VectorCompatTextView settingsFtsAccount, LinearLayout settingsInfo,
        SwitchCompat settingsLinkPreviewSwitch, VectorCompatTextView settingsLocale,
        FrameLayout settingsLogout, LinearLayout settingsNotifications,
        SwitchCompat settingsOnboardingSwitch, FrameLayout settingsProfile,
        SwitchCompat settingsPushEnabledSwitch, SwitchCompat settingsPushServiceHintsEnabledSwitch,
        SwitchCompat settingsPushSoundSwitch, SwitchCompat settingsPushVibrateSwitch,
        LinearLayout settingsServer, TextView settingsServerLabel, LinearLayout settingsSocial,
        VectorCompatTextView settingsTheme, TextView settingsVersion,
        LinearLayout settingsVersionLayout, Toolbar toolbar) {
        // The superclass must be built first, and _localFieldCount tells it how many observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is assigned once here and never changes, since the fields are final.
        this.profileId = profileId;
        this.profileIdLayout = profileIdLayout;
        this.settingsAbout = settingsAbout;
        this.settingsAlternativeNavigation = settingsAlternativeNavigation;
        this.settingsChat = settingsChat;
        this.settingsCurrencies = settingsCurrencies;
        this.settingsExternalServices = settingsExternalServices;
        this.settingsFtsAccount = settingsFtsAccount;
        this.settingsInfo = settingsInfo;
        this.settingsLinkPreviewSwitch = settingsLinkPreviewSwitch;
        this.settingsLocale = settingsLocale;
        this.settingsLogout = settingsLogout;
        this.settingsNotifications = settingsNotifications;
        this.settingsOnboardingSwitch = settingsOnboardingSwitch;
        this.settingsProfile = settingsProfile;
        this.settingsPushEnabledSwitch = settingsPushEnabledSwitch;
        this.settingsPushServiceHintsEnabledSwitch = settingsPushServiceHintsEnabledSwitch;
        this.settingsPushSoundSwitch = settingsPushSoundSwitch;
        this.settingsPushVibrateSwitch = settingsPushVibrateSwitch;
        this.settingsServer = settingsServer;
        this.settingsServerLabel = settingsServerLabel;
        this.settingsSocial = settingsSocial;
        this.settingsTheme = settingsTheme;
        this.settingsVersion = settingsVersion;
        this.settingsVersionLayout = settingsVersionLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ASettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ASettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument replaces a cast; the framework must map a_settings to a
        // subclass of this type.
        return ViewDataBinding.<ASettingsBinding>inflateInternal(inflater, R.layout.a_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ASettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ASettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false attach give a detached view with no parent layout params.
        return ViewDataBinding.<ASettingsBinding>inflateInternal(inflater, R.layout.a_settings, null, false, component);
    }

    @NonNull
    public static ASettingsBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ASettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from a_settings.
        return (ASettingsBinding)bind(component, view, R.layout.a_settings);
    }
}
