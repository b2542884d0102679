/*
 * Abstract data-binding base for the i_history_rate row. It keeps typed references to the purchase
 * date, photo, review button, five score images, their container and the title, plus the bindable
 * HistoryItemForRateViewModel. A subclass implements setModel. The static factories pass through
 * ViewDataBinding's inflateInternal or bind, which create the binding for that layout id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel;
import com.dorretia.ratengoods.ui.views.CircleImageView;

public abstract class IHistoryRateBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateOfPurchase;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final MaterialButton review;
    @NonNull
    public final ImageView score1;
    @NonNull
    public final ImageView score2;
    @NonNull
    public final ImageView score3;
    @NonNull
    public final ImageView score4;
    @NonNull
    public final ImageView score5;
    @NonNull
    public final RelativeLayout stars;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setModel; getModel returns null until a model has been set.
     */
    @Bindable
    protected HistoryItemForRateViewModel mModel;

    /**
     * Receives views that have already been located in the layout; localFieldCount goes to the
     * base class and sets how many observed fields it tracks.
     */
    protected IHistoryRateBinding(Object bindingComponent, View root, int localFieldCount, TextView dateOfPurchase, CircleImageView photo, MaterialButton review, ImageView score1, ImageView score2, ImageView score3, ImageView score4, ImageView score5, RelativeLayout stars, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.dateOfPurchase = dateOfPurchase;
        this.photo = photo;
        this.review = review;
        this.score1 = score1;
        this.score2 = score2;
        this.score3 = score3;
        this.score4 = score4;
        this.score5 = score5;
        this.stars = stars;
        this.title = title;
    }

    public abstract void setModel(@Nullable HistoryItemForRateViewModel model);

    @Nullable
    public HistoryItemForRateViewModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static IHistoryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IHistoryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for i_history_rate is of this type.
        return (IHistoryRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_history_rate, root, attachToRoot, component);
    }

    @NonNull
    public static IHistoryRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IHistoryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach set to false, the inflated view comes back detached, and the
        // caller must add it to a parent.
        return (IHistoryRateBinding)inflate(inflater, (ViewGroup)null, false, component);
    }

    @NonNull
    public static IHistoryRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IHistoryRateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from i_history_rate, without inflating a new one.
        return (IHistoryRateBinding)bind(component, view, R.layout.i_history_rate);
    }
}
