/*
 * Keeps the chat settings screen in step with a ChatSettingsViewModel: a notifications switch, and
 * a black-list row whose subtitle counts blacklisted users and whose click opens the list.
 * Observed LiveData changes and setModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. Toggling the switch writes back into the model through an inverse
 * listener, and clicks reach showBlackList through a reused listener object.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class FChatSettingsBindingImpl extends FChatSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only the chevron is located by its id, into slot 5 of
        // the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.black_list_chevron, 5);
    }
    // views
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notificationsEnabled.getValue()
            //         is model.getNotificationsEnabled().setValue((java.lang.Boolean) callbackArg_0)
            // mboundView1.isChecked()
            boolean callbackArg0 = mboundView1.isChecked();
            com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {
                // model.getNotificationsEnabled()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNotificationsEnabled = model.getNotificationsEnabled();
                // model.getNotificationsEnabled() != null
                boolean modelNotificationsEnabledJavaLangObjectNull = (modelNotificationsEnabled != null);
                if (modelNotificationsEnabledJavaLangObjectNull) {
                    modelNotificationsEnabled.setValue(((java.lang.Boolean) callbackArg0));
                }
            }
        }
    };
    /**
     * Created on the first pass that has a model and reused afterwards; each pass only swaps the
     * model it forwards clicks to.
     */
    private OnClickListenerImpl mModelShowBlackListAndroidViewViewOnClickListener;
    /* dirty flags
        0x1L: model.notificationsEnabled
        0x2L: model.globalNotificationsEnabled
        0x4L: model.blacklistedUsers
        0x8L: model.blacklistedUserIds
        0x10L: model
        0x20L: initial binding
        0x40L / 0x80L: global notifications switched off / on
        0x100L / 0x200L: model.globalNotificationsEnabled.getValue() is null / not null
        0x400L / 0x800L: model.blacklistedUsers.getValue() is null / not null
    */
    private long mDirtyFlags = -1L;

    /**
     * The bindings array has 6 slots: 0 the scroll view root, 1 the switch, 2 the black-list row,
     * 3 the title, 4 the subtitle, 5 the chevron.
     */
    public FChatSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FChatSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching indices 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.blackListSubtitle.setTag(null);
        this.blackListTitle.setTag(null);
        this.mboundView0 = (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the field's starting value of -1 with just the initial-binding bit, so the
        // first pass runs every view group, including the one-time switch listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x20 alone still
                // selects every view group, since each mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added since the last pass, means some views may be
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is handled, by routing it to setModel; any other id returns false
        // and changes nothing, and a value of another type fails the cast.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every view-group mask, so a new model, even null, refreshes
            // every group of views on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 47 changed, before the rebind is queued.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 notificationsEnabled, 1
        // globalNotificationsEnabled, 2 blacklistedUsers, 3 blacklistedUserIds; any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNotificationsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelGlobalNotificationsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelBlacklistedUsers((androidx.lifecycle.MediatorLiveData<java.util.List<kotlin.Pair<com.dorretia.ratengoods.network.models.user.UserInfo, java.lang.Boolean>>>) object, fieldId);
            case 3 :
                return onChangeModelBlacklistedUserIds((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNotificationsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNotificationsEnabled, int fieldId) {
        // For a LiveData, fieldId 0 means its value changed; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGlobalNotificationsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelGlobalNotificationsEnabled, int fieldId) {
        // Bit 0x2 later recomputes the switch's enabled state as well, through mask 0x33.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBlacklistedUsers(androidx.lifecycle.MediatorLiveData<java.util.List<kotlin.Pair<com.dorretia.ratengoods.network.models.user.UserInfo, java.lang.Boolean>>> ModelBlacklistedUsers, int fieldId) {
        // Bit 0x4 refreshes the subtitle count, the row's click listener and the title's enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBlacklistedUserIds(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> ModelBlacklistedUserIds, int fieldId) {
        // Bit 0x8 alone triggers the black-list group (mask 0x3c) but not the subtitle (mask
        // 0x34).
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
        // Taking and zeroing the flags under the lock means changes arriving during this pass set
        // new bits and queue another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one instance even if setModel runs
        // meanwhile.
        com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel model = mModel;
        // model.notificationsEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNotificationsEnabled = null;
        // model.notificationsEnabled.getValue()
        java.lang.Boolean modelNotificationsEnabledGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxNotificationsEnabled = false;
        // model.globalNotificationsEnabled.getValue()
        java.lang.Boolean modelGlobalNotificationsEnabledGetValue = null;
        // model.globalNotificationsEnabled.getValue() != null
        boolean modelGlobalNotificationsEnabledGetValueJavaLangObjectNull = false;
        // model.blacklistedUsers.getValue() != null
        boolean modelBlacklistedUsersGetValueJavaLangObjectNull = false;
        OnClickListenerImpl modelShowBlackListListener = null;
        java.lang.String blackListSubtitleText = null;
        // 0x3f covers the six change bits, and the masks below pick subsets: for example 0x31 =
        // 0x20|0x10|0x1 for the checked state and 0x3c = 0x20|0x10|0x8|0x4 for the black-list row.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    modelNotificationsEnabled = model.getNotificationsEnabled();
                }
                // Registering slot 0, or clearing it when the LiveData is null, makes later value
                // changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, modelNotificationsEnabled);

                if (modelNotificationsEnabled != null) {
                    modelNotificationsEnabledGetValue = modelNotificationsEnabled.getValue();
                }
                // A null value unboxes to false, so the switch shows unchecked until the value
                // loads.
                androidDatabindingViewDataBindingSafeUnboxNotificationsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(modelNotificationsEnabledGetValue);
            }
            // Mask 0x33 also holds bit 0x1 because the switch's enabled state depends on both
            // notification values.
            if ((dirtyFlags & 0x33L) != 0) {
                // model.globalNotificationsEnabled
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGlobalNotificationsEnabled = null;
                if (model != null) {
                    modelGlobalNotificationsEnabled = model.getGlobalNotificationsEnabled();
                }
                updateLiveDataRegistration(1, modelGlobalNotificationsEnabled);

                if (modelGlobalNotificationsEnabled != null) {
                    modelGlobalNotificationsEnabledGetValue = modelGlobalNotificationsEnabled.getValue();
                }
                // The 0x100/0x200 bits go only into the local copy and serve later steps of this
                // pass.
                modelGlobalNotificationsEnabledGetValueJavaLangObjectNull = (modelGlobalNotificationsEnabledGetValue) != (null);
                if (modelGlobalNotificationsEnabledGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                // model.blacklistedUsers
                androidx.lifecycle.MediatorLiveData<java.util.List<kotlin.Pair<com.dorretia.ratengoods.network.models.user.UserInfo, java.lang.Boolean>>> modelBlacklistedUsers = null;
                // model.blacklistedUsers.getValue()
                java.util.List<kotlin.Pair<com.dorretia.ratengoods.network.models.user.UserInfo, java.lang.Boolean>> modelBlacklistedUsersGetValue = null;
                if (model != null) {
                    modelBlacklistedUsers = model.getBlacklistedUsers();
                    // With no model this block is skipped, so modelShowBlackListListener stays
                    // null and the row gets no click target.
                    if (mModelShowBlackListAndroidViewViewOnClickListener == null) {
                        mModelShowBlackListAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelShowBlackListListener = mModelShowBlackListAndroidViewViewOnClickListener.setValue(model);
                }
                updateLiveDataRegistration(2, modelBlacklistedUsers);

                if (modelBlacklistedUsers != null) {
                    modelBlacklistedUsersGetValue = modelBlacklistedUsers.getValue();
                }
                // The subtitle is skipped when only blacklistedUserIds changed (bit 0x8), since
                // its text depends only on the users list.
                if ((dirtyFlags & 0x34L) != 0) {
                    // model.blacklistedUsers.getValue().size()
                    int modelBlacklistedUsersGetValueSize = 0;
                    if (modelBlacklistedUsersGetValue != null) {
                        modelBlacklistedUsersGetValueSize = modelBlacklistedUsersGetValue.size();
                    }
                    // The count both picks the plural form and fills its format argument. For
                    // example, 3 users select the form for 3 and print 3, and a null list counts
                    // as 0.
                    blackListSubtitleText = blackListSubtitle.getResources().getQuantityString(R.plurals.settings_chat_black_list_stats, modelBlacklistedUsersGetValueSize, java.lang.Integer.valueOf(modelBlacklistedUsersGetValueSize));
                }
                // Bit 0x800 records a loaded users list, which gates reading the ids below.
                modelBlacklistedUsersGetValueJavaLangObjectNull = (modelBlacklistedUsersGetValue) != (null);
                if (modelBlacklistedUsersGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // model.globalNotificationsEnabled.getValue(), false while it is not loaded
        boolean androidDatabindingViewDataBindingSafeUnboxGlobalNotificationsEnabled = false;
        // A null global value stays false. True adds 0x80, which lets the chat's own value be read
        // below, and false adds 0x40.
        if ((dirtyFlags & 0x33L) != 0) {
            if (modelGlobalNotificationsEnabledGetValueJavaLangObjectNull) {
                androidDatabindingViewDataBindingSafeUnboxGlobalNotificationsEnabled = modelGlobalNotificationsEnabledGetValue;
            }
            if (androidDatabindingViewDataBindingSafeUnboxGlobalNotificationsEnabled) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // the black list opens only when there are blacklisted users
        boolean blackListEnabled = false;
        // Reached only when the users list was non-null in this pass, so slot 3 is registered only
        // then. For example, ids [7] give true and an empty list gives false.
        if ((dirtyFlags & 0x800L) != 0) {
            // model.blacklistedUserIds
            androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> modelBlacklistedUserIds = null;
            // model.blacklistedUserIds.getValue()
            java.util.List<java.lang.Long> modelBlacklistedUserIds1 = null;
            // model.blacklistedUserIds.isEmpty()
            boolean modelBlacklistedUserIdsIsEmpty = false;
            if (model != null) {
                modelBlacklistedUserIds = model.getBlacklistedUserIds();
            }
            updateLiveDataRegistration(3, modelBlacklistedUserIds);

            if (modelBlacklistedUserIds != null) {
                modelBlacklistedUserIds1 = modelBlacklistedUserIds.getValue();
            }
            if (modelBlacklistedUserIds1 != null) {
                modelBlacklistedUserIdsIsEmpty = modelBlacklistedUserIds1.isEmpty();
            }
            blackListEnabled = !modelBlacklistedUserIdsIsEmpty;
        }
        // Outside the black-list group, or with a null users list, the row is disabled whatever
        // the ids hold.
        if (((dirtyFlags & 0x3cL) == 0) || !modelBlacklistedUsersGetValueJavaLangObjectNull) {
                blackListEnabled = false;
        }
        // model.notificationsEnabled.getValue() != null
        boolean modelNotificationsEnabledGetValue1JavaLangObjectNull = false;
        // Runs only when global notifications are on. It reads notificationsEnabled again and
        // falls back to the earlier branch's value when the LiveData is null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (model != null) {
                modelNotificationsEnabled = model.getNotificationsEnabled();
            }
            updateLiveDataRegistration(0, modelNotificationsEnabled);

            java.lang.Boolean modelNotificationsEnabledGetValue1 = (modelNotificationsEnabled != null) ? modelNotificationsEnabled.getValue() : modelNotificationsEnabledGetValue;
            modelNotificationsEnabledGetValue1JavaLangObjectNull = (modelNotificationsEnabledGetValue1) != (null);
        }
        // the switch is enabled when global notifications are on and the chat's own value is loaded
        boolean androidDatabindingViewDataBindingSafeUnboxNotificationsEnabled3 = false;
        // For example, global true with chat value false leaves the switch enabled but unchecked;
        // global null or false disables it whatever the chat value.
        if (((dirtyFlags & 0x33L) != 0) && androidDatabindingViewDataBindingSafeUnboxGlobalNotificationsEnabled) {
                androidDatabindingViewDataBindingSafeUnboxNotificationsEnabled3 = modelNotificationsEnabledGetValue1JavaLangObjectNull;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Written only when the plural text was computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blackListSubtitle, blackListSubtitleText);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.blackListTitle.setEnabled(blackListEnabled);
            // The row's listener is set with blackListEnabled as its clickable flag, so the row
            // reacts only while the list is enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, modelShowBlackListListener, blackListEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Checked state comes from the unboxed notificationsEnabled, false while it is not
            // loaded.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxNotificationsEnabled);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Updated under mask 0x33, so a change to either notification value re-evaluates it.
            this.mboundView1.setEnabled(androidDatabindingViewDataBindingSafeUnboxNotificationsEnabled3);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Wired once on the initial pass; the inverse listener reads mModel when it fires, so
            // a model change needs no new listener, and the null argument leaves no plain
            // checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each pass through setValue.
         */
        private com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel value;
        /**
         * Returning null for a null model lets the caller pass no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.chat.settings.ChatSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; the caller hands this object out only after
            // setValue with a non-null model.
            this.value.showBlackList(arg0); 
        }
    }
}
