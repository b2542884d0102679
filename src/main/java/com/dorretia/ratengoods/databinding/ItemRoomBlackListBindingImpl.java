/*
 * Binds one blacklisted-room row to a BlacklistedRoomHolder. Five LiveData values of the holder
 * (description, avatar, name, user, selected) feed text, an avatar image, a role label and the
 * selection state, and a tap on the inner layout is forwarded to the holder. Each source owns one
 * bit in mDirtyFlags, with 0x20 for the holder itself and 0x40 for a full refresh. setModel and
 * the LiveData callbacks only raise bits and request a rebind; executeBindings later reads and
 * clears them and updates only the views whose mask matches. The bit table at the end of the class
 * explains every hex mask below.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class ItemRoomBlackListBindingImpl extends ItemRoomBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is the only view found by its id rather than by a binding tag; mapBindings
        // stores it in slot 7 of the bindings array, which the private constructor hands to the
        // parent.
        sViewsWithIds.put(R.id.avatar, 7);
    }
    /**
     * Slots 0 to 3 carry bindings but have no id, so they are kept here instead of in the parent's
     * typed fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Created on first need and then reused across rebinds; only the holder it forwards to is
     * swapped by setValue.
     */
    @Nullable
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 8-slot array, one slot for each view that has a
     * binding tag or a listed id.
     */
    public ItemRoomBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRoomBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots, matching localFieldId 0 to 4 in
        // onFieldChange; slots 7, 6, 4 and 5 go to the parent's view fields.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        // The binding tags only served to locate views in mapBindings and are cleared once the
        // views are captured; setRootTag then ties the root view back to this binding.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even if setModel is never
        // called; with a null holder the texts end up empty and the check image GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 instead of OR-ing it is enough, because 0x40 is part of every mask in
        // executeBindings and already forces each step to run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the 0x40 left by the constructor, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is the only one this binding accepts and is routed to setModel; any other
        // id returns false, so the caller learns the variable is unknown here.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.chat.settings.ChatSettingsBlackListFragment.BlacklistedRoomHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.chat.settings.ChatSettingsBlackListFragment.BlacklistedRoomHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 appears in every mask, so a new holder re-reads all five LiveData values and
            // retargets the click listener; notifyPropertyChanged then informs observers of the
            // bindable property.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 description, 1 avatar,
        // 2 name, 3 user, 4 selected. An unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelAvatar((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo>) object, fieldId);
            case 4 :
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelDescription, int fieldId) {
        // The LiveData observer reports fieldId 0. Returning true makes the base class schedule a
        // rebind, and raising only 0x1 limits the next pass to the description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatar(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelAvatar, int fieldId) {
        // Raises 0x2, which only the avatar read and the image load test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelName, int fieldId) {
        // Raises 0x4, which only the name read and the name text test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> ModelUser, int fieldId) {
        // Raises 0x8, which only the user read and the role label test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        // Raises 0x10, which only the selected read and the three selection updates test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelDescriptionGet = null;
        int modelSelectedViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelSelectedGet = null;
        java.lang.CharSequence modelNameGet = null;
        android.net.Uri modelAvatarGet = null;
        // The holder is read once, so the whole pass works on the same instance even if setModel
        // runs during it.
        com.dorretia.ratengoods.ui.chat.settings.ChatSettingsBlackListFragment.BlacklistedRoomHolder model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelDescription = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelName = null;
        OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> modelUser = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelected = null;
        com.dorretia.ratengoods.network.models.user.UserInfo modelUserGet = null;

        // Worked example: a name change alone gives 0x4. It passes this test and 0x64 but fails
        // 0x61, 0x62, 0x60, 0x68 and 0x70, so only the name is re-read and set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
                // Registering again on each pass moves the observer to the current holder's
                // LiveData. A null holder passes null, which drops the old observer, so a
                // discarded holder no longer triggers rebinds here.
                updateLiveDataRegistration(0, modelDescription);


                if (modelDescription != null) {
                    // read model.description.getValue()
                    modelDescriptionGet = modelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }
                updateLiveDataRegistration(1, modelAvatar);


                if (modelAvatar != null) {
                    // read model.avatar.getValue()
                    modelAvatarGet = modelAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                updateLiveDataRegistration(2, modelName);


                if (modelName != null) {
                    // read model.name.getValue()
                    modelNameGet = modelName.getValue();
                }
            }
            // 0x60 is just the holder and full-refresh bits: the listener depends on the holder
            // reference, not on any LiveData value.
            if ((dirtyFlags & 0x60L) != 0) {

                // The cached listener is pointed at the current holder; with a null holder the
                // local stays null and the row's click listener is cleared further down.
                if (model != null) {
                    // read (model) -> model.onClick(view)
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }
                updateLiveDataRegistration(3, modelUser);


                if (modelUser != null) {
                    // read model.user.getValue()
                    modelUserGet = modelUser.getValue();
                }
            }
            // safeUnbox turns a null or missing selected value into false, so the check image is
            // GONE; only an explicit true shows it.
            if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
                updateLiveDataRegistration(4, modelSelected);


                if (modelSelected != null) {
                    // read model.selected.getValue()
                    modelSelectedGet = modelSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGet);
            if((dirtyFlags & 0x70L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.selected.getValue() ? View.VISIBLE : View.GONE
                modelSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update tests the same mask as the read that produced its value, so a view is
        // written only when its value was recomputed; values skipped in this pass keep their null
        // defaults and are never written.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The raw Boolean, which may be null, goes to both the root frame and the check image,
            // while visibility uses the unboxed value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSelected(this.mboundView0, modelSelectedGet);
            this.mboundView3.setVisibility(modelSelectedViewVISIBLEViewGONE);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSelected(this.mboundView3, modelSelectedGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click target is the inner constraint layout, so taps on the row reach the
            // holder's onClick.
            this.mboundView1.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The placeholder drawable is resolved from the avatar view's context on every avatar
            // rebind and passed to the loader together with the URI, which may be null.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, modelAvatarGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_avatar_placeholder));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The role label receives the whole user object, which is null when there is no holder
            // or no value.
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelUserGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.chat.settings.ChatSettingsBlackListFragment.BlacklistedRoomHolder value;
        /**
         * Returning null for a null holder lets the caller assign the result directly and clear
         * the view's listener, instead of attaching one that has nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.chat.settings.ChatSettingsBlackListFragment.BlacklistedRoomHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned, which happens only for a
            // non-null holder.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.avatar
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.user
        flag 4 (0x10L): model.selected
        flag 5 (0x20L): model
        flag 6 (0x40L): _all
        flag 7 (0x80L): model.selected.getValue() ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): model.selected.getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
