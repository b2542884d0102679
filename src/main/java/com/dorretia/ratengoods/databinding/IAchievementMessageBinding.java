/*
 * Declares the binding for an achievement message item: references to four text views and an image
 * view, plus a bindable model, with the model setter left to the concrete subclass. The static
 * inflate and bind methods all target the i_achievement_message layout and fall back to the
 * default binding component when none is passed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.AchievementNotificationViewModel;

public abstract class IAchievementMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView relativeTime;
    @NonNull
    public final TextView rewardDescription;
    @NonNull
    public final TextView rewardEvent;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final TextView rewardTitle;
    /**
     * Holds the model set through setModel in the subclass and returned by getModel; null until
     * one is set.
     */
    @Bindable
    protected AchievementNotificationViewModel mModel;

    /**
     * Views arrive already located by the subclass; the local field count sizes the
     * observable-field slots the base class tracks.
     */
    protected IAchievementMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView relativeTime, TextView rewardDescription, TextView rewardEvent,
        ImageView rewardIcon, TextView rewardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeTime = relativeTime;
        this.rewardDescription = rewardDescription;
        this.rewardEvent = rewardEvent;
        this.rewardIcon = rewardIcon;
        this.rewardTitle = rewardTitle;
    }

    public abstract void setModel(@Nullable AchievementNotificationViewModel model);

    @Nullable
    public AchievementNotificationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static IAchievementMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IAchievementMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass straight through to inflateInternal along with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IAchievementMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IAchievementMessageBinding>inflateInternal(inflater, R.layout.i_achievement_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IAchievementMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the view tree is returned detached.
        return ViewDataBinding.<IAchievementMessageBinding>inflateInternal(inflater, R.layout.i_achievement_message, null, false, component);
    }

    @NonNull
    public static IAchievementMessageBinding bind(@NonNull View view) {
        // Use for a view already inflated from i_achievement_message; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IAchievementMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (IAchievementMessageBinding)bind(component, view, R.layout.i_achievement_message);
    }
}
