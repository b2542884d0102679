/*
 * Connects a fragment layout (a scroll container, a linear layout holding three included header
 * layouts, and a list view) to two bound variables: a model and a balance LiveData. Setters and
 * change callbacks record what changed as bits in mDirtyFlags under a lock, then request a rebind.
 * executeBindings later takes and clears those bits, pushes balance, header titles and model into
 * each included header binding, and then runs those bindings' own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the three included bindings, so they stay in
 * step with this one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FragmentNewActionsBindingImpl extends FragmentNewActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots match the count passed to mapBindings: 0 is the scroll root, 1 the linear
        // layout, 2 to 4 the included headers, and 5 the stories list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three layouts are included inside slot 1; their names, slot indexes and layout ids
        // must stay aligned position by position.
        sIncludes.setIncludes(1,
                new String[]{"budget_header_item", "shopping_header_item", "organizing_header_item"},
                new int[]{2, 3, 4},
                new int[]{R.layout.budget_header_item, R.layout.shopping_header_item,
                        R.layout.organizing_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The stories view has an id but no binding expression, so it is mapped only to hand the
        // super constructor its view in slot 5.
        sViewsWithIds.put(R.id.stories, 5);
    }

    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the balance LiveData and the three included bindings,
        // matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (com.dorretia.ratengoods.databinding.BudgetHeaderItemBinding) bindings[2]
                , (com.dorretia.ratengoods.databinding.OrganizingHeaderItemBinding) bindings[4]
                , (com.dorretia.ratengoods.databinding.ShoppingHeaderItemBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Marks each included binding as contained in this one, so the library treats it as a
        // child of this binding.
        setContainedBinding(this.budgetHeaderItem);
        this.mboundView0 = (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[0];
        // mapBindings finds these views through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.organizingHeaderItem);
        setContainedBinding(this.shoppingHeaderItem);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first executeBindings pushes every
        // value and the header titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidation bit, and every mask in executeBindings includes it, so
            // all three blocks run on the next pass; assigning rather than OR-ing drops narrower
            // bits because 0x20 already covers them.
            mDirtyFlags = 0x20L;
        }
        budgetHeaderItem.invalidateAll();
        shoppingHeaderItem.invalidateAll();
        organizingHeaderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or if any included binding still has pending
        // bindings; its own flags are checked first, under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids it does not handle return false, so the caller can tell the variable is not part of
        // this layout; 47 is the id setModel notifies and 4 the id setBalance notifies.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.fragments.ActionsHolder) variable);
        } else if (4 == variableId) {
            setBalance((com.dorretia.ratengoods.tools.BalanceLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.fragments.ActionsHolder Model) {
        // The model is stored and bit 0x10 is set; executeBindings passes the model to the headers
        // whenever 0x10 or 0x20 is set.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setBalance(@Nullable com.dorretia.ratengoods.tools.BalanceLiveData Balance) {
        // Registers the LiveData in local field slot 0 before storing it, so later value changes
        // arrive through onFieldChange case 0 and set bit 0x1 again.
        updateLiveDataRegistration(0, Balance);

        this.mBalance = Balance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings, so their LiveData observations follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        budgetHeaderItem.setLifecycleOwner(lifecycleOwner);
        shoppingHeaderItem.setLifecycleOwner(lifecycleOwner);
        organizingHeaderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
            case 1:
                return onChangeBudgetHeaderItem((com.dorretia.ratengoods.databinding.BudgetHeaderItemBinding) object, fieldId);
            case 2:
                return onChangeShoppingHeaderItem((com.dorretia.ratengoods.databinding.ShoppingHeaderItemBinding) object, fieldId);
            case 3:
                return onChangeOrganizingHeaderItem((com.dorretia.ratengoods.databinding.OrganizingHeaderItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBalance(com.dorretia.ratengoods.tools.BalanceLiveData Balance, int fieldId) {
        // Only field id 0 marks balance dirty; any other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBudgetHeaderItem(com.dorretia.ratengoods.databinding.BudgetHeaderItemBinding BudgetHeaderItem, int fieldId) {
        // Bits 0x2, 0x4 and 0x8 for the three headers are set here, but the masks in
        // executeBindings do not include them; the headers' own changes are applied through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShoppingHeaderItem(com.dorretia.ratengoods.databinding.ShoppingHeaderItemBinding ShoppingHeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrganizingHeaderItem(com.dorretia.ratengoods.databinding.OrganizingHeaderItemBinding OrganizingHeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the pass sets
        // fresh bits that a later pass picks up, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.main.fragments.ActionsHolder model = mModel;
        com.dorretia.ratengoods.tools.BalanceLiveData balance = mBalance;

        if ((dirtyFlags & 0x21L) != 0) {

            if (balance != null) {
                balance.getValue();
            }
        }
        // Mask 0x21 means balance changed or full invalidation; for example, after setBalance
        // alone the flags are 0x1, 0x1 & 0x21 is nonzero, so the headers get the balance but not
        // the titles or model.
        if ((dirtyFlags & 0x21L) != 0) {

            this.budgetHeaderItem.setBalance(balance);
            this.organizingHeaderItem.setBalance(balance);
            this.shoppingHeaderItem.setBalance(balance);
        }
        // Titles come from string resources and are set only on full invalidation, since no setter
        // marks them dirty.
        if ((dirtyFlags & 0x20L) != 0) {

            this.budgetHeaderItem.setHeaderType(getRoot().getResources().getString(R.string.new_feed_budget_log));
            this.organizingHeaderItem.setHeaderType(getRoot().getResources().getString(R.string.new_feed_organizing_log));
            this.shoppingHeaderItem.setHeaderType(getRoot().getResources().getString(R.string.new_feed_shopping_log));
        }
        // Mask 0x30 means model changed or full invalidation; after setModel alone the flags are
        // 0x10, so only this block and the child flushes below run.
        if ((dirtyFlags & 0x30L) != 0) {

            this.budgetHeaderItem.setModel(model);
            this.organizingHeaderItem.setModel(model);
            this.shoppingHeaderItem.setModel(model);
        }
        // Runs each included binding's pending work now, so values just set on it appear in this
        // same pass.
        executeBindingsOn(budgetHeaderItem);
        executeBindingsOn(shoppingHeaderItem);
        executeBindingsOn(organizingHeaderItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
