/*
 * Binds a UserContentNotificationViewModel to a comment notification row. Three LiveData values
 * drive the action text, the relativeTime text and the round avatar image. Taps on the avatar,
 * author and name call showProfile, while taps on the row, parent message and product name call
 * showContent. Changes only set bits in mDirtyFlags: 0x1 action, 0x2 updated, 0x4 userAvatar, 0x8
 * model replaced, 0x10 full refresh. Each view group in executeBindings checks a mask that joins
 * its own LiveData bit with 0x18. A model swap or full refresh therefore touches everything, while
 * one LiveData change touches one view.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IUserCommentBindingImpl extends IUserCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only userRole, slot 9, is found by resource id; slots 0 to 8 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.user_role, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mModelShowProfileAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelShowContentAndroidViewViewOnClickListener;

    public IUserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IUserCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for action, 1 for updated and 2 for userAvatar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            );
        // Every view taken from a binding tag has its tag cleared; userRole, located by id, is not
        // touched.
        this.action.setTag(null);
        this.avatar.setTag(null);
        this.commentAuthor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.parentMessage.setTag(null);
        this.productName.setTag(null);
        this.relativeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c),
                // so this one flag rebinds all views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted and passed to setModel; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No equality check: setting the same model again still rebuilds the listeners and
            // rereads all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id must match the slot the LiveData is registered under in executeBindings; a
        // mismatch would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAction((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserAvatar((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAction(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelAction, int fieldId) {
        // In each of these handlers only field id 0, a value change, sets a bit; other ids leave
        // the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAvatar(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so LiveData changes arriving mid-pass set new
            // bits for another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelActionGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelUserAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        android.net.Uri modelUserAvatarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAction = null;
        com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel model = mModel;
        java.lang.String modelUpdatedGetValue = null;
        OnClickListenerImpl modelShowProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowContentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners depend only on the model reference, so they are rebuilt only for 0x8 or
            // 0x10, never for a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // reuse the cached listeners, pointed at the current model
                    if (mModelShowProfileAndroidViewViewOnClickListener == null) {
                        mModelShowProfileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Both cached listener objects are created once and then repointed with
                    // setValue, so views already holding them reach the current model.
                    modelShowProfileAndroidViewViewOnClickListener = mModelShowProfileAndroidViewViewOnClickListener.setValue(model);
                    if (mModelShowContentAndroidViewViewOnClickListener == null) {
                        mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    modelShowContentAndroidViewViewOnClickListener = mModelShowContentAndroidViewViewOnClickListener.setValue(model);
                }
            }
            // Example: flags 0x1 passes 0x19 but gives zero against 0x1a and 0x1c, so only action
            // is reread and only its text is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.action
                    modelAction = model.getAction();
                }
                // Registration follows the current model's LiveData, so after a model swap the
                // slot observes the new object; a null model registers null.
                updateLiveDataRegistration(0, modelAction);


                if (modelAction != null) {
                    // read model.action.getValue()
                    modelActionGetValue = modelAction.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.updated
                    modelUpdated = model.getUpdated();
                }
                updateLiveDataRegistration(1, modelUpdated);


                if (modelUpdated != null) {
                    // read model.updated.getValue()
                    modelUpdatedGetValue = modelUpdated.getValue();
                }
            }
            // Example: flags 0x4 from an avatar change selects only this block and the image load
            // below, leaving the texts and listeners alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
                updateLiveDataRegistration(2, modelUserAvatar);


                if (modelUserAvatar != null) {
                    // read model.userAvatar.getValue()
                    modelUserAvatarGetValue = modelUserAvatar.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model both listener locals stay null, so these calls remove the click
            // handlers rather than keep ones tied to an earlier model.
            this.avatar.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.commentAuthor.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
            this.name.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.parentMessage.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
            this.productName.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Also runs with a null Uri when the model or its LiveData is null or holds no value;
            // the placeholder drawable is fetched from resources on every such pass.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.avatar, modelUserAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.user_avatar_placeholder));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, modelActionGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // action and relativeTime are the only texts set from the model here; the other text
            // views only receive click listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel value) {
            this.value = value;
            // Null in gives null out, so a missing model clears the listener when the result is
            // passed to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls showProfile on the stored model with the tapped view; the listener is attached
            // only after setValue has received a non-null model.
            this.value.showProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but it forwards to showContent, so the row,
            // parent message and product name reach a different method than the avatar and names
            // do.
            this.value.showContent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
