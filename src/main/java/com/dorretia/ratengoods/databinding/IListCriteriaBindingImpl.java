/*
 * Binds one filter criterion row. The item string is the label, its count from the model's items
 * dictionary is the counter, and the checkbox is checked when the model's user selection contains
 * the item. Setters and changes to the observable selection list set bits in mDirtyFlags;
 * executeBindings takes them, moves the observer to the current list and updates only the affected
 * views. A click on either the row or the checkbox goes through a numbered OnClickListener into
 * _internalCallbackOnClick, which toggles the item in the model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.generated.callback.OnClickListener;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel;

import java.util.Map;

public class IListCriteriaBindingImpl extends IListCriteriaBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id alone; all five views are found by binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor; their source ids 1 and 2 route clicks
     * back to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    // dirty flags
    /* flag mapping
        flag 0 (0x1L): model.userSelection
        flag 1 (0x2L): model
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public IListCriteriaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IListCriteriaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the user selection list is observed. The items
        // dictionary is read but not observed, so its changes show only after the model or item is
        // set again, or after invalidateAll.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            );
        this.filterCriteriaItemCheckbox.setTag(null);
        this.filterCriteriaItemCounter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask below, so this alone refreshes every view and
                // re-attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Id 47 is the model and id 43 is the item; other ids return false.
        if (47 == variableId) {
            setModel((ProductSearchListCriteriaModel) variable);
        }
        else if (43 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductSearchListCriteriaModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selection list registered with updateRegistration(0, ...) in
                // executeBindings.
                return onChangeModelUserSelection((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserSelection(ObservableArrayList<String> ModelUserSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        boolean modelUserSelectionContains = false;
        Long modelItemsDictionaryGetItem = null;
        long modelItemsDictionaryGetItemSafeUnbox = 0L;
        Map<String, Long> modelItemsDictionary = null;
        String itemCountText = null;
        ProductSearchListCriteriaModel model = mModel;
        String item = mItem;
        ObservableArrayList<String> modelUserSelection = null;

        // 0xf matches any bit, so the checked state is recomputed on every change, including a
        // change in the selection list (0x1).
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    modelUserSelection = model.getUserSelection();
                }
                // Registering again moves the observer to the current model's list, or drops it
                // when the model or its list is null.
                updateRegistration(0, modelUserSelection);


                if (modelUserSelection != null) {
                    // With no model or no list, the checkbox stays unchecked because the flag
                    // keeps its false default.
                    modelUserSelectionContains = modelUserSelection.contains(item);
                }
            // 0xe is model, item or full refresh; a selection-list change alone (dirty 0x1) skips
            // the dictionary, so the counter text is left unchanged.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        modelItemsDictionary = model.getItemsDictionary();
                    }


                    modelItemsDictionaryGetItem = ((modelItemsDictionary != null) ? (modelItemsDictionary.get(item)) : (null));


                    // a missing count is shown as 0
                    modelItemsDictionaryGetItemSafeUnbox = ViewDataBinding.safeUnbox(modelItemsDictionaryGetItem);
                    // For example, an item with no entry in the dictionary, or a null dictionary,
                    // shows "0".
                    itemCountText = String.valueOf(modelItemsDictionaryGetItemSafeUnbox);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.filterCriteriaItemCheckbox, modelUserSelectionContains);
        }
        // The listeners are fixed objects that read mModel and mItem at click time, so they need
        // attaching only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.filterCriteriaItemCheckbox.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.filterCriteriaItemCounter, itemCountText);
        }
        // 0xc is item or full refresh; the label depends only on the item, not on the model.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, item);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sources do the same thing: toggle the current item in the current model, passing a
        // possibly null item as it is and doing nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductSearchListCriteriaModel model = mModel;
                String item = mItem;
                if (model != null) {
                    model.toggle(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductSearchListCriteriaModel model = mModel;
                String item = mItem;
                if (model != null) {
                    model.toggle(item);
                }
                break;
            }
        }
    }
}
