/*
 * Binds the settings screen layout to twenty-six named views plus a CoordinatorLayout root, all
 * found in one pass over the inflated tree. The static table gives each view id a fixed slot in
 * the array that mapBindings fills. The private constructor casts those slots, hands them to the
 * parent class and marks the binding dirty. The layout has no variables or expressions, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings only clears the
 * flag.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class ASettingsBindingImpl extends ASettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts that need bindings of their own.
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids are numbered from 1. For example,
        // R.id.settings_logout always lands in bindings[26].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.settings_social, 2);
        sViewsWithIds.put(R.id.settings_external_services, 3);
        sViewsWithIds.put(R.id.settings_fts_account, 4);
        sViewsWithIds.put(R.id.settings_notifications, 5);
        sViewsWithIds.put(R.id.settings_push_enabled_switch, 6);
        sViewsWithIds.put(R.id.settings_push_service_hints_enabled_switch, 7);
        sViewsWithIds.put(R.id.settings_push_sound_switch, 8);
        sViewsWithIds.put(R.id.settings_push_vibrate_switch, 9);
        sViewsWithIds.put(R.id.settings_theme, 10);
        sViewsWithIds.put(R.id.settings_locale, 11);
        sViewsWithIds.put(R.id.settings_currencies, 12);
        sViewsWithIds.put(R.id.settings_about, 13);
        sViewsWithIds.put(R.id.settings_onboarding_switch, 14);
        sViewsWithIds.put(R.id.settings_link_preview_switch, 15);
        sViewsWithIds.put(R.id.settings_alternative_navigation, 16);
        sViewsWithIds.put(R.id.settings_info, 17);
        sViewsWithIds.put(R.id.profile_id_layout, 18);
        sViewsWithIds.put(R.id.profile_id, 19);
        sViewsWithIds.put(R.id.settings_version_layout, 20);
        sViewsWithIds.put(R.id.settings_version, 21);
        sViewsWithIds.put(R.id.settings_server, 22);
        sViewsWithIds.put(R.id.settings_server_label, 23);
        sViewsWithIds.put(R.id.settings_chat, 24);
        sViewsWithIds.put(R.id.settings_profile, 25);
        sViewsWithIds.put(R.id.settings_logout, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ASettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus slots 1 to 26 from sViewsWithIds. If a
        // new id is added to the table, this count must grow with it, or mapBindings has no slot
        // for that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ASettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the type declared there. For example, R.id.settings_about sits in slot 13 and
        // goes third as a VectorCompatTextView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, which the layout may have used to mark the view for binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules a rebind that may
        // touch those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and with no variables one bit is
                // enough. The field starts with all bits set, so the binding already counts as
                // pending before this narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule executeBindings rather than
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it. There are no included bindings to ask, so this flag alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored, yet every variable id is
        // reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0 up, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so resetting the flag is the whole binding
            // pass. hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
