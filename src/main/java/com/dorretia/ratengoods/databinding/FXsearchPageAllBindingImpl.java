package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class FXsearchPageAllBindingImpl extends FXsearchPageAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"i_feed_content_article", "i_feed_content_article", "i_feed_content_article", "i_xsearch_manufacturer", "i_xsearch_manufacturer", "i_xsearch_manufacturer", "i_feed_content_post", "i_feed_content_post", "i_feed_content_post", "i_xsearch_product", "i_xsearch_product", "i_xsearch_product", "i_feed_content_review", "i_feed_content_review", "i_feed_content_review", "item_tag_subscription", "item_tag_subscription", "item_tag_subscription", "i_xuser", "i_xuser", "i_xuser"},
            new int[] {1, 2, 3, 6, 7, 8, 11, 12, 13, 16, 17, 18, 22, 23, 24, 27, 28, 29, 33, 34, 35},
            new int[] {R.layout.i_feed_content_article, R.layout.i_feed_content_article, R.layout.i_feed_content_article, R.layout.i_xsearch_manufacturer, R.layout.i_xsearch_manufacturer, R.layout.i_xsearch_manufacturer, R.layout.i_feed_content_post, R.layout.i_feed_content_post, R.layout.i_feed_content_post, R.layout.i_xsearch_product, R.layout.i_xsearch_product, R.layout.i_xsearch_product, R.layout.i_feed_content_review, R.layout.i_feed_content_review, R.layout.i_feed_content_review, R.layout.item_tag_subscription, R.layout.item_tag_subscription, R.layout.item_tag_subscription, R.layout.i_xuser, R.layout.i_xuser, R.layout.i_xuser});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articles_block, 4);
        sViewsWithIds.put(R.id.articles_title, 5);
        sViewsWithIds.put(R.id.manufacturers_block, 9);
        sViewsWithIds.put(R.id.manufacturers_title, 10);
        sViewsWithIds.put(R.id.posts_block, 14);
        sViewsWithIds.put(R.id.posts_title, 15);
        sViewsWithIds.put(R.id.products_block, 19);
        sViewsWithIds.put(R.id.products_title, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.reviews_block, 25);
        sViewsWithIds.put(R.id.reviews_title, 26);
        sViewsWithIds.put(R.id.tags_block, 30);
        sViewsWithIds.put(R.id.tags_title, 31);
        sViewsWithIds.put(R.id.title, 32);
        sViewsWithIds.put(R.id.users_block, 36);
        sViewsWithIds.put(R.id.users_filter_experts, 37);
        sViewsWithIds.put(R.id.users_filter_manufacturers, 38);
        sViewsWithIds.put(R.id.users_title, 39);
    }
    // views

    public FXsearchPageAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FXsearchPageAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.databinding.IFeedContentArticleBinding) bindings[1]
            , (com.dorretia.ratengoods.databinding.IFeedContentArticleBinding) bindings[2]
            , (com.dorretia.ratengoods.databinding.IFeedContentArticleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorretia.ratengoods.databinding.IXsearchManufacturerBinding) bindings[6]
            , (com.dorretia.ratengoods.databinding.IXsearchManufacturerBinding) bindings[7]
            , (com.dorretia.ratengoods.databinding.IXsearchManufacturerBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableLinearLayout) bindings[0]
            , (com.dorretia.ratengoods.databinding.IFeedContentPostBinding) bindings[11]
            , (com.dorretia.ratengoods.databinding.IFeedContentPostBinding) bindings[12]
            , (com.dorretia.ratengoods.databinding.IFeedContentPostBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dorretia.ratengoods.databinding.IXsearchProductBinding) bindings[16]
            , (com.dorretia.ratengoods.databinding.IXsearchProductBinding) bindings[17]
            , (com.dorretia.ratengoods.databinding.IXsearchProductBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (com.dorretia.ratengoods.databinding.IFeedContentReviewBinding) bindings[22]
            , (com.dorretia.ratengoods.databinding.IFeedContentReviewBinding) bindings[23]
            , (com.dorretia.ratengoods.databinding.IFeedContentReviewBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding) bindings[27]
            , (com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding) bindings[28]
            , (com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[32]
            , (com.dorretia.ratengoods.databinding.IXuserBinding) bindings[33]
            , (com.dorretia.ratengoods.databinding.IXuserBinding) bindings[34]
            , (com.dorretia.ratengoods.databinding.IXuserBinding) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.chip.Chip) bindings[37]
            , (com.google.android.material.chip.Chip) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            );
        setContainedBinding(this.article1);
        setContainedBinding(this.article2);
        setContainedBinding(this.article3);
        setContainedBinding(this.manufacturer1);
        setContainedBinding(this.manufacturer2);
        setContainedBinding(this.manufacturer3);
        setContainedBinding(this.post1);
        setContainedBinding(this.post2);
        setContainedBinding(this.post3);
        setContainedBinding(this.product1);
        setContainedBinding(this.product2);
        setContainedBinding(this.product3);
        setContainedBinding(this.review1);
        setContainedBinding(this.review2);
        setContainedBinding(this.review3);
        setContainedBinding(this.tag1);
        setContainedBinding(this.tag2);
        setContainedBinding(this.tag3);
        setContainedBinding(this.user1);
        setContainedBinding(this.user2);
        setContainedBinding(this.user3);
        this.pageRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        article1.invalidateAll();
        article2.invalidateAll();
        article3.invalidateAll();
        manufacturer1.invalidateAll();
        manufacturer2.invalidateAll();
        manufacturer3.invalidateAll();
        post1.invalidateAll();
        post2.invalidateAll();
        post3.invalidateAll();
        product1.invalidateAll();
        product2.invalidateAll();
        product3.invalidateAll();
        review1.invalidateAll();
        review2.invalidateAll();
        review3.invalidateAll();
        tag1.invalidateAll();
        tag2.invalidateAll();
        tag3.invalidateAll();
        user1.invalidateAll();
        user2.invalidateAll();
        user3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (article1.hasPendingBindings()) {
            return true;
        }
        if (article2.hasPendingBindings()) {
            return true;
        }
        if (article3.hasPendingBindings()) {
            return true;
        }
        if (manufacturer1.hasPendingBindings()) {
            return true;
        }
        if (manufacturer2.hasPendingBindings()) {
            return true;
        }
        if (manufacturer3.hasPendingBindings()) {
            return true;
        }
        if (post1.hasPendingBindings()) {
            return true;
        }
        if (post2.hasPendingBindings()) {
            return true;
        }
        if (post3.hasPendingBindings()) {
            return true;
        }
        if (product1.hasPendingBindings()) {
            return true;
        }
        if (product2.hasPendingBindings()) {
            return true;
        }
        if (product3.hasPendingBindings()) {
            return true;
        }
        if (review1.hasPendingBindings()) {
            return true;
        }
        if (review2.hasPendingBindings()) {
            return true;
        }
        if (review3.hasPendingBindings()) {
            return true;
        }
        if (tag1.hasPendingBindings()) {
            return true;
        }
        if (tag2.hasPendingBindings()) {
            return true;
        }
        if (tag3.hasPendingBindings()) {
            return true;
        }
        if (user1.hasPendingBindings()) {
            return true;
        }
        if (user2.hasPendingBindings()) {
            return true;
        }
        if (user3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.search.viewmodel.XSearchPageAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.search.viewmodel.XSearchPageAllViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        article1.setLifecycleOwner(lifecycleOwner);
        article2.setLifecycleOwner(lifecycleOwner);
        article3.setLifecycleOwner(lifecycleOwner);
        manufacturer1.setLifecycleOwner(lifecycleOwner);
        manufacturer2.setLifecycleOwner(lifecycleOwner);
        manufacturer3.setLifecycleOwner(lifecycleOwner);
        post1.setLifecycleOwner(lifecycleOwner);
        post2.setLifecycleOwner(lifecycleOwner);
        post3.setLifecycleOwner(lifecycleOwner);
        product1.setLifecycleOwner(lifecycleOwner);
        product2.setLifecycleOwner(lifecycleOwner);
        product3.setLifecycleOwner(lifecycleOwner);
        review1.setLifecycleOwner(lifecycleOwner);
        review2.setLifecycleOwner(lifecycleOwner);
        review3.setLifecycleOwner(lifecycleOwner);
        tag1.setLifecycleOwner(lifecycleOwner);
        tag2.setLifecycleOwner(lifecycleOwner);
        tag3.setLifecycleOwner(lifecycleOwner);
        user1.setLifecycleOwner(lifecycleOwner);
        user2.setLifecycleOwner(lifecycleOwner);
        user3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.search.viewmodel.XSearchPageAllViewModel model = mModel;
        executeBindingsOn(article1);
        executeBindingsOn(article2);
        executeBindingsOn(article3);
        executeBindingsOn(manufacturer1);
        executeBindingsOn(manufacturer2);
        executeBindingsOn(manufacturer3);
        executeBindingsOn(post1);
        executeBindingsOn(post2);
        executeBindingsOn(post3);
        executeBindingsOn(product1);
        executeBindingsOn(product2);
        executeBindingsOn(product3);
        executeBindingsOn(review1);
        executeBindingsOn(review2);
        executeBindingsOn(review3);
        executeBindingsOn(tag1);
        executeBindingsOn(tag2);
        executeBindingsOn(tag3);
        executeBindingsOn(user1);
        executeBindingsOn(user2);
        executeBindingsOn(user3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
