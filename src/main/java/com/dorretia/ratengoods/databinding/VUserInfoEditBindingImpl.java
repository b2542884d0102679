/*
 * Implements the edit-field binding: setters record a variable and set its bit in a dirty mask,
 * and executeBindings later copies hint, note and the LiveData's text into the layout, then clears
 * the mask. The value works both ways. The LiveData is observed as local field 0, so its changes
 * mark the text for rebinding, and a text watcher installed on the first pass pushes each edit
 * back into the LiveData. mDirtyFlags is shared by the setters, the LiveData callback and the
 * binding pass, so every access to it is synchronized on this binding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VUserInfoEditBindingImpl extends VUserInfoEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the input needs an id lookup; mapBindings puts it in slot 3, after the root and the
        // two views found by tag in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Called through the text watcher after each edit of textInput; when no LiveData is set, the
     * typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener textInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of value.getValue()
            //         is value.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInput);
            androidx.lifecycle.MutableLiveData<java.lang.String> value = mValue;
            if (value != null) {
                value.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public VUserInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one per view the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VUserInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the value LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the 0x10 bit. Every branch of executeBindings tests
                // a mask that contains 0x10, so this alone rebinds everything; for example, 0x12
                // covers the hint.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids fall through and return false, so callers can tell the variable
        // does not belong to this layout.
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x2 marks the hint; the setter then notifies observers of this binding and
            // requests a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x8 is set when a new LiveData instance is assigned; text changes inside the
            // same instance arrive through onFieldChange instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ValueLiveData, int fieldId) {
        // Only a BR._all notification marks the text dirty. Returning true lets the base class
        // schedule a rebind, while false means nothing changed.
        if (fieldId == BR._all) {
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
            // Takes and clears the mask under the lock, so a setter called during this pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        java.lang.String note = mNote;
        androidx.lifecycle.MutableLiveData<java.lang.String> value = mValue;
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setHint(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, note);
        }
        // 0x19 combines a LiveData change (0x1), a new LiveData (0x8) and the first pass (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            java.lang.String valueGetValue = null;
            // value is observed as local field 0
            updateLiveDataRegistration(0, value);
            // A null LiveData or null content sets the input text to null.
            if (value != null) {
                valueGetValue = value.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, valueGetValue);
        }
        // The watcher is set only on the first pass or after invalidateAll, not on each change of
        // hint, note or value.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valueLiveData
        flag 1 (0x2L): hint
        flag 2 (0x4L): note
        flag 3 (0x8L): value
        flag 4 (0x10L): null
    flag mapping end*/
}
