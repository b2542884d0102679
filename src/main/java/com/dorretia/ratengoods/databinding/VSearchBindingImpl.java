/*
 * Keeps a search field and a MutableLiveData query in sync in both directions. Setting or changing
 * the query marks bit 0x1, and executeBindings then writes the value into the EditText and shows
 * the close button only for non-empty text. On the first bind (bit 0x2), a text watcher is
 * installed whose listener writes each edit back with setValue, which in turn raises bit 0x1
 * again.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VSearchBindingImpl extends VSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a layout tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public VSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 for the root LinearLayout, 1 for the text field and 2 for the
        // close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the query at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-bind bit 0x2. It also falls inside the 0x3 mask,
                // so the text and visibility are refreshed along with the watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 65 is recognised. Any other id is rejected with false.
        if (65 == variableId) {
            setQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Query) {
        // Registering before storing means changes to the new LiveData are observed and the
        // previous one is released. A null query drops the observer.
        updateLiveDataRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and no rebind is requested.
     */
    private boolean onChangeQuery(androidx.lifecycle.MutableLiveData<java.lang.String> Query, int fieldId) {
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
        // Taking and clearing the bits under the lock lets edits made during the bind queue up
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> query = mQuery;
        java.lang.String queryGetValue = null;
        boolean queryGetValueNull = false;
        boolean queryGetValueIsEmpty = false;
        boolean queryGetValueNullQueryGetValueIsEmpty = true;
        int queryGetValueNullQueryGetValueIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3 covers a query change or a full bind. A null query LiveData is treated the same as a
        // null value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (query != null) {
                    // read query.getValue()
                    queryGetValue = query.getValue();
                }
                else {
                    queryGetValue = null;
                }

                // read query.getValue() == null
                queryGetValueNull = (queryGetValue) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(queryGetValueNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // 0x4 is set only for a non-null value, so isEmpty is never called on null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (queryGetValue != null) {
                    // read query.getValue().isEmpty()
                    queryGetValueIsEmpty = queryGetValue.isEmpty();
                }
        }

        // The flag starts as true and is kept only for a null value. For example, "" gives isEmpty
        // true and hides the close button, while "ab" gives false and shows it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read query.getValue() == null ? true : query.getValue().isEmpty()
                if (!queryGetValueNull) {
                    queryGetValueNullQueryGetValueIsEmpty = queryGetValueIsEmpty;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(queryGetValueNullQueryGetValueIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (query.getValue() == null || query.getValue().isEmpty()) ? View.GONE : View.VISIBLE
                queryGetValueNullQueryGetValueIsEmptyViewGONEViewVISIBLE = ((queryGetValueNullQueryGetValueIsEmpty) ? (android.view.View.GONE) : android.view.View.VISIBLE);
        }
        // setText skips equal text. That is what stops the loop in which the watcher writes the
        // query, the query change triggers a rebind, and the rebind writes the same text back.
        if ((dirtyFlags & 0x3L) != 0) {

            this.close.setVisibility(queryGetValueNullQueryGetValueIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, queryGetValue);
        }
        // The watcher is installed only on a full bind. Ordinary query changes reuse it, so
        // listeners do not pile up.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse-binding listener is passed. The three per-phase callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFieldandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after the text changes. It copies the field's current string into the query.
        @Override
        public void onChange() {
            // Inverse of query.getValue()
            //         is query.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textField);
            // query
            androidx.lifecycle.MutableLiveData<java.lang.String> modelQuery = mQuery;
            // query != null
            boolean modelQueryJavaLangObjectNull = false;

            // With no query attached, the edit is simply not written back.
            modelQueryJavaLangObjectNull = (modelQuery) != (null);
            if (modelQueryJavaLangObjectNull) {
                modelQuery.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
        flag 2 (0x4L): query.getValue() != null
        flag 3 (0x8L): query.getValue() == null
        flag 4 (0x10L): !(query.getValue() == null || query.getValue().isEmpty())
        flag 5 (0x20L): query.getValue() == null || query.getValue().isEmpty()
    flag mapping end*/
    //end
}
