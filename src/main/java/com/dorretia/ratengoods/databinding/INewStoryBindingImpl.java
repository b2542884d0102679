/*
 * Binds a NewStoryViewHolder to a card holding one image view. The image view shows the model's
 * image LiveData through loadRoundedImageByUri and forwards clicks to the model's showStory.
 * Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the parts
 * they mark. The image LiveData is registered as local field 0, so each emitted value sets bit 0x1
 * and reloads the image without rebuilding the listener.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class INewStoryBindingImpl extends INewStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private com.dorretia.ratengoods.databinding.INewStoryBindingImpl.OnClickListenerImpl mModelShowStoryAndroidViewViewOnClickListener;

    public INewStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views into the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private INewStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the slot for the image LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both the listener and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and replaces any bits already set; every check
                // in executeBindings includes 0x4, so all views still update.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id setModel reports through notifyPropertyChanged; any other id is left unset
        // and returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.stories.NewStoryViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.stories.NewStoryViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself, which refreshes both the click listener and the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the image LiveData, is observed; changes from any other source
            // return false.
            case 0 :
                return onChangeModelImage((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelImage, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; setting bit 0x1 reloads only the image on
        // the next pass.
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
        // Swaps the flags out under the lock, so changes arriving during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelImage = null;
        com.dorretia.ratengoods.main.stories.NewStoryViewHolder model = mModel;
        android.view.View.OnClickListener modelShowStoryAndroidViewViewOnClickListener = null;
        android.net.Uri modelImageGetValue = null;

        // Any of the three bits means the image must be re-read, because a new model or a full
        // refresh can also bring a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                // read model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelImage = model.getImage();
                }
            // Re-points local field 0 at the current LiveData, or at null when there is no model,
            // so later emissions come from the model now bound.
            updateLiveDataRegistration(0, modelImage);


            if (modelJavaLangObjectNull) {
                // The listener depends only on the model, so an image-only change (0x1) leaves it
                // untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (mModelShowStoryAndroidViewViewOnClickListener == null) {
                            mModelShowStoryAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.INewStoryBindingImpl.OnClickListenerImpl();
                        }
                        // setValue returns null for a null model, but model is non-null here, so
                        // the listener itself comes back.
                        modelShowStoryAndroidViewViewOnClickListener = mModelShowStoryAndroidViewViewOnClickListener.setValue(model);
                }


                // read model.image.getValue()
                modelImageGetValue = (modelImage != null) ? modelImage.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the local stays null, so any earlier click listener is removed.
            this.mboundView1.setOnClickListener(modelShowStoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no model or the LiveData holds no value yet, null is passed as the
            // Uri.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadRoundedImageByUri(this.mboundView1, modelImageGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.stories.NewStoryViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.stories.NewStoryViewHolder value) {
            this.value = value;
            // Returning null for a null target makes callers install no listener rather than one
            // that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue received a non-null model, so value is set when a
            // click arrives.
            this.value.showStory(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
