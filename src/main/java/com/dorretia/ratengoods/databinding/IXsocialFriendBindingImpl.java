/*
 * Binds one friend row. A FriendViewHolder's logo, title, subtitle and selected LiveData drive an
 * avatar image, two texts and a checkbox, and a click on the inner LinearLayout calls the holder's
 * interact method. The isSelectable flag shows or hides the checkbox. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under the lock and request a rebind, and executeBindings
 * then takes and clears those bits and writes just the affected views. Bits 0x1 to 0x8 are the
 * four LiveData fields, 0x10 the holder, 0x20 isSelectable and 0x80 a full invalidation.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.profile.social.adapters.FriendViewHolder;
import com.dorretia.ratengoods.profile.social.viewmodel.SocialFriendsViewModel;

public class IXsocialFriendBindingImpl extends IXsocialFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These six views are bindings[0] through bindings[5]; none is passed to the base class, so
     * all are held here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * A single listener instance is created lazily and repointed at each new holder.
     */
    private IXsocialFriendBindingImpl.OnClickListenerImpl mModelInteractClickListener;

    public IXsocialFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IXsocialFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every mask in executeBindings contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted: 47 for the holder, 40 for the selectable flag and 81
        // for the social model; any other id returns false.
        if (47 == variableId) {
            setModel((FriendViewHolder) variable);
        } else if (40 == variableId) {
            setIsSelectable((Boolean) variable);
        } else if (81 == variableId) {
            setSocialModel((SocialFriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FriendViewHolder Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 refreshes all four LiveData sections and the click listener, but not
            // checkbox visibility, which follows only 0x20 and 0x80.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsSelectable(@Nullable Boolean IsSelectable) {
        this.mIsSelectable = IsSelectable;
        synchronized (this) {
            // Bit 0x20 only affects checkbox visibility, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSocialModel(@Nullable SocialFriendsViewModel SocialModel) {
        // This only stores the value: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mSocialModel = SocialModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateLiveDataRegistration in executeBindings: 0 logo, 1 title, 2
        // subtitle, 3 selected (a MediatorLiveData); any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelLogo((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1:
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeModelSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLogo(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelLogo, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; the other three handlers follow
        // the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectableSafeUboolean = false;
        android.net.Uri modelLogoGetValue = null;
        int isSelectableField = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelSelected = null;
        IXsocialFriendBindingImpl.OnClickListenerImpl modelInteractAndroidViewViewOnClickListener = null;
        FriendViewHolder model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelLogo = null;
        java.lang.CharSequence modelSubtitleGetValue = null;
        java.lang.CharSequence modelTitleGetValue1 = null;
        boolean modelSelectedSafeUboolean = false;
        java.lang.Boolean modelSelectedGetValue = null;
        Boolean isSelectable = mIsSelectable;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelSubtitle = null;

        // 0x9f is 0x80, 0x10 and the four LiveData bits; the isSelectable bit 0x20 is handled in
        // its own block further down.
        if ((dirtyFlags & 0x9fL) != 0) {


            // For example, a logo change alone sets 0x1, so only this section and the avatar write
            // below run.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.logo
                        modelLogo = model.getLogo();
                    }
                // Runs even with a null holder, so a null model still updates slot 0.
                updateLiveDataRegistration(0, modelLogo);


                if (modelLogo != null) {
                    // read model.logo.getValue()
                    modelLogoGetValue = modelLogo.getValue();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                updateLiveDataRegistration(1, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue1 = modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                // Slot 3 must match case 3 in onFieldChange; the order of registration between
                // slots does not matter.
                updateLiveDataRegistration(3, modelSelected);


                // If the holder, the LiveData or its value is null, safeUnbox below yields false
                // and the checkbox is bound unchecked.
                if (modelSelected != null) {
                    // read model.selected.getValue()
                    modelSelectedGetValue = modelSelected.getValue();
                }


                    // read safeUnbox(model.selected.getValue())
                    modelSelectedSafeUboolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGetValue);
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    // With a non-null holder, setValue returns the shared listener; with a null
                    // holder the variable stays null and the click listener is removed.
                    if (model != null) {
                        // read (model)::interact
                        modelInteractAndroidViewViewOnClickListener = (((mModelInteractClickListener == null) ? (mModelInteractClickListener = new OnClickListenerImpl()) : mModelInteractClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                updateLiveDataRegistration(2, modelSubtitle);


                if (modelSubtitle != null) {
                    // read model.subtitle.getValue()
                    modelSubtitleGetValue = modelSubtitle.getValue();
                }
            }
        }
        // A null isSelectable unboxes to false. For example, true gives 0 (View.VISIBLE), while
        // false or null gives 8 (View.GONE) for the checkbox.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read safeUnbox(isSelectable)
                isSelectableSafeUboolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectable);
            if((dirtyFlags & 0xa0L) != 0) {
                if(isSelectableSafeUboolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(isSelectable) ? 0 : 8
                isSelectableField = ((isSelectableSafeUboolean) ? (0) : (8));
        }
        // The write phase repeats the read-phase masks, so each view is touched only when its
        // value was re-read.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView1.setOnClickListener(modelInteractAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The avatar call receives a null Uri when the holder or its logo value is null.
            com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(this.mboundView2, modelLogoGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleGetValue1);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The checked state is set through the library's CompoundButton adapter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelSelectedSafeUboolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView5.setVisibility(isSelectableField);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FriendViewHolder value;
        public OnClickListenerImpl setValue(FriendViewHolder value) {
            // Returns null for a null holder, so the row gets no listener rather than one with no
            // target.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's interact method.
            this.value.interact(arg0); 
        }
    }
}
