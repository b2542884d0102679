/*
 * Declares the binding type for the v_post layout. It exposes the comment editor, the comment
 * list, the root and write-comment layouts and the send button as final fields, and holds a
 * CommentsAdapter and a PostViewModel as bindable variables. It also offers static inflate and
 * bind factories. The setters are abstract, so a subclass decides how a new adapter or model is
 * stored and applied, while the getters only return the protected fields.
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
import com.dorretia.ratengoods.content.post.CommentsAdapter;
import com.dorretia.ratengoods.content.post.PostViewModel;

public abstract class VPostBinding extends ViewDataBinding {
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
    protected PostViewModel mModel;
        /**
         * The subclass locates the five views in the inflated layout and passes them in;
         * _localFieldCount is the number of observables that subclass tracks.
         */
        protected VPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
        public abstract void setModel(@Nullable PostViewModel model);
    @Nullable
    public PostViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static VPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the no-parent variant below, both using
        // R.layout.v_post.
        return ViewDataBinding.<VPostBinding>inflateInternal(inflater, R.layout.v_post, root, attachToRoot, component);
    }
    @NonNull
    public static VPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null root with attachToRoot false, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VPostBinding>inflateInternal(inflater, R.layout.v_post, null, false, component);
    }
    public static VPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library finds or creates for view with R.layout.v_post.
        return (VPostBinding)bind(component, view, R.layout.v_post);
    }
}
