/*
 * Binds a story card. The model's image LiveData is observed, and its current Uri is loaded into
 * the image view as a rounded picture; clicks on the image go to the model's showStory. Dirty bits
 * record what changed (0x1 the LiveData value, 0x2 the model, 0x4 a full refresh), and
 * executeBindings clears them and redoes only the affected work. A LiveData change arrives through
 * onFieldChange, which sets bit 0x1 so that a later pass reloads the image.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.main.stories.StoryViewHolder;
import com.dorretia.ratengoods.tools.utils.ImageBindingUtils;

public class IStoryBindingImpl extends IStoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Created once, on first need, and then reused; each pass only swaps the model it forwards
   * clicks to.
   */
  private OnClickListenerImpl mModelShowStoryAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public IStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, which holds the model's image LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (47 == variableId) {
      setModel((StoryViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable StoryViewHolder Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelImage((MutableLiveData<Uri>) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change; returning true tells the base class that a rebind is
   * needed.
   */
  private boolean onChangeModelImage(MutableLiveData<Uri> ModelImage, int fieldId) {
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
    StoryViewHolder model = mModel;
    MutableLiveData<Uri> modelImage = null;
    Uri modelImageGetValue = null;
    OnClickListenerImpl modelShowStoryAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                // Runs even when the model or its LiveData is null, which drops the previous
                // observation, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, modelImage);

                if (modelImage != null) {
                    // read model.image.getValue()
                    modelImageGetValue = modelImage.getValue();
                }
        // The listener is rebuilt only on a model change or a full refresh, since a new image
        // value does not change who handles clicks.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model::showStory
                    modelShowStoryAndroidViewViewOnClickListener = (((mModelShowStoryAndroidViewViewOnClickListener == null) ? (mModelShowStoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowStoryAndroidViewViewOnClickListener).setValue(model));
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(modelShowStoryAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // A null Uri, whether from a null model, a null LiveData or a null value, is passed to
            // the loader unchanged.
            ImageBindingUtils.loadRoundedImageByUri(this.mboundView1, modelImageGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private StoryViewHolder value;

    public OnClickListenerImpl setValue(StoryViewHolder value) {
      this.value = value;
      // Returning null for a null model makes the view's click listener null, so a row without a
      // model has no click handler.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.showStory(arg0);
    }
  }
}
