/*
 * Concrete binding that fills a mention notification row from a UserContentNotificationViewModel.
 * Three LiveData properties of the model (action, updated and userAvatar) are registered as
 * observed local fields 0 to 2. A value change therefore sets only its own dirty bit, 0x1, 0x2 or
 * 0x4, while setModel sets 0x8 and invalidateAll sets 0x10. executeBindings rebuilds only the
 * parts whose mask meets the taken bits: the action text, the relative time, the avatar image with
 * a placeholder, and the profile and content click listeners.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel;

public class IUserMentionedBindingImpl extends IUserMentionedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // link carries an id but no binding expression, so mapBindings places it by id at index 7.
        sViewsWithIds.put(R.id.link, 7);
    }
    // cached click listeners
    private OnClickListenerImpl1 mModelShowContentAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelShowProfileAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    public IUserMentionedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, covering the root, the inner RelativeLayout and the six
        // public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IUserMentionedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData slots used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.action.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.parentMessage.setTag(null);
        this.relativeTime.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which is in every mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable UserContentNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model rebinds the listeners and re-registers all
            // three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for action, 1 for
        // updated and 2 for userAvatar.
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
        // Only fieldId 0 marks the row dirty, and returning true tells the base class that a
        // rebind is needed.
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
            // Taking and clearing under the lock means an emission that arrives during binding
            // sets a new bit and triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelActionGet = null;
        com.dorretia.ratengoods.ui.main.viewmodel.UserContentNotificationViewModel model = mModel;
        java.lang.String modelUpdatedGet = null;
        android.net.Uri modelUserAvatarGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAction = null;
        OnClickListenerImpl modelShowProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowContentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdated = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelUserAvatar = null;

        // 0x1f is the union of all five bits, so a pass with no bit set skips reading the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is model or invalidate-all, because the listeners depend only on which model is
            // bound and not on any LiveData value.
            if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.showProfile
                    if (this.mModelShowProfileAndroidViewViewOnClickListener == null) {
                        this.mModelShowProfileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelShowProfileAndroidViewViewOnClickListener = this.mModelShowProfileAndroidViewViewOnClickListener.setValue(model);
                    // read model.showContent
                    if (this.mModelShowContentAndroidViewViewOnClickListener == null) {
                        this.mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    modelShowContentAndroidViewViewOnClickListener = this.mModelShowContentAndroidViewViewOnClickListener.setValue(model);
                }
            }
            // 0x19 is action, model or invalidate-all; for example, an action emission gives flags
            // 0x1, so 0x1 & 0x19 is not 0 but 0x1 & 0x18 is 0, and only the text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.action
                    modelAction = model.getAction();
                }
                // Moves slot 0 to the current LiveData, or drops it when null, before reading the
                // value, so later emissions reach onChangeModelAction.
                updateLiveDataRegistration(0, modelAction);


                if (modelAction != null) {
                    // read model.action.getValue()
                    modelActionGet = modelAction.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.updated
                    modelUpdated = model.getUpdated();
                }
                // Slot 1 follows model.updated in the same way, so a time update sets only 0x2.
                updateLiveDataRegistration(1, modelUpdated);


                if (modelUpdated != null) {
                    // read model.updated.getValue()
                    modelUpdatedGet = modelUpdated.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
                // Slot 2 follows model.userAvatar, so a new avatar uri sets only 0x4.
                updateLiveDataRegistration(2, modelUserAvatar);


                if (modelUserAvatar != null) {
                    // read model.userAvatar.getValue()
                    modelUserAvatarGet = modelUserAvatar.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or LiveData leaves modelActionGet null, and that null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, modelActionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar and name share the profile listener, while the inner row and
            // parentMessage share the content listener.
            this.avatar.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
            this.name.setOnClickListener(modelShowProfileAndroidViewViewOnClickListener);
            this.parentMessage.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null uri, from a missing model or LiveData, is passed on with the placeholder
            // drawable to loadCircleImageByUri.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.avatar, modelUserAvatarGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.user_avatar_placeholder_female));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a means the relative time text changes only for updated, model or
            // invalidate-all bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedGet);
        }
    }
    /**
     * Forwards avatar and name clicks to value.showProfile, and value is the model from the last
     * binding pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserContentNotificationViewModel value;
        public OnClickListenerImpl setValue(UserContentNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProfile(arg0); 
        }
    }
    /**
     * Forwards row and parent-message clicks to value.showContent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserContentNotificationViewModel value;
        public OnClickListenerImpl1 setValue(UserContentNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showContent(arg0); 
        }
    }
}
