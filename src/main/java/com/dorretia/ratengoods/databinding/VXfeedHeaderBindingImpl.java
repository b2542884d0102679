/*
 * Implements the feed header binding. setModel stores the HeaderViewHolder and requests a pass,
 * and executeBindings gives each of the ten shortcut buttons a listener that forwards the clicked
 * view to one method of the holder. Each button has its own listener class and a cached instance,
 * created on the first pass with a holder and reused afterwards with only its target replaced.
 * Nothing is observed, so the listeners change only when setModel or invalidateAll runs;
 * mDirtyFlags is read and written under a lock on this binding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VXfeedHeaderBindingImpl extends VXfeedHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stories list is the only view looked up by id and lands in slot 11, after the root
        // in slot 0 and the ten buttons in slots 1 to 10, which are found by tag.
        sViewsWithIds.put(R.id.stories, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    /**
     * One cached listener per button; each stays null until the first pass with a non-null holder,
     * then is kept for the life of the binding.
     */
    private OnClickListenerImpl mModelShowProductsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowCardsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelShowReceiptsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelShowCashbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelShowProfitsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelShowListsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelCreatePostAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mModelWhatsNewAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mModelShopNowAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mModelShowPromocodesAndroidViewViewOnClickListener;

    public VXfeedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, ten buttons and the stories list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VXfeedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the holder is a plain object, so no observer slot ever reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the button listeners even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-pass bit; the single pass mask 0x3 includes it, so this rebinds
                // every button.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable is not part of
        // this layout.
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.main.HeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.main.HeaderViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the holder; the setter also notifies observers of this binding and
            // requests a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock, so a setModel call made during the pass
            // leaves its bit for a following pass.
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.main.HeaderViewHolder model = mModel;
        // 0x3 is the holder bit (0x1) or the first-pass bit (0x2). One test covers all ten
        // buttons, as each depends only on the holder.
        if ((dirtyFlags & 0x3L) != 0) {
            // Stays null when the holder is null, and passing a null listener removes any earlier
            // handler from the button.
            OnClickListenerImpl modelShowProductsAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showProducts
                modelShowProductsAndroidViewViewOnClickListener = (((mModelShowProductsAndroidViewViewOnClickListener == null) ? (mModelShowProductsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowProductsAndroidViewViewOnClickListener).setValue(model));
            }
            // First button: its clicks go to showProducts.
            this.mboundView1.setOnClickListener(modelShowProductsAndroidViewViewOnClickListener);
            // The same steps repeat for each remaining button: reuse or create the cached
            // listener, retarget it to the current holder, then install it.
            OnClickListenerImpl1 modelShowCardsAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showCards
                modelShowCardsAndroidViewViewOnClickListener = (((mModelShowCardsAndroidViewViewOnClickListener == null) ? (mModelShowCardsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowCardsAndroidViewViewOnClickListener).setValue(model));
            }
            // Second button: showCards.
            this.mboundView2.setOnClickListener(modelShowCardsAndroidViewViewOnClickListener);
            OnClickListenerImpl2 modelShowReceiptsAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showReceipts
                modelShowReceiptsAndroidViewViewOnClickListener = (((mModelShowReceiptsAndroidViewViewOnClickListener == null) ? (mModelShowReceiptsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelShowReceiptsAndroidViewViewOnClickListener).setValue(model));
            }
            // Third button: showReceipts.
            this.mboundView3.setOnClickListener(modelShowReceiptsAndroidViewViewOnClickListener);
            OnClickListenerImpl3 modelShowCashbackAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showCashback
                modelShowCashbackAndroidViewViewOnClickListener = (((mModelShowCashbackAndroidViewViewOnClickListener == null) ? (mModelShowCashbackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelShowCashbackAndroidViewViewOnClickListener).setValue(model));
            }
            // Fourth button: showCashback.
            this.mboundView4.setOnClickListener(modelShowCashbackAndroidViewViewOnClickListener);
            OnClickListenerImpl4 modelShowProfitsAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showProfits
                modelShowProfitsAndroidViewViewOnClickListener = (((mModelShowProfitsAndroidViewViewOnClickListener == null) ? (mModelShowProfitsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelShowProfitsAndroidViewViewOnClickListener).setValue(model));
            }
            // Fifth button: showProfits.
            this.mboundView5.setOnClickListener(modelShowProfitsAndroidViewViewOnClickListener);
            OnClickListenerImpl5 modelShowListsAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showLists
                modelShowListsAndroidViewViewOnClickListener = (((mModelShowListsAndroidViewViewOnClickListener == null) ? (mModelShowListsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelShowListsAndroidViewViewOnClickListener).setValue(model));
            }
            // Sixth button: showLists.
            this.mboundView6.setOnClickListener(modelShowListsAndroidViewViewOnClickListener);
            OnClickListenerImpl6 modelCreatePostAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::createPost
                modelCreatePostAndroidViewViewOnClickListener = (((mModelCreatePostAndroidViewViewOnClickListener == null) ? (mModelCreatePostAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelCreatePostAndroidViewViewOnClickListener).setValue(model));
            }
            // Seventh button: createPost.
            this.mboundView7.setOnClickListener(modelCreatePostAndroidViewViewOnClickListener);
            OnClickListenerImpl7 modelWhatsNewAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::whatsNew
                modelWhatsNewAndroidViewViewOnClickListener = (((mModelWhatsNewAndroidViewViewOnClickListener == null) ? (mModelWhatsNewAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelWhatsNewAndroidViewViewOnClickListener).setValue(model));
            }
            // Eighth button: whatsNew.
            this.mboundView8.setOnClickListener(modelWhatsNewAndroidViewViewOnClickListener);
            OnClickListenerImpl8 modelShopNowAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::shopNow
                modelShopNowAndroidViewViewOnClickListener = (((mModelShopNowAndroidViewViewOnClickListener == null) ? (mModelShopNowAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mModelShopNowAndroidViewViewOnClickListener).setValue(model));
            }
            // Ninth button: shopNow.
            this.mboundView9.setOnClickListener(modelShopNowAndroidViewViewOnClickListener);
            OnClickListenerImpl9 modelShowPromocodesAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::showPromocodes
                modelShowPromocodesAndroidViewViewOnClickListener = (((mModelShowPromocodesAndroidViewViewOnClickListener == null) ? (mModelShowPromocodesAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mModelShowPromocodesAndroidViewViewOnClickListener).setValue(model));
            }
            // Tenth button: showPromocodes; this is the last step of the pass, and the stories
            // list is left untouched.
            this.mboundView10.setOnClickListener(modelShowPromocodesAndroidViewViewOnClickListener);
        }
    }
    /**
     * Listener of the first button. setValue stores the holder and returns null for a null holder,
     * so onClick only runs with a non-null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view passed by Android is the first button itself.
            this.value.showProducts(arg0);
        }
    }
    /**
     * Listener of the second button; it retargets in place, so no new instance is made when the
     * holder changes.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCards(arg0);
        }
    }
    /**
     * Listener of the third button; returning this from setValue lets the caller assign and
     * install it in one expression.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReceipts(arg0);
        }
    }
    /**
     * Listener of the fourth button, forwarding the clicked view unchanged.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCashback(arg0);
        }
    }
    /**
     * Listener of the fifth button; its target is whichever holder was passed on the latest pass.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProfits(arg0);
        }
    }
    /**
     * Listener of the sixth button; it keeps its last holder even after the button's listener is
     * cleared.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl5 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLists(arg0);
        }
    }
    /**
     * Listener of the seventh button, the only one that calls createPost.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl6 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createPost(arg0);
        }
    }
    /**
     * Listener of the eighth button.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl7 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.whatsNew(arg0);
        }
    }
    /**
     * Listener of the ninth button.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl8 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shopNow(arg0);
        }
    }
    /**
     * Listener of the tenth and last button; like the others, it reads its target field at click
     * time, not at binding time.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.HeaderViewHolder value;
        public OnClickListenerImpl9 setValue(com.dorretia.ratengoods.main.HeaderViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPromocodes(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
