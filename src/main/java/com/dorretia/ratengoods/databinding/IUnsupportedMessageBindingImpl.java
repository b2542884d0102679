/*
 * Binds an UnsupportedNotificationViewModel to a notification row. The model's updated LiveData
 * feeds the relativeTime text, and a tap on the inner RelativeLayout calls the model's show
 * method. setModel, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views the set
 * bits cover. Bit 0x1 means the updated LiveData changed, 0x2 means the model was replaced, and
 * 0x4 means a full refresh.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IUnsupportedMessageBindingImpl extends IUnsupportedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 3 and 4 are found by resource id; the other slots of the five-element bindings
        // array are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mModelShowAndroidViewViewOnClickListener;

    public IUnsupportedMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of five views, indexed 0 to 4, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IUnsupportedMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local id 0, used for the updated LiveData;
        // logo is slot 3, relativeTime slot 2 and title slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 are the root FrameLayout and the clickable RelativeLayout, kept privately
        // because the base class exposes only logo, relativeTime and title.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeTime.setTag(null);
        setRootTag(root);
        // The field initializer leaves every bit set; invalidateAll narrows it to 0x4, which still
        // passes both the 0x7 and 0x6 masks, so the first pass binds both the text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already selects every binding, so earlier
                // bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Only variable id 47 is accepted and routed to setModel; any other id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // There is no equality check, so passing the same model again still forces the
            // listener and the text to be rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered for model.updated in executeBindings.
                return onChangeModelUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdated, int fieldId) {
        // Only field id 0, a change of the LiveData's value, marks the text dirty; any other id is
        // ignored and reported as not handled.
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUpdatedGetValue = null;
        com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        OnClickListenerImpl modelShowAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.updated
                modelUpdated = model.getUpdated();
            }
            // Slot 0 is re-registered on every pass that reads it, so swapping models moves
            // observation to the new LiveData; with a null model or null LiveData the slot is
            // registered with null.
            updateLiveDataRegistration(0, modelUpdated);


            if (modelUpdated != null) {
                // read model.updated.getValue()
                modelUpdatedGetValue = modelUpdated.getValue();
            }
            // Example: flags 0x1 from a LiveData change skips this block and the listener step
            // below, so only the text is redrawn; flags 0x2 runs both.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // reuse the cached listener, pointed at the current model
                    if (mModelShowAndroidViewViewOnClickListener == null) {
                        mModelShowAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // model is non-null here, so setValue returns the cached instance; with a null
                    // model the local stays null and the row's listener is cleared below.
                    modelShowAndroidViewViewOnClickListener = mModelShowAndroidViewViewOnClickListener.setValue(model);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(modelShowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The single cached instance is repointed on each rebind, so a view that already holds it
         * reaches the current model.
         */
        private com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls show on the stored model with the tapped view; the listener is attached only
            // after setValue has received a non-null model.
            this.value.show(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
