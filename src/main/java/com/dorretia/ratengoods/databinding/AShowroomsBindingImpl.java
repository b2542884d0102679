/*
 * Keeps the address EditText and the url LiveData in two-way sync. setUrl observes the holder in
 * local field slot 0 and sets flag 0x1, a change inside the holder reaches onFieldChange and sets
 * the same flag, and invalidateAll sets 0x2. executeBindings copies url's value into the field
 * when either flag is set, and it installs the text watcher only when 0x2 is set; the watcher's
 * listener then writes typed text back into url. mDirtyFlags is read and written only while
 * synchronized on this, and each pass clears it before binding.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableScrollView;

public class AShowroomsBindingImpl extends AShowroomsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives mapBindings an array index for each of these ids: urls goes to 2, configured_urls to 3
    // and apply to 4. The constructor reads address from index 1 and urlScrollView from index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.urls, 2);
    sViewsWithIds.put(R.id.configured_urls, 3);
    sViewsWithIds.put(R.id.apply, 4);
  }
  // Writes the text typed into the address field back into url
  private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // text of the address field
      String modelUrlValue = null;
      // url
      MutableLiveData<CharSequence> modelUrl = mUrl;
      // url != null
      boolean modelUrlJavaLangObjectNull = false;

      // When url is null the text that was read is not stored anywhere.
      modelUrlValue = TextViewBindingAdapter.getTextString(address);

      modelUrlJavaLangObjectNull = (modelUrl) != (null);
      if (modelUrlJavaLangObjectNull) {
        modelUrl.setValue(modelUrlValue);
      }

    }
  };
  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public AShowroomsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots are mapped, indexes 0 to 4, matching the casts in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AShowroomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; only slot 0, the url holder, uses it.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (ImageButton) bindings[4]
        , (RadioGroup) bindings[3]
        , (AdaptableScrollView) bindings[0]
        , (LinearLayout) bindings[2]
        );
    this.address.setTag(null);
    this.urlScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags rather than ORing them, so a pending 0x1 is
        // dropped. 0x2 alone is still enough for executeBindings to set the text and install the
        // watcher.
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
    // Only variable id 86 is accepted; any other id returns false and changes nothing.
    if (86 == variableId) {
      setUrl((MutableLiveData<CharSequence>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable MutableLiveData<CharSequence> Url) {
    // Registration happens before mUrl is replaced, so slot 0 moves its observation to the new
    // holder.
    updateLiveDataRegistration(0, (MutableLiveData<CharSequence>) Url);
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 86 are told first, and then a rebind is scheduled rather than run
    // now.
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUrl((MutableLiveData<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUrl(MutableLiveData<CharSequence> Url, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks url dirty and reports a change; any other id returns false.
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
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // text to show in the address field
    CharSequence modelUrlValue = null;
    // url
    MutableLiveData<CharSequence> modelUrl = mUrl;
    // url.value
    CharSequence modelUrlGetValue = null;

    // Example: after only setUrl, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the text is set, but
    // 0x1 & 0x2 is zero, so the watcher is left as it was. If url is null, setText receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (modelUrl != null) {
            modelUrlGetValue = modelUrl.getValue();
        }

        modelUrlValue = modelUrlGetValue;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.address, modelUrlValue);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The three before, on and after callbacks are passed as null, so only the inverse
        // listener reacts to edits.
        TextViewBindingAdapter.setTextWatcher(this.address, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): url
      flag 1 (0x2L): null
    flag mapping end*/
}
