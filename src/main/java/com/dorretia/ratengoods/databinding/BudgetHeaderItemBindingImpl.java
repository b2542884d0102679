/*
 * Implements the budget header binding with a bitmask of dirty variables. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings then snapshots and clears the mask
 * under the instance lock and recomputes only the outputs whose bits are set. The model drives ten
 * click listeners through five cached wrapper classes, the balance drives the formatted profit
 * text and is observed as live data at local field 0, and the header type feeds click logging on
 * the feed header. The constructor ends with invalidateAll, so the first pass applies every
 * binding.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.fragments.ActionsHolder;

public class BudgetHeaderItemBindingImpl extends BudgetHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and land at indexes 13 to 30
        // of the 31-slot bindings array; indexes 0 to 12 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.chevron, 14);
        sViewsWithIds.put(R.id.receipts_image, 15);
        sViewsWithIds.put(R.id.receipts_text_primary, 16);
        sViewsWithIds.put(R.id.receipts_text_secondary, 17);
        sViewsWithIds.put(R.id.cards_image, 18);
        sViewsWithIds.put(R.id.cards_image_overlay, 19);
        sViewsWithIds.put(R.id.cards_text_primary, 20);
        sViewsWithIds.put(R.id.cards_text_secondary, 21);
        sViewsWithIds.put(R.id.promocode_image, 22);
        sViewsWithIds.put(R.id.promocode_text_primary, 23);
        sViewsWithIds.put(R.id.promocode_text_secondary, 24);
        sViewsWithIds.put(R.id.cashback_image, 25);
        sViewsWithIds.put(R.id.cashback_text_primary, 26);
        sViewsWithIds.put(R.id.cashback_text_secondary, 27);
        sViewsWithIds.put(R.id.profit_image, 28);
        sViewsWithIds.put(R.id.profit_text_primary, 29);
        sViewsWithIds.put(R.id.mock, 30);
    }
    /**
     * Listener wrappers are created lazily on the first pass that has a non-null model and are
     * then reused, with only their ActionsHolder swapped on each rebind.
     */
    private OnClickListenerImpl mModelShowReceiptsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowCardsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelShowPromocodesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelShowCashbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelShowProfitsAndroidViewViewOnClickListener;
    // bit 0: balance, bit 1: model, bit 2: headerType, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns the 31 views by index; the private constructor then
     * casts each slot to its field type.
     */
    public BudgetHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BudgetHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which the balance uses.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[8]
            , (com.dorretia.ratengoods.ui.common.views.LockableFilterView) bindings[18]
            , (com.dorretia.ratengoods.ui.common.views.AuthSensitiveOverlay) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[30]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[11]
            , (com.dorretia.ratengoods.ui.common.views.LockableFilterView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.dorretia.ratengoods.ui.common.views.LockableFilterView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the thirteen views at indexes 0 to 12, the ones that carry binding
        // expressions; setRootTag then marks the root with this binding.
        this.cardsButton.setTag(null);
        this.cashbackButton.setTag(null);
        this.feedHeader.setTag(null);
        this.fifthClickContainer.setTag(null);
        this.firstClickContainer.setTag(null);
        this.fourthClickContainer.setTag(null);
        this.headerConstraint.setTag(null);
        this.profitButton.setTag(null);
        this.profitTextSecondary.setTag(null);
        this.promocodeButton.setTag(null);
        this.secondClickContainer.setTag(null);
        this.showReceiptsButton.setTag(null);
        this.thirdClickContainer.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get their listeners and text even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone selects every block in executeBindings, because 0x8 & 0xa, 0x8 & 0x9
                // and 0x8 & 0xc are all non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings resets the mask to zero,
     * and this then returns false until a setter, invalidateAll or a balance change sets a bit
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter. An unknown id returns false and changes
     * nothing; a known id with a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.fragments.ActionsHolder) variable);
        }
        else if (4 == variableId) {
            setBalance((com.dorretia.ratengoods.tools.BalanceLiveData) variable);
        }
        else if (33 == variableId) {
            setHeaderType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored without observation, so changes inside ActionsHolder do not trigger a
     * rebind; only calling setModel again does.
     */
    public void setModel(@Nullable com.dorretia.ratengoods.main.fragments.ActionsHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        // The field is assigned before the dirty bit is set, so the pass that clears the bit reads
        // the new model.
        super.requestRebind();
    }
    public void setBalance(@Nullable com.dorretia.ratengoods.tools.BalanceLiveData Balance) {
        // Registration at local field 0 comes first, so the previous live data stops notifying
        // this binding before the field is replaced; onFieldChange later maps that slot back to
        // onChangeBalance.
        updateLiveDataRegistration(0, Balance);
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setHeaderType(@Nullable String HeaderType) {
        this.mHeaderType = HeaderType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id reports no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(com.dorretia.ratengoods.tools.BalanceLiveData Balance, int fieldId) {
        switch (fieldId) {
            // A notification with field id 0 sets the balance bit and returns true to ask for a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter running during this pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from a single read of
        // each field.
        com.dorretia.ratengoods.main.fragments.ActionsHolder model = mModel;
        java.math.BigDecimal balanceValue = null;
        java.lang.String balanceValueString = null;
        com.dorretia.ratengoods.tools.BalanceLiveData balance = mBalance;
        java.lang.String headerType = mHeaderType;
        java.lang.String stringProfitHeaderBalanceValue = null;
        OnClickListenerImpl mModelShowReceiptsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mModelShowProfitsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mModelShowPromocodesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mModelShowCardsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mModelShowCashbackAndroidViewViewOnClickListener = null;

        // Mask 0xa covers a model change or full invalidation; with a null model the five listener
        // locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {
            // read model
            if (model != null) {
                // read model::showReceipts
                if (this.mModelShowReceiptsAndroidViewViewOnClickListener == null) {
                    this.mModelShowReceiptsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null model, so the local receives
                // the reused instance.
                mModelShowReceiptsAndroidViewViewOnClickListener = this.mModelShowReceiptsAndroidViewViewOnClickListener.setValue(model);
                // read model::showCards
                if (this.mModelShowCardsAndroidViewViewOnClickListener == null) {
                    this.mModelShowCardsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mModelShowCardsAndroidViewViewOnClickListener = this.mModelShowCardsAndroidViewViewOnClickListener.setValue(model);
                // read model::showPromocodes
                if (this.mModelShowPromocodesAndroidViewViewOnClickListener == null) {
                    this.mModelShowPromocodesAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                mModelShowPromocodesAndroidViewViewOnClickListener = this.mModelShowPromocodesAndroidViewViewOnClickListener.setValue(model);
                // read model::showCashback
                if (this.mModelShowCashbackAndroidViewViewOnClickListener == null) {
                    this.mModelShowCashbackAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                mModelShowCashbackAndroidViewViewOnClickListener = this.mModelShowCashbackAndroidViewViewOnClickListener.setValue(model);
                // read model::showProfits
                if (this.mModelShowProfitsAndroidViewViewOnClickListener == null) {
                    this.mModelShowProfitsAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                mModelShowProfitsAndroidViewViewOnClickListener = this.mModelShowProfitsAndroidViewViewOnClickListener.setValue(model);
            }
        }
        // Example: after only setBalance the mask is 0x1, so 0x1 & 0x9 is non-zero and the text is
        // rebuilt, while 0x1 & 0xa is zero and the listeners are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // read balance.getValue()
                if (balance != null) {
                    balanceValue = balance.getValue();
                }
                // A null balance and a null value both leave balanceValueString null, and it is
                // still handed to String.format with the profit_header resource.
                if (balanceValue != null) {
                    balanceValueString = balanceValue.toString();
                }

                // read String.format(@string/profit_header, balance.getValue())
                stringProfitHeaderBalanceValue = java.lang.String.format(this.profitTextSecondary.getResources().getString(R.string.profit_header), balanceValueString);
        }
        // Each action goes to two views: receipts to showReceiptsButton and firstClickContainer,
        // cards to cardsButton and secondClickContainer, promocodes to promocodeButton and
        // thirdClickContainer, cashback to cashbackButton and fourthClickContainer, and profits to
        // profitButton and fifthClickContainer.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardsButton.setOnClickListener(mModelShowCardsAndroidViewViewOnClickListener);
            this.cashbackButton.setOnClickListener(mModelShowCashbackAndroidViewViewOnClickListener);
            this.fifthClickContainer.setOnClickListener(mModelShowProfitsAndroidViewViewOnClickListener);
            this.firstClickContainer.setOnClickListener(mModelShowReceiptsAndroidViewViewOnClickListener);
            this.fourthClickContainer.setOnClickListener(mModelShowCashbackAndroidViewViewOnClickListener);
            this.profitButton.setOnClickListener(mModelShowProfitsAndroidViewViewOnClickListener);
            this.promocodeButton.setOnClickListener(mModelShowPromocodesAndroidViewViewOnClickListener);
            this.secondClickContainer.setOnClickListener(mModelShowCardsAndroidViewViewOnClickListener);
            this.showReceiptsButton.setOnClickListener(mModelShowReceiptsAndroidViewViewOnClickListener);
            this.thirdClickContainer.setOnClickListener(mModelShowPromocodesAndroidViewViewOnClickListener);
        }
        // Runs when the header type changes or on full invalidation; the value is passed to
        // BindingUtils.setLogClick even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setLogClick(this.feedHeader, headerType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so live-data notifications that leave the balance text unchanged do not reset
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitTextSecondary, stringProfitHeaderBalanceValue);
        }
    }
    /**
     * Each wrapper holds one ActionsHolder and forwards onClick to one of its methods. setValue
     * returns null for a null holder, so the views get no listener rather than one with nothing to
     * call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ActionsHolder value;
        public OnClickListenerImpl setValue(ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder set by the latest setValue; this one
            // instance serves both receipt views.
            this.value.showReceipts(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ActionsHolder value;
        public OnClickListenerImpl1 setValue(ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The cards action, shared by cardsButton and secondClickContainer.
            this.value.showCards(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ActionsHolder value;
        public OnClickListenerImpl2 setValue(ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The promocodes action, shared by promocodeButton and thirdClickContainer.
            this.value.showPromocodes(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ActionsHolder value;
        public OnClickListenerImpl3 setValue(ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The cashback action, shared by cashbackButton and fourthClickContainer.
            this.value.showCashback(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ActionsHolder value;
        public OnClickListenerImpl4 setValue(ActionsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The profits action, shared by profitButton and fifthClickContainer.
            this.value.showProfits(arg0);
        }
    }
}
