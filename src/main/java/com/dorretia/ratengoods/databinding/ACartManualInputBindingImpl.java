/*
 * Two-way binds a MutableLiveData of text to the input field of a_cart_manual_input. setData
 * registers the LiveData with the base class and sets a dirty bit; a change in the LiveData
 * arrives through onFieldChange and sets the same bit. executeBindings then pushes the current
 * value into the field. On a full refresh it also installs a text watcher whose listener writes
 * the user's edits back into the LiveData.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorretia.ratengoods.R;

public class ACartManualInputBindingImpl extends ACartManualInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Cancel and ok take slots 2 and 3. Slots 0 and 1 hold the root and the text field, which are
    // not listed here.
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.ok, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextInputEditText mboundView1;
  // Writes text typed by the user back into the bound data
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field's current text as a String.
      CharSequence callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      boolean dataJavaLangObjectNull = false;
      MutableLiveData<CharSequence> data = mData;

      // With no data attached, the edit is dropped instead of throwing, and the field keeps the
      // typed text.
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        // LiveData.setValue must run on the main thread; this listener runs on text changes, which
        // happen there.
        data.setValue(((CharSequence) (callbackArg_0)));
      }
    }
  };

  /**
   * Starts with all bits set; invalidateAll in the constructor then narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ACartManualInputBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ACartManualInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is tracked: the LiveData, registered under index 0.
    super(bindingComponent, root, 1
      , (MaterialButton) bindings[2]
      , (MaterialButton) bindings[3]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 requests a full refresh. executeBindings then both reloads the text (mask 0x3) and
      // installs the watcher (mask 0x2).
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
    // 13 is the id this binding uses for data; setData notifies with the same number.
    if (13 == variableId) {
      setData((MutableLiveData<CharSequence>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable MutableLiveData<CharSequence> Data) {
    // Registering under local field 0 makes later value changes arrive in onFieldChange with index
    // 0.
    updateLiveDataRegistration(0, (MutableLiveData<CharSequence>) Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((MutableLiveData<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(MutableLiveData<CharSequence> Data,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 marks a change of the whole value, which is what a LiveData update reports.
      // Returning true lets the base class schedule a rebind.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<CharSequence> data = mData;
    CharSequence dataGetValue = null;

    // Either bit means the text may be stale: 0x1 after a new or changed LiveData, 0x2 on a full
    // refresh. For example, flags of 0x1 reload the text but skip reinstalling the watcher.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          dataGetValue = data.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // setText compares the value with the field's current text before writing. A value that just
      // came from the user's own edit is therefore not written back, which avoids a loop with the
      // watcher.
      TextViewBindingAdapter.setText(this.mboundView1, dataGetValue);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only under 0x2, which only invalidateAll sets. The watcher is therefore attached on
      // the first or a full rebind, not on every data change.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
    }
  }
}
