/*
 * Binds an ActionsHolder model and a BalanceLiveData into a layout with three included header
 * layouts and a stories list. setModel raises 0x10 and setBalance raises 0x1; each then schedules
 * a rebind. The balance is also observed as LiveData under local field 0, so a change in its value
 * raises 0x1 again through onFieldChange. executeBindings passes the model and the balance to all
 * three headers, sets each header's title on a full invalidate, then runs the headers' pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all pass on to the three
 * headers.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class FNewActionsBindingImpl extends FNewActionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the array size passed to mapBindings. The three includes inside the
        // root (slot 0) go to slots 1 to 3 in order: budget, shopping, organizing.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"budget_header_item", "shopping_header_item", "organizing_header_item"},
            new int[] {1, 2, 3},
            new int[] {com.dorretia.ratengoods.R.layout.budget_header_item,
                com.dorretia.ratengoods.R.layout.shopping_header_item,
                com.dorretia.ratengoods.R.layout.organizing_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stories, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FNewActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FNewActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the balance LiveData (id 0) and the three included bindings (ids
        // 1 to 3), matching the cases in onFieldChange. Organizing comes from slot 3 and shopping
        // from slot 2, because the parent constructor lists organizing first.
        super(bindingComponent, root, 4
            , (com.dorretia.ratengoods.databinding.BudgetHeaderItemBinding) bindings[1]
            , (com.dorretia.ratengoods.databinding.OrganizingHeaderItemBinding) bindings[3]
            , (com.dorretia.ratengoods.databinding.ShoppingHeaderItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each header to this binding, so a rebind a header asks for is routed through this
        // one.
        setContainedBinding(this.budgetHeaderItem);
        setContainedBinding(this.organizingHeaderItem);
        setContainedBinding(this.shoppingHeaderItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate flag. It passes the 0x21, 0x30 and 0x20 tests, so
                // every section of executeBindings runs, including the header titles.
                mDirtyFlags = 0x20L;
        }
        budgetHeaderItem.invalidateAll();
        shoppingHeaderItem.invalidateAll();
        organizingHeaderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any header counts, so a caller waiting on this binding also waits for
        // the headers.
        if (budgetHeaderItem.hasPendingBindings()) {
            return true;
        }
        if (shoppingHeaderItem.hasPendingBindings()) {
            return true;
        }
        if (organizingHeaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 4 are the ids that setModel and setBalance report to notifyPropertyChanged. Any
        // other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.fragments.ActionsHolder) variable);
        }
        else if (4 == variableId) {
            setBalance((com.dorretia.ratengoods.tools.BalanceLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.main.fragments.ActionsHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable com.dorretia.ratengoods.tools.BalanceLiveData Balance) {
        // Drops the observer on any previous LiveData and observes the new one as local field 0.
        // Observation only takes place while a lifecycle owner is set.
        updateLiveDataRegistration(0, Balance);
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The headers get the same owner, so the LiveData they receive can be observed too.
        super.setLifecycleOwner(lifecycleOwner);
        budgetHeaderItem.setLifecycleOwner(lifecycleOwner);
        shoppingHeaderItem.setLifecycleOwner(lifecycleOwner);
        organizingHeaderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given in the constructor. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
            case 1 :
                return onChangeBudgetHeaderItem((com.dorretia.ratengoods.databinding.BudgetHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeShoppingHeaderItem((com.dorretia.ratengoods.databinding.ShoppingHeaderItemBinding) object, fieldId);
            case 3 :
                return onChangeOrganizingHeaderItem((com.dorretia.ratengoods.databinding.OrganizingHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(com.dorretia.ratengoods.tools.BalanceLiveData Balance, int fieldId) {
        // Only an all-fields change raises the flag. Any other fieldId returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBudgetHeaderItem(com.dorretia.ratengoods.databinding.BudgetHeaderItemBinding BudgetHeaderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingHeaderItem(com.dorretia.ratengoods.databinding.ShoppingHeaderItemBinding ShoppingHeaderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizingHeaderItem(com.dorretia.ratengoods.databinding.OrganizingHeaderItemBinding OrganizingHeaderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.main.fragments.ActionsHolder model = mModel;
        com.dorretia.ratengoods.tools.BalanceLiveData balance = mBalance;

        // 0x21 combines the balance flag with the full-invalidate flag.
        if ((dirtyFlags & 0x21L) != 0) {



                if (balance != null) {
                    // read Balance.getValue()
                    balance.getValue();
                }
        }
        // 0x30 combines the model flag with the full-invalidate flag. For example, after setModel
        // alone the flags are 0x10: 0x10 & 0x30 is nonzero, so the headers get the model, while
        // 0x10 & 0x21 is zero, so the balance is not sent again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.budgetHeaderItem.setModel(model);
            this.organizingHeaderItem.setModel(model);
            this.shoppingHeaderItem.setModel(model);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The headers receive the LiveData object itself, not its current value.
            this.budgetHeaderItem.setBalance(balance);
            this.organizingHeaderItem.setBalance(balance);
            this.shoppingHeaderItem.setBalance(balance);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // No variable feeds the titles, so they are set from string resources only on a full
            // invalidate.
            this.budgetHeaderItem.setHeaderType(getRoot().getResources().getString(R.string.new_feed_budget_log));
            this.organizingHeaderItem.setHeaderType(getRoot().getResources().getString(R.string.new_feed_organizing_log));
            this.shoppingHeaderItem.setHeaderType(getRoot().getResources().getString(R.string.new_feed_shopping_log));
        }
        // Runs each header's pending bindings in this same pass, so the headers update together
        // with this binding.
        executeBindingsOn(budgetHeaderItem);
        executeBindingsOn(shoppingHeaderItem);
        executeBindingsOn(organizingHeaderItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Balance
        flag 1 (0x2L): BudgetHeaderItem
        flag 2 (0x4L): ShoppingHeaderItem
        flag 3 (0x8L): OrganizingHeaderItem
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
