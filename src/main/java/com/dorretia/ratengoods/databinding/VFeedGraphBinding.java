/*
 * Declares the binding type for the v_feed_graph layout. It holds final references to the layout's
 * views and the two bindable variables, model and isShimmering. Static factories inflate or bind
 * the layout into this type. Subclasses implement the two setters and keep mModel and
 * mIsShimmering current, and the getters read those fields back.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel;

public abstract class VFeedGraphBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton day;
    @NonNull
    public final android.widget.TextView delta;
    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.PeriodAverageView graph;
    @NonNull
    public final android.widget.TextView lastValue;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.button.MaterialButton month;
    @NonNull
    public final android.widget.LinearLayout poll;
    @NonNull
    public final com.google.android.material.button.MaterialButton pollNegative;
    @NonNull
    public final com.google.android.material.button.MaterialButton pollPositive;
    @NonNull
    public final com.google.android.material.button.MaterialButton share;
    @NonNull
    public final com.google.android.material.button.MaterialButton week;
    /**
     * Written by the subclass's setModel, and null until a model is set.
     */
    @Nullable
    @Bindable
    protected GraphViewModel mModel;
    @Nullable
    @Bindable
    protected Boolean mIsShimmering;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The view arguments arrive in the order the subclass constructor passes them.
     */
    protected VFeedGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton day,
        android.widget.TextView delta,
        com.dorretia.ratengoods.ui.common.views.PeriodAverageView graph,
        android.widget.TextView lastValue,
        android.widget.ImageView logo,
        com.google.android.material.button.MaterialButton month,
        android.widget.LinearLayout poll,
        com.google.android.material.button.MaterialButton pollNegative,
        com.google.android.material.button.MaterialButton pollPositive,
        com.google.android.material.button.MaterialButton share,
        com.google.android.material.button.MaterialButton week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.delta = delta;
        this.graph = graph;
        this.lastValue = lastValue;
        this.logo = logo;
        this.month = month;
        this.poll = poll;
        this.pollNegative = pollNegative;
        this.pollPositive = pollPositive;
        this.share = share;
        this.week = week;
    }

    /**
     * Implementations store the value in mModel and schedule a rebind, so getModel returns the
     * last model set, which may be null.
     */
    public abstract void setModel(@Nullable GraphViewModel model);
    @Nullable
    public GraphViewModel getModel() {
        return mModel;
    }

    public abstract void setIsShimmering(@Nullable Boolean isShimmering);
    @Nullable
    public Boolean getIsShimmering() {
        return mIsShimmering;
    }

    @NonNull
    public static VFeedGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VFeedGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.v_feed_graph inflates to a binding of this type. When
        // attachToRoot is false, root only supplies layout params.
        return (VFeedGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_feed_graph, root, attachToRoot, component);
    }
    @NonNull
    public static VFeedGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VFeedGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the view is not attached and gets no parent layout
        // params.
        return (VFeedGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_feed_graph, null, false, component);
    }
    public static VFeedGraphBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from v_feed_graph instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VFeedGraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (VFeedGraphBinding) bind(component, view, R.layout.v_feed_graph);
    }
}
