/*
 * Keeps the right chat bubble's views matched to a ChatEventHolder. setModel, and value changes in
 * the model's four observed LiveData fields, each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then clears the bits, re-reads only the marked fields and pushes them into the
 * MessageView, the checkbox ImageView and a Space. The bubble background and status flag are
 * constant and applied only on a pass started by invalidateAll. Every method touches mDirtyFlags
 * inside synchronized(this).
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBubbleDirectRightBindingImpl extends ItemBubbleDirectRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the checkbox: its drawable follows the selected value, and it is shown only while that
     * value is non-null.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Spacer sized to dpToPx(48) or dpToPx(80) depending on whether a selected value exists.
     */
    @NonNull
    private final android.widget.Space mboundView2;

    public ItemBubbleDirectRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four bound views, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBubbleDirectRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the MessageView is slot 3 and the Space is slot 2. The 4 is the number of LiveData
        // slots, ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.dorretia.ratengoods.ui.chat.MessageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        // After the views are mapped their tags are cleared, and the root is tagged with this
        // binding.
        this.messageView.setTag(null);
        setRootTag(root);
        // Starts the first bind with only 0x20 set. Every mask in executeBindings includes 0x20,
        // so that pass reads all four LiveData fields and also sets the right bubble drawable and
        // status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; any pending bits are redundant, since 0x20 alone
                // triggers every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one raised by a LiveData change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 47, the id setModel passes to notifyPropertyChanged; other ids return
        // false and leave the model alone.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.chat.ChatActivity.ChatEventHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.chat.ChatActivity.ChatEventHolder Model) {
        // mModel is assigned before the bit is set so the rebind sees it. 0x10 appears in all four
        // field masks, so a new model re-reads mxUserId, room, searchParameters and selected.
        // setModel(null) nulls them all and hides the checkbox.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot used in updateLiveDataRegistration, 0 to 3. Each handler ORs its
        // own bit and returns true; an unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMxUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRoom((androidx.lifecycle.MutableLiveData<org.matrix.androidsdk.data.Room>) object, fieldId);
            case 2 :
                return onChangeModelSearchParameters((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, org.matrix.androidsdk.rest.model.search.SearchResult>>) object, fieldId);
            case 3 :
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMxUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMxUserId, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 is tested only by mask 0x31, so the next pass refreshes
        // mxUserId alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRoom(androidx.lifecycle.MutableLiveData<org.matrix.androidsdk.data.Room> ModelRoom, int fieldId) {
        // 0x2 matches only mask 0x32, so a room change re-binds the room only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchParameters(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, org.matrix.androidsdk.rest.model.search.SearchResult>> ModelSearchParameters, int fieldId) {
        // 0x4 matches only mask 0x34, so only searchParameters is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        // 0x8 matches only mask 0x38, the block behind the checkbox image, its visibility and the
        // spacer width.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing mDirtyFlags in one locked step means bits set during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ModelSelectedValue = null;
        com.dorretia.ratengoods.ui.chat.ChatActivity.ChatEventHolder Model = mModel;
        java.lang.String ModelMxUserIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelMxUserId = null;
        org.matrix.androidsdk.data.Room ModelRoomValue = null;
        androidx.lifecycle.MutableLiveData<org.matrix.androidsdk.data.Room> ModelRoom = null;
        android.graphics.drawable.Drawable java_lang_StringModelSelectedMboundView1AndroidDrawableAppCompatResourcesGetDrawableMboundView1ContextIntR1dChatCheckboxSelectedMboundView1ContextIntR1dChatCheckboxDefault = null;
        kotlin.Pair<java.lang.String, org.matrix.androidsdk.rest.model.search.SearchResult> ModelSearchParametersValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, org.matrix.androidsdk.rest.model.search.SearchResult>> ModelSearchParameters = null;
        int ModelSelected1 = 0;
        int javaLangIntegerValueOfUtilsDpToPx48UtilsDpToPx80 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected = null;
        boolean ModelSelectedValueUnboxed = false;

        // Without one of the six request bits in 0x3f nothing is read, and every update below is
        // skipped too, since their masks lie inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Blocks run on their own bit, or on 0x10 or 0x20. Example: a room change alone gives
            // 0x2, and 0x2 & 0x38 is 0, so the checkbox and spacer are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (Model != null) {
                        // read Model.mxUserId
                        ModelMxUserId = Model.getMxUserId();
                    }
                    // Called even when no LiveData came back, so slot 0 follows the current model
                    // and its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, ModelMxUserId);

                    if (ModelMxUserId != null) {
                        // read Model.mxUserId.getValue()
                        ModelMxUserIdValue = ModelMxUserId.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (Model != null) {
                        // read Model.room
                        ModelRoom = Model.getRoom();
                    }
                    updateLiveDataRegistration(1, ModelRoom);

                    if (ModelRoom != null) {
                        // read Model.room.getValue()
                        ModelRoomValue = ModelRoom.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (Model != null) {
                        // read Model.searchParameters
                        ModelSearchParameters = Model.getSearchParameters();
                    }
                    updateLiveDataRegistration(2, ModelSearchParameters);

                    if (ModelSearchParameters != null) {
                        // read Model.searchParameters.getValue()
                        ModelSearchParametersValue = ModelSearchParameters.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (Model != null) {
                        // read Model.selected
                        ModelSelected = Model.getSelected();
                    }
                    updateLiveDataRegistration(3, ModelSelected);

                    // A null at any step (model, LiveData or value) leaves ModelSelectedValue
                    // null. safeUnbox then yields false, so the default checkbox drawable is
                    // chosen.
                    if (ModelSelected != null) {
                        // read Model.selected.getValue()
                        ModelSelectedValue = ModelSelected.getValue();
                    }


                    // read safeUnbox(Model.selected.getValue())
                    ModelSelectedValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelSelectedValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(ModelSelectedValueUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read Model.selected.getValue() != null
                ModelSelected1 = (ModelSelectedValue) != (null) ? 1 : 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(ModelSelected1 != 0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read AppCompatResources.getDrawable(mboundView1.getContext(), safeUnbox(Model.selected.getValue()) ? @drawable/chat_checkbox_selected : @drawable/chat_checkbox_default)
                java_lang_StringModelSelectedMboundView1AndroidDrawableAppCompatResourcesGetDrawableMboundView1ContextIntR1dChatCheckboxSelectedMboundView1ContextIntR1dChatCheckboxDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), ModelSelectedValueUnboxed ? com.dorretia.ratengoods.R.drawable.chat_checkbox_selected : com.dorretia.ratengoods.R.drawable.chat_checkbox_default);

                // Width depends on presence, not truth: any non-null value, true or false, gives
                // Utils.dpToPx(48), and only null gives Utils.dpToPx(80).
                javaLangIntegerValueOfUtilsDpToPx48UtilsDpToPx80 = ModelSelected1 != 0 ? com.dorretia.ratengoods.tools.utils.Utils.dpToPx(48) : com.dorretia.ratengoods.tools.utils.Utils.dpToPx(80);
            }
        }

        // The three views share the selected block's results and update together. Example: a false
        // value shows the image with the default drawable and the 48 width, while a null value
        // hides it with GONE and uses 80.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, java_lang_StringModelSelectedMboundView1AndroidDrawableAppCompatResourcesGetDrawableMboundView1ContextIntR1dChatCheckboxSelectedMboundView1ContextIntR1dChatCheckboxDefault);
            this.mboundView1.setVisibility(ModelSelected1 != 0 ? View.VISIBLE : View.GONE);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setLayoutWidth(this.mboundView2, javaLangIntegerValueOfUtilsDpToPx48UtilsDpToPx80);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only an invalidateAll pass reaches here; it sets the right bubble background and
            // turns the status display on.
            this.messageView.setBubbleDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.messageView.getContext(), com.dorretia.ratengoods.R.drawable.bg_bubble_right));
            this.messageView.setShowStatus(true);
        }
        // Values may be null, for instance after setModel(null), and are handed to MessageView
        // unchanged.
        if ((dirtyFlags & 0x31L) != 0) {
            this.messageView.setMxUserId(ModelMxUserIdValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.messageView.setRoom(ModelRoomValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.messageView.setSearchParameters(ModelSearchParametersValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.mxUserId
        flag 1 (0x2L): Model.room
        flag 2 (0x4L): Model.searchParameters
        flag 3 (0x8L): Model.selected
        flag 4 (0x10L): model
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): Model.selected.getValue() != null
        flag 7 (0x80L): Model.selected.getValue() != null
        flag 8 (0x100L): Model.selected.getValue() != null
        flag 9 (0x200L): Model.selected.getValue() != null
        flag 10 (0x400L): safeUnbox(Model.selected.getValue()) ? @drawable/chat_checkbox_selected : @drawable/chat_checkbox_default
        flag 11 (0x800L): safeUnbox(Model.selected.getValue()) ? @drawable/chat_checkbox_selected : @drawable/chat_checkbox_default
      flag mapping end*/
}
