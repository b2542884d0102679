/*
 * Binds a search overview page whose scrollable root holds seven sections: products,
 * manufacturers, users, tags, reviews, posts and articles. Each section is a block with a title
 * and three included item bindings, and the page also has a progress bar and a title shown when
 * nothing is found. After setModel sets bit 0x100, executeBindings observes the model's seven list
 * LiveData objects and its isEmpty LiveData in slots 0 to 7. A later change to any of them marks
 * its bit through onFieldChange, and each pass hides or shows blocks and items by list size, then
 * binds list elements into the items. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings reach all 21 included bindings.
 */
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
        // 41 is the size of the binding array: slot 0 is the root, and slots 1 to 40 hold the
        // views and included bindings named in these tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Each call lists the includes inside one parent slot: the three i_feed_content_article
        // includes inside the block at slot 4 go to slots 1, 2 and 3, so mapBindings places their
        // bindings there in place of raw views. The calls below follow the same pattern, with each
        // block one slot after its three items, for example slots 6 to 8 inside slot 9.
        sIncludes.setIncludes(4, 
            new String[] {"i_feed_content_article", "i_feed_content_article", "i_feed_content_article"},
            new int[] {1, 2, 3},
            new int[] {R.layout.i_feed_content_article, R.layout.i_feed_content_article, R.layout.i_feed_content_article});
        sIncludes.setIncludes(9, 
            new String[] {"i_xsearch_manufacturer", "i_xsearch_manufacturer", "i_xsearch_manufacturer"},
            new int[] {6, 7, 8},
            new int[] {R.layout.i_xsearch_manufacturer, R.layout.i_xsearch_manufacturer, R.layout.i_xsearch_manufacturer});
        sIncludes.setIncludes(14, 
            new String[] {"i_feed_content_post", "i_feed_content_post", "i_feed_content_post"},
            new int[] {11, 12, 13},
            new int[] {R.layout.i_feed_content_post, R.layout.i_feed_content_post, R.layout.i_feed_content_post});
        sIncludes.setIncludes(19, 
            new String[] {"i_xsearch_product", "i_xsearch_product", "i_xsearch_product"},
            new int[] {16, 17, 18},
            new int[] {R.layout.i_xsearch_product, R.layout.i_xsearch_product, R.layout.i_xsearch_product});
        sIncludes.setIncludes(25, 
            new String[] {"i_feed_content_review", "i_feed_content_review", "i_feed_content_review"},
            new int[] {22, 23, 24},
            new int[] {R.layout.i_feed_content_review, R.layout.i_feed_content_review, R.layout.i_feed_content_review});
        sIncludes.setIncludes(30, 
            new String[] {"item_tag_subscription", "item_tag_subscription", "item_tag_subscription"},
            new int[] {27, 28, 29},
            new int[] {R.layout.item_tag_subscription, R.layout.item_tag_subscription, R.layout.item_tag_subscription});
        sIncludes.setIncludes(36, 
            new String[] {"i_xuser", "i_xuser", "i_xuser"},
            new int[] {33, 34, 35},
            new int[] {R.layout.i_xuser, R.layout.i_xuser, R.layout.i_xuser});
        // Views found by resource id rather than by tag: the seven section titles, the progress
        // bar, the empty title, the two user filter chips, and the AdaptableLinearLayout at slot
        // 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articles_title, 5);
        sViewsWithIds.put(R.id.manufacturers_title, 10);
        sViewsWithIds.put(R.id.posts_title, 15);
        sViewsWithIds.put(R.id.products_title, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.reviews_title, 26);
        sViewsWithIds.put(R.id.tags_title, 31);
        sViewsWithIds.put(R.id.title, 32);
        sViewsWithIds.put(R.id.users_filter_experts, 37);
        sViewsWithIds.put(R.id.users_filter_manufacturers, 38);
        sViewsWithIds.put(R.id.users_title, 39);
        sViewsWithIds.put(R.id.page_root, 40);
    }
    // views

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FXsearchPageAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 41-entry array from the inflated root using both tables, and the
        // private constructor casts each entry to the type the base constructor declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FXsearchPageAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local field slots, seven lists plus isEmpty, which matches
        // the ids onFieldChange accepts. Arguments follow the base constructor's parameter order
        // rather than slot order, which is why slot 40 comes between slots 10 and 11.
        super(bindingComponent, root, 8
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
            , (com.dorretia.ratengoods.ui.common.views.AdaptableLinearLayout) bindings[40]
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
        // Each of the 21 included bindings gets this binding as its container, so a rebind
        // requested by an item is routed through this page.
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
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and the seven blocks were matched by tag during mapBindings; clearing those
        // tags afterwards removes the lookup markers.
        this.mboundView0.setTag(null);
        this.articlesBlock.setTag(null);
        this.manufacturersBlock.setTag(null);
        this.postsBlock.setTag(null);
        this.productsBlock.setTag(null);
        this.reviewsBlock.setTag(null);
        this.tagsBlock.setTag(null);
        this.usersBlock.setTag(null);
        setRootTag(root);
        // Runs after all children are linked because invalidateAll calls into each of the 21
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the mapping's 'null' bit, and it lies inside the 0x3ff mask
                // executeBindings tests, so the next pass re-reads the model and every list.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, so a full refresh of the page also redoes every item even
        // if its model is unchanged.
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
        // One rebind is requested for the page; the children's own passes then run inside its
        // executeBindings through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each child in turn; the first dirty one
        // returns true, and false means nothing is pending anywhere.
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
        // Only BR.model is accepted; any other id leaves the binding untouched and returns false.
        if (BR.model == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes and
            // clears the model, which on the next pass hides every section.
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
            // 0x100 is the model bit; OR keeps any list or isEmpty bits still pending.
            mDirtyFlags |= 0x100L;
        }
        // Property listeners learn of the new model before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations for this page's lists use the owner set here, and every
        // included binding receives the same owner so its own observations follow this page's
        // lifecycle.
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

    /**
     * Runs when an observed LiveData changes; a true result makes the base class request a rebind,
     * and ids outside 0 to 7 or notifications other than BR._all are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-6 are the seven result lists (bits 0x1-0x40), slot 7 is model.isEmpty (0x80).
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            // Example: a new reviews list arrives in slot 4, so bit 1 << 4 = 0x10 is set.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that lands during the pass sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if setModel runs
        // meanwhile.
        com.dorretia.ratengoods.search.viewmodel.XSearchPageAllViewModel model = mModel;
        // The array starts as seven nulls, so with no model each list slot is unregistered below
        // and every section ends up hidden.
        androidx.lifecycle.MutableLiveData<?>[] modelLists = new androidx.lifecycle.MutableLiveData<?>[7];
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEmpty = null;

        // 0x3ff covers all ten bits, so a change to the model, to one list, to isEmpty, or a full
        // invalidation redoes the whole page rather than only the section that changed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Array order fixes each list's slot and bit: products is slot 0 (0x1) and articles is
            // slot 6 (0x40), and the showSection and itemAt calls below use the same indexes.
            if (model != null) {
                // read model.products, model.manufacturers, model.users, model.tags, model.reviews,
                // model.posts, model.articles
                modelLists = new androidx.lifecycle.MutableLiveData<?>[] {model.getProducts(),
                        model.getManufacturers(), model.getUsers(), model.getTags(), model.getReviews(),
                        model.getPosts(), model.getArticles()};
                // read model.isEmpty
                modelIsEmpty = model.isEmpty();
            }
            // Registering slot i starts observing that LiveData and drops whatever the slot
            // observed before; a null entry only drops the old observer.
            for (int i = 0; i < modelLists.length; i++) {
                updateLiveDataRegistration(i, modelLists[i]);
            }
            // Slot 7 is isEmpty, which matches bit 0x80 in onFieldChange.
            updateLiveDataRegistration(7, modelIsEmpty);
            // Null here means no model, no LiveData or no value yet, and the two visibility lines
            // below treat that as still loading.
            java.lang.Boolean modelIsEmptyGetValue = modelIsEmpty != null ? modelIsEmpty.getValue() : null;

            // a block shows once its list has items, and its first list.size() slots with it
            showSection(modelLists[0], productsBlock, product1, product2, product3);
            // Example: a manufacturers list of two items shows manufacturersBlock and the first
            // two item roots and hides manufacturer3's root; an empty or null list hides the block
            // and all three.
            showSection(modelLists[1], manufacturersBlock, manufacturer1, manufacturer2, manufacturer3);
            showSection(modelLists[2], usersBlock, user1, user2, user3);
            showSection(modelLists[3], tagsBlock, tag1, tag2, tag3);
            showSection(modelLists[4], reviewsBlock, review1, review2, review3);
            showSection(modelLists[5], postsBlock, post1, post2, post3);
            showSection(modelLists[6], articlesBlock, article1, article2, article3);
            // read model.<section>[i]: each slot binds the i-th view model of its section (null past the end)
            product1.setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel) itemAt(modelLists[0], 0));
            product2.setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel) itemAt(modelLists[0], 1));
            product3.setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel) itemAt(modelLists[0], 2));
            manufacturer1.setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel) itemAt(modelLists[1], 0));
            manufacturer2.setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel) itemAt(modelLists[1], 1));
            manufacturer3.setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel) itemAt(modelLists[1], 2));
            user1.setModel((com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel) itemAt(modelLists[2], 0));
            user2.setModel((com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel) itemAt(modelLists[2], 1));
            user3.setModel((com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel) itemAt(modelLists[2], 2));
            tag1.setModel((com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel) itemAt(modelLists[3], 0));
            tag2.setModel((com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel) itemAt(modelLists[3], 1));
            tag3.setModel((com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel) itemAt(modelLists[3], 2));
            review1.setModel((com.dorretia.ratengoods.content.review.ReviewPreviewViewModel) itemAt(modelLists[4], 0));
            review2.setModel((com.dorretia.ratengoods.content.review.ReviewPreviewViewModel) itemAt(modelLists[4], 1));
            review3.setModel((com.dorretia.ratengoods.content.review.ReviewPreviewViewModel) itemAt(modelLists[4], 2));
            post1.setModel((com.dorretia.ratengoods.content.post.PostPreviewViewModel) itemAt(modelLists[5], 0));
            post2.setModel((com.dorretia.ratengoods.content.post.PostPreviewViewModel) itemAt(modelLists[5], 1));
            post3.setModel((com.dorretia.ratengoods.content.post.PostPreviewViewModel) itemAt(modelLists[5], 2));
            article1.setModel((com.dorretia.ratengoods.content.ArticlePreviewViewModel) itemAt(modelLists[6], 0));
            article2.setModel((com.dorretia.ratengoods.content.ArticlePreviewViewModel) itemAt(modelLists[6], 1));
            article3.setModel((com.dorretia.ratengoods.content.ArticlePreviewViewModel) itemAt(modelLists[6], 2));
            // Review, post and article previews are all told to show the author; product,
            // manufacturer, user and tag items get no such flag here.
            review1.setIsShowingUser(true);
            review2.setIsShowingUser(true);
            review3.setIsShowingUser(true);
            post1.setIsShowingUser(true);
            post2.setIsShowingUser(true);
            post3.setIsShowingUser(true);
            article1.setIsShowingUser(true);
            article2.setIsShowingUser(true);
            article3.setIsShowingUser(true);
            // read model.isEmpty == null ? View.VISIBLE : View.GONE (the search is loading)
            this.progress.setVisibility(modelIsEmptyGetValue == null ? View.VISIBLE : View.GONE);
            // read model.isEmpty == true ? View.VISIBLE : View.GONE (nothing found)
            this.title.setVisibility(java.lang.Boolean.TRUE.equals(modelIsEmptyGetValue) ? View.VISIBLE : View.GONE);
        }
        // Each child's pending bindings run now, after its model and flags were set above, so
        // items update within this same pass. This runs even when no bit in the mask was set,
        // which lets a child's own pending changes through.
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
    /**
     * Returns the element at index of the list's current value, or null when the LiveData, its
     * value or that index is missing, so a section with fewer than three results binds its spare
     * slots to null. A value that is not a List fails the cast.
     */
    private static Object itemAt(androidx.lifecycle.LiveData<?> list, int index) {
        java.util.List<?> value = list != null ? (java.util.List<?>) list.getValue() : null;
        return value != null && index < value.size() ? value.get(index) : null;
    }
    /**
     * Hides the block when the list is null, unset or empty; otherwise shows it, and shows only as
     * many item roots as there are elements, up to the number of items passed.
     */
    private static void showSection(androidx.lifecycle.LiveData<?> list, View block, androidx.databinding.ViewDataBinding... items) {
        java.util.List<?> value = list != null ? (java.util.List<?>) list.getValue() : null;
        // Example: size 5 shows all three items because only three are passed, while size 1 shows
        // items[0] and hides items[1] and items[2].
        int size = value != null ? value.size() : 0;
        block.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < items.length; i++) {
            items[i].getRoot().setVisibility(i < size ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.products
        flag 1 (0x2L): model.manufacturers
        flag 2 (0x4L): model.users
        flag 3 (0x8L): model.tags
        flag 4 (0x10L): model.reviews
        flag 5 (0x20L): model.posts
        flag 6 (0x40L): model.articles
        flag 7 (0x80L): model.isEmpty
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
