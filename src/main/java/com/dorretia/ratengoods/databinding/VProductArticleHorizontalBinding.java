/*
 * Declares the typed binding for the horizontal product article layout. It holds the image view
 * and the bindable title and subtitle, and subclasses implement the setters that push these into
 * views. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with the v_product_article_horizontal resource. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VProductArticleHorizontalBinding extends ViewDataBinding {
    /**
     * Read back by the getters below; only subclass setters write these fields, so the getters
     * return null until a value is set.
     */
    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    @NonNull
    public final ImageView imageView;


    /**
     * Stores the image reference once; the subclass constructor supplies it from the mapped view
     * slots before any setter can run.
     */
    protected VProductArticleHorizontalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    @NonNull
    public static VProductArticleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers without a custom DataBindingComponent reach the
        // same inflation path as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VProductArticleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with a null root it is left
        // unattached.
        return ViewDataBinding.<VProductArticleHorizontalBinding>inflateInternal(inflater, R.layout.v_product_article_horizontal, root, attachToRoot, component);
    }
    @NonNull
    public static VProductArticleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VProductArticleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root to a view
        // tree itself.
        return ViewDataBinding.<VProductArticleHorizontalBinding>inflateInternal(inflater, R.layout.v_product_article_horizontal, null, false, component);
    }
    public static VProductArticleHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VProductArticleHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding found for the view is this layout's type, which the
        // cast relies on.
        return (VProductArticleHorizontalBinding)bind(component, view, R.layout.v_product_article_horizontal);
    }
}
