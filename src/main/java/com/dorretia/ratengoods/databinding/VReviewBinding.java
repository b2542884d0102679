/*
 * Declares the binding type for the v_review layout. It exposes the comment editor, the comment
 * list, the root and write-comment layouts and the send button as final fields, and holds a
 * reviews CommentsAdapter and a ReviewViewModel as bindable variables. It also offers static
 * inflate and bind factories. The setters are abstract and the getters only return the protected
 * fields, so what gets stored is up to the subclass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.reviews.adapters.CommentsAdapter;
import com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel;

public abstract class VReviewBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentEditor;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout reviewRoot;
    @NonNull
    public final android.widget.ImageButton send;
    @NonNull
    public final RelativeLayout writeComment;
    @Bindable
    protected CommentsAdapter mAdapter;
    @Bindable
    protected ReviewViewModel mModel;
        /**
         * The subclass finds the five views and passes them in; each is assigned once and never
         * changes after construction.
         */
        protected VReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText commentEditor, RecyclerView list, RelativeLayout reviewRoot, android.widget.ImageButton send,
         RelativeLayout writeComment) {
            super(_bindingComponent, _root, _localFieldCount);
        this.commentEditor = commentEditor;
        this.list = list;
        this.reviewRoot = reviewRoot;
        this.send = send;
        this.writeComment = writeComment;
    }
        public abstract void setAdapter(@Nullable CommentsAdapter adapter);
    @Nullable
    public CommentsAdapter getAdapter() {
        return mAdapter;
    }
        public abstract void setModel(@Nullable ReviewViewModel model);
    @Nullable
    public ReviewViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static VReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.v_review and returns its binding typed as
        // VReviewBinding.
        return ViewDataBinding.<VReviewBinding>inflateInternal(inflater, R.layout.v_review, root, attachToRoot, component);
    }
    @NonNull
    public static VReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the returned root view is detached from any
        // parent.
        return ViewDataBinding.<VReviewBinding>inflateInternal(inflater, R.layout.v_review, null, false, component);
    }
    public static VReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library finds or creates for view with R.layout.v_review.
        return (VReviewBinding)bind(component, view, R.layout.v_review);
    }
}
