/*
 * Declares the public shape of the review editor layout's binding: final references to the action
 * button, the photo list, five score images and the stars container, plus the bindable
 * ReviewEditorViewModel that a subclass turns into view updates. The static inflate and bind
 * methods create or attach an instance for R.layout.v_review_editor, taking DataBindingUtil's
 * default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel;

public abstract class VReviewEditorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton action;
    @NonNull
    public final RecyclerView photos;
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
    /**
     * Kept here so getModel works for any subclass; the subclass's setModel writes it and
     * schedules a rebind.
     */
    @Bindable
    protected ReviewEditorViewModel mModel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks; the view arguments
     * are stored exactly as the caller cast them.
     */
    protected VReviewEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton action,
            RecyclerView photos, ImageView score1, ImageView score2, ImageView score3, ImageView score4,
            ImageView score5, RelativeLayout stars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.photos = photos;
        this.score1 = score1;
        this.score2 = score2;
        this.score3 = score3;
        this.score4 = score4;
        this.score5 = score5;
        this.stars = stars;
    }

    public abstract void setModel(@Nullable ReviewEditorViewModel model);

    @Nullable
    public ReviewEditorViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static VReviewEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VReviewEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (VReviewEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_review_editor, root, attachToRoot, component);
    }
    @NonNull
    public static VReviewEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VReviewEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (VReviewEditorBinding)ViewDataBinding.<VReviewEditorBinding>inflateInternal(inflater, R.layout.v_review_editor, null, false, component);
    }
    public static VReviewEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VReviewEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from v_review_editor; the layout id is passed so the matching binding
        // class is chosen.
        return (VReviewEditorBinding)bind(component, view, R.layout.v_review_editor);
    }
}
