/*
 * Shows a no-data message chosen by the current review filter. The code reads the model's filter
 * LiveData, uses its value as a key into the model's FILTERS map, and gives the Integer second
 * element of the matching triple to the message view's setText. A model change, a filter-value
 * change and invalidateAll each set a dirty bit and request a rebind. executeBindings copies and
 * clears those bits and reruns the whole lookup when any of them is set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VXproductReviewsNoDataBindingImpl extends VXproductReviewsNoDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageView;

    public VXproductReviewsNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: the root FrameLayout at index 0 and the message TextView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VXproductReviewsNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, and slot 0 holds the model's filter LiveData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. mDirtyFlags starts with every bit set, and this
                // call narrows it to 0x8, which every mask in executeBindings includes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 goes to setModel and id 46 to setMessage. Any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel) variable);
        }
        else if (46 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read FILTERS and the filter LiveData from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFilter((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilter(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFilter, int fieldId) {
        // A value change on the filter LiveData sets 0x1, and returning true asks for a rebind.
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
        // Reading and zeroing the flags under the lock keeps changes that arrive during the bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel model = mModel;
        int javaLangIntegerUnboxMSecondIntegerValueUnboxIntegerValue = 0;
        java.util.LinkedHashMap<java.lang.Integer,kotlin.Triple<java.lang.String,java.lang.Integer,kotlin.jvm.functions.Function1<java.lang.Long,com.dorretia.ratengoods.network.client.api.UserContentClient.Filter>>> modelFILTERS = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelFilter = null;
        java.lang.Integer modelFilterGetValue = null;
        kotlin.Triple<java.lang.String,java.lang.Integer,kotlin.jvm.functions.Function1<java.lang.Long,com.dorretia.ratengoods.network.client.api.UserContentClient.Filter>> modelFILTERSModelFilterGetValue = null;
        java.lang.Integer javaLangIntegerUnboxMSecondIntegerValue = null;

        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidate, a model change or a filter change each
        // rerun the lookup chain below.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model, FILTERS and the filter LiveData stay null, and the chain ends
                // with 0.
                if (model != null) {
                    // read model.FILTERS
                    modelFILTERS = model.getFILTERS();
                    // read model.filter
                    modelFilter = model.getFilter();
                }
                // This observes the current filter LiveData in slot 0, so later filter changes
                // reach onChangeModelFilter. A null LiveData only drops the old observation.
                updateLiveDataRegistration(0, modelFilter);


                if (modelFilter != null) {
                    // read model.filter.getValue()
                    modelFilterGetValue = modelFilter.getValue();
                }
            if((dirtyFlags & 0xbL) != 0) {

                    // The filter's Integer value is the map key. For example, a filter value of 2
                    // reads FILTERS.get(2), and a key that is not in the map gives null.
                    if (modelFILTERS != null) {
                        // read model.FILTERS[model.filter.getValue()]
                        modelFILTERSModelFilterGetValue = modelFILTERS.get(modelFilterGetValue);
                    }
            }

                // Only the triple's second element, an Integer, is used here; the String and
                // function elements are ignored.
                if (modelFILTERSModelFilterGetValue != null) {
                    // read model.FILTERS[model.filter.getValue()].getSecond()
                    javaLangIntegerUnboxMSecondIntegerValue = modelFILTERSModelFilterGetValue.getSecond();
                }
            if((dirtyFlags & 0xbL) != 0) {

                    // unbox model.FILTERS[model.filter.getValue()].getSecond()
                    javaLangIntegerUnboxMSecondIntegerValueUnboxIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerUnboxMSecondIntegerValue);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The int overload of TextView.setText treats its argument as a string resource id.
            this.messageView.setText(javaLangIntegerUnboxMSecondIntegerValueUnboxIntegerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.filter
        flag 1 (0x2L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
