/*
 * Binds one chat room list row to a RoomViewModel whose properties are MutableLiveData values.
 * setModel and the per-LiveData change callbacks only set bits in mDirtyFlags and schedule a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-observes only the LiveData whose bits are set, and pushes the values onto the views. Every
 * update mask includes the model bit (0x200) and the invalidate-all bit (0x400), so a new model or
 * a full invalidation refreshes every view. Row clicks go through one reused OnClickListenerImpl
 * that forwards to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.chat.rooms.RoomViewModel;

public class ItemRoomBindingImpl extends ItemRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar container has an id but no binding expression, so it is located by id and
        // placed in slot 9 of the 10-slot bindings array; the superclass receives it as
        // bindings[9].
        sViewsWithIds.put(R.id.avatar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public ItemRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 10-element array: slots 0–8 hold the
        // expression-bound views found by their layout tags, and slot 9 holds the avatar found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the count of observed local fields, matching the LiveData slots 0–8
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
            );
        // Clearing the tags that the layout used to mark bound views restores each view's tag to
        // null once the view is mapped; setRootTag then links the root view back to this binding.
        this.counter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.preview.setTag(null);
        this.sound.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // With no explicit binding pass, this marks everything dirty so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x400 is in every update mask in
                // executeBindings, so it already implies all other pending bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included
            // bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same variable id that setModel passes to notifyPropertyChanged. Any other id
        // is ignored and reported back as false.
        if (47 == variableId) {
            // The unchecked cast means passing a non-RoomViewModel for this id throws
            // ClassCastException.
            setModel((com.dorretia.ratengoods.ui.chat.rooms.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.chat.rooms.RoomViewModel Model) {
        // The model is stored before its bit is set, so the pass that requestRebind triggers reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 (flag 9) is part of every group mask, so a new model re-reads and
            // re-registers all nine LiveData, including unregistering them when the model is null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // muted, 1 previewDate, 2 updatesCount, 3 avatar, 4 name, 5 state, 6 previewText, 7 user,
        // 8 selected. A true result tells the base class to schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPreviewDate((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelUpdatesCount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelAvatar((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 4 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelState((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeModelPreviewText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo>) object, fieldId);
            case 8 :
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows the same pattern. fieldId 0 marks a change of the LiveData
     * value itself, which sets only that property's bit so the next pass refreshes just its views.
     * Here a muted change sets 0x1, which selects the 0x601 group.
     */
    private boolean onChangeModelMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPreviewDate(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPreviewDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdatesCount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelUpdatesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatar(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPreviewText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPreviewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a LiveData change during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel keeps the whole pass on one model even if setModel runs
        // concurrently.
        com.dorretia.ratengoods.ui.chat.rooms.RoomViewModel model = mModel;
        java.lang.CharSequence modelPreviewDateGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelState = null;
        java.lang.CharSequence modelUpdatesCountGetValue = null;
        boolean modelMutedGetValue = false;
        boolean modelSelectedGetValue = false;
        android.graphics.drawable.Drawable modelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMuted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelected = null;
        int modelUpdatesCountViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelMutedGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelUpdatesCount = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.user.UserInfo> modelUser = null;
        android.net.Uri modelAvatarGetValue = null;
        java.lang.CharSequence modelNameGetValue = null;
        int modelSelectedGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelName = null;
        int modelMutedGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelPreviewText = null;
        java.lang.CharSequence modelPreviewTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelPreviewDate = null;
        java.lang.Boolean modelSelectedGetValueJavaLangObjectNull = null;
        OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        int modelMutedGetValueViewColorColorStateListModelMutedGetValueViewGetColorColor_accentViewGetColorSeconda = 0;
        com.dorretia.ratengoods.network.models.user.UserInfo modelUserGetValue = null;

        // 0x7ff covers flags 0–10, the only bits set from outside this method. Bits 11 and above
        // are set only on the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {


                    // With a null model, modelMuted stays null, so the registration below drops
                    // any previous observer, the value reads as null, and safeUnbox turns it into
                    // false.
                    if (model != null) {
                        // read model.muted
                        modelMuted = model.getMuted();
                    }
                    // Re-registering slot 0 on every refresh makes this binding observe the
                    // model's current muted LiveData and stop observing one from a previous model.
                    updateLiveDataRegistration(0, modelMuted);


                    if (modelMuted != null) {
                        // read model.muted.getValue()
                        modelMutedGetValueJavaLangObjectNull = modelMuted.getValue();
                    }


                    // read safeUnbox(model.muted.getValue())
                    modelMutedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMutedGetValueJavaLangObjectNull);
                // The branch bits set here (0x10000/0x40000 when muted, 0x8000/0x20000 otherwise)
                // exist only in the local dirtyFlags copy and record which side of the muted
                // conditionals was chosen.
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelMutedGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read safeUnbox(model.muted.getValue()) ? @color/secondary_text : @color/color_accent
                modelMutedGetValueViewColorColorStateListModelMutedGetValueViewGetColorColor_accentViewGetColorSeconda = ((modelMutedGetValue) ? (getColorFromResource(counter, R.color.secondary_text)) : (getColorFromResource(counter, R.color.color_accent)));


                // read safeUnbox(model.muted.getValue()) ? View.VISIBLE : View.GONE
                modelMutedGetValueViewVISIBLEViewGONE = ((modelMutedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-reads previewDate under slot 1, and its text is later shown in the time view.
            if ((dirtyFlags & 0x602L) != 0) {


                    if (model != null) {
                        // read model.previewDate
                        modelPreviewDate = model.getPreviewDate();
                    }
                    updateLiveDataRegistration(1, modelPreviewDate);


                    if (modelPreviewDate != null) {
                        // read model.previewDate.getValue()
                        modelPreviewDateGetValue = modelPreviewDate.getValue();
                    }
            }
            // Re-reads updatesCount under slot 2. Only its null check drives visibility, so an
            // empty string still shows the counter.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (model != null) {
                        // read model.updatesCount
                        modelUpdatesCount = model.getUpdatesCount();
                    }
                    updateLiveDataRegistration(2, modelUpdatesCount);


                    if (modelUpdatesCount != null) {
                        // read model.updatesCount.getValue()
                        modelUpdatesCountGetValue = modelUpdatesCount.getValue();
                    }


                    // read model.updatesCount.getValue() != null
                    boolean modelUpdatesCountGetValueJavaLangObjectNull = (modelUpdatesCountGetValue) != (null);
                // For example, a value of "3" sets branch bit 0x1000 and makes the counter VISIBLE
                // with text 3, while null sets 0x800 and hides it with GONE.
                if((dirtyFlags & 0x604L) != 0) {
                    if(modelUpdatesCountGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read model.updatesCount.getValue() != null ? View.VISIBLE : View.GONE
                modelUpdatesCountViewVISIBLEViewGONE = ((modelUpdatesCountGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-reads the avatar Uri under slot 3. A null model or null LiveData leaves the Uri
            // null.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
                    updateLiveDataRegistration(3, modelAvatar);


                    if (modelAvatar != null) {
                        // read model.avatar.getValue()
                        modelAvatarGetValue = modelAvatar.getValue();
                    }
            }
            // Re-reads name under slot 4, and its value becomes the name view's text.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateLiveDataRegistration(4, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            // Re-reads the state Drawable under slot 5, and it is drawn at the left of the time
            // view.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (model != null) {
                        // read model.state
                        modelState = model.getState();
                    }
                    updateLiveDataRegistration(5, modelState);


                    if (modelState != null) {
                        // read model.state.getValue()
                        modelStateGetValue = modelState.getValue();
                    }
            }
            // Re-reads previewText under slot 6, and it becomes the preview view's text.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (model != null) {
                        // read model.previewText
                        modelPreviewText = model.getPreviewText();
                    }
                    updateLiveDataRegistration(6, modelPreviewText);


                    if (modelPreviewText != null) {
                        // read model.previewText.getValue()
                        modelPreviewTextGetValue = modelPreviewText.getValue();
                    }
            }
            // Re-reads the UserInfo under slot 7. It is passed to setUserRoleShort, which may be
            // null.
            if ((dirtyFlags & 0x680L) != 0) {


                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }
                    updateLiveDataRegistration(7, modelUser);


                    if (modelUser != null) {
                        // read model.user.getValue()
                        modelUserGetValue = modelUser.getValue();
                    }
            }
            // Re-reads selected under slot 8. The raw boxed value is kept for setSelected, and the
            // unboxed value drives visibility.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    updateLiveDataRegistration(8, modelSelected);


                    if (modelSelected != null) {
                        // read model.selected.getValue()
                        modelSelectedGetValueJavaLangObjectNull = modelSelected.getValue();
                    }


                    // read safeUnbox(model.selected.getValue())
                    modelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGetValueJavaLangObjectNull);
                // For example, true sets branch bit 0x100000 and shows mboundView3, while false or
                // null sets 0x80000 and hides it.
                if((dirtyFlags & 0x700L) != 0) {
                    if(modelSelectedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read safeUnbox(model.selected.getValue()) ? View.VISIBLE : View.GONE
                modelSelectedGetValueViewVISIBLEViewGONE = ((modelSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The listener object is created once and reused across passes. setValue returns
                // null for a null model, so the row then gets a null click listener.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (model != null) {
                            // read model::onClick
                        modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                        }
                    }
        }
        // batch finished

        if ((dirtyFlags & 0x601L) != 0) {

            // Chip.setChipBackgroundColor takes a ColorStateList, so the resolved color int is
            // converted first. For example, muted gives secondary_text and unmuted gives
            // color_accent.
            this.counter.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelMutedGetValueViewColorColorStateListModelMutedGetValueViewGetColorColor_accentViewGetColorSeconda));
            // The sound icon is shown only while muted is true. A null muted value counts as false
            // and hides it.
            this.sound.setVisibility(modelMutedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The counter chip is written by two groups: its background here depends on muted, and
            // its text and visibility depend on updatesCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, modelUpdatesCountGetValue);
            this.counter.setVisibility(modelUpdatesCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // This runs for a new model or a full invalidation only, since the listener depends on
            // the model object and not on any LiveData.
            this.mboundView1.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The time view gets the state drawable on its left, and its text comes separately
            // from previewDate below.
            this.time.setDrawableLeft(modelStateGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The placeholder drawable is resolved from the avatar view's context on each avatar
            // refresh and handed to the loader along with the possibly null Uri.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, modelAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.user_avatar_placeholder));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The boxed Boolean is passed unchanged, so setSelected may receive null when selected
            // has no value or the model is null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSelected(this.mboundView0, modelSelectedGetValueJavaLangObjectNull);
            this.mboundView3.setVisibility(modelSelectedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The name view is also the target of setUserRoleShort below. When name and user both
            // change in one pass, the text is set first and the role call runs after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preview, modelPreviewTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelPreviewDateGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Runs only when the user group (0x680) is dirty, so a name-only change does not
            // repeat this call.
            com.dorretia.ratengoods.profile.BindingUtils.setUserRoleShort(this.name, modelUserGetValue);
        }
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RoomViewModel value;
        /**
         * Returning null for a null model keeps a listener from being installed whose onClick
         * would dereference a null value.
         */
        public OnClickListenerImpl setValue(RoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is forwarded as-is to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.muted
        flag 1 (0x2L): model.previewDate
        flag 2 (0x4L): model.updatesCount
        flag 3 (0x8L): model.avatar
        flag 4 (0x10L): model.name
        flag 5 (0x20L): model.state
        flag 6 (0x40L): model.previewText
        flag 7 (0x80L): model.user
        flag 8 (0x100L): model.selected
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.updatesCount.getValue() != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.updatesCount.getValue() != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(model.muted.getValue()) ? @color/secondary_text : @color/color_accent
        flag 16 (0x10000L): safeUnbox(model.muted.getValue()) ? @color/secondary_text : @color/color_accent
        flag 17 (0x20000L): safeUnbox(model.muted.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(model.muted.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(model.selected.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(model.selected.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
