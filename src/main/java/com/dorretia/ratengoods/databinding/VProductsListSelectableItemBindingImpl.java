/*
 * Binds one selectable product-list row to a ProductListItemViewModel. A CheckBox is two-way bound
 * to the model's checkedState LiveData, two TextViews show title and stats, an ImageView is set
 * from privacyLevelIcon, and a click on the root calls the model's toggle. Each of the four
 * LiveData values has its own observable slot and dirty bit, so one emission rebinds only the view
 * that shows it. User changes to the CheckBox flow back through the inverse listener into
 * checkedState, whose emission then re-applies the checked state to the box.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel;

public class VProductsListSelectableItemBindingImpl extends VProductsListSelectableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the five bound views fill slots 0 to 4 of the bindings
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mModelToggleAndroidViewViewOnClickListener;

    /**
     * Runs when the CheckBox's checked state changes and writes it into the model's checkedState
     * LiveData. If the model or its checkedState is null, the change is dropped and no LiveData is
     * touched.
     */
    private InverseBindingListener checkedStateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checkedState.check
            //         is model.checkedState.setValue(checkedState.isChecked())
            boolean checkedStateIsChecked = checkedState.isChecked();
            // model
            ProductListItemViewModel model = mModel;
            // model.checkedState != null
            boolean ModelCheckedStateJavaLangObjectNull = false;
            // model.checkedState
            MutableLiveData<Boolean> modelCheckedState = null;



            // One boolean serves both null checks in turn: first the model, then its checkedState.
            ModelCheckedStateJavaLangObjectNull = (model) != (null);
            if (ModelCheckedStateJavaLangObjectNull) {

                modelCheckedState = model.getCheckedState();

                ModelCheckedStateJavaLangObjectNull = (modelCheckedState) != (null);
                if (ModelCheckedStateJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's slot 3, which sets 0x8
                    // and re-applies the same value to the box.
                    // CompoundButtonBindingAdapter.setChecked only changes the view when the value
                    // differs, so this round trip does not loop.
                    modelCheckedState.setValue(((boolean) (checkedStateIsChecked)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    private VProductsListSelectableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per LiveData: 0 title, 1 stats, 2 privacyLevelIcon, 3
        // checkedState, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.checkedState.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.privacy.setTag(null);
        setRootTag(root);
        // The 0x20 bit set here is the only one that installs the CheckBox's change listener, so
        // without this first pass user toggles would never reach the model.
        invalidateAll();
    }
    public VProductsListSelectableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit rebinds
                // everything, including the CheckBox listener.
                mDirtyFlags = 0x20L;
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
        // 47 is the id that setModel reports. Other ids return false so the caller knows this
        // layout has no such variable.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every mask except the bare 0x20 test. A new model therefore re-reads and
            // re-registers all four LiveData values and repoints the row's click listener, while
            // the CheckBox listener stays installed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Each case
        // sets only its own bit, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStats((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPrivacyLevelIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelCheckedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only BR._all notifications mark the title dirty, which re-runs just the title block and
        // the setText on mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStats(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrivacyLevelIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPrivacyLevelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCheckedState, int fieldId) {
        // Also reached after the inverse listener writes a user toggle into checkedState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copy then zero under the lock, so changes arriving mid-rebind set fresh bits for a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel model = mModel;
        java.lang.String modelGetStatsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGetCheckedStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelStats = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckedState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPrivacyLevelIcon = null;
        OnClickListenerImpl modelToggleAndroidViewViewOnClickListener = null;
        java.lang.Boolean modelCheckedStateGetValue = null;
        java.lang.String modelTitleGetValue = null;
        java.lang.Integer modelPrivacyLevelIconGetValue = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null model the listener stays null, so the root's click handler is
                // removed further down.
                if (model != null) {
                    // read model::toggle
                    modelToggleAndroidViewViewOnClickListener = (((mModelToggleAndroidViewViewOnClickListener == null) ? (mModelToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelToggleAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Mask 0x31 covers a title change, a new model or full invalidation. Example: a stats
        // emission gives dirtyFlags 0x2, which fails this test and passes only 0x32, so the title
        // registration stays as it is and mboundView3 is untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }

                // Moves slot 0's observer onto the current title LiveData, or drops it when the
                // model is null, so later emissions reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.getTitle().getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.getStats()
                    modelStats = model.getStats();
                }

                updateLiveDataRegistration(1, modelStats);


                if (modelStats != null) {
                    // read model.getStats().getValue()
                    modelGetStatsGetValue = modelStats.getValue();
                }
        }
        // The icon value is passed on as an Integer, null included, to BindingUtils.setSrcRes.
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.getPrivacyLevelIcon()
                    modelPrivacyLevelIcon = model.getPrivacyLevelIcon();
                }

                updateLiveDataRegistration(2, modelPrivacyLevelIcon);


                if (modelPrivacyLevelIcon != null) {
                    // read model.getPrivacyLevelIcon().getValue()
                    modelPrivacyLevelIconGetValue = modelPrivacyLevelIcon.getValue();
                }
        }
        // A missing model, LiveData or value ends up as false through safeUnbox, so the box shows
        // unchecked.
        if ((dirtyFlags & 0x38L) != 0) {



                if (model != null) {
                    // read model.getCheckedState()
                    modelCheckedState = model.getCheckedState();
                }

                updateLiveDataRegistration(3, modelCheckedState);


                if (modelCheckedState != null) {
                    // read model.getCheckedState().getValue()
                    modelCheckedStateGetValue = modelCheckedState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getCheckedState().getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelGetCheckedStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckedStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedState, androidxDatabindingViewDataBindingSafeUnboxModelGetCheckedStateGetValue);
        }
        // Only on full invalidation, because the inverse listener is a fixed field that reads
        // mModel when it runs and needs no re-installing when the model changes. The null means no
        // extra OnCheckedChangeListener is chained before it.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkedState, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedStateandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A click anywhere on the row's root calls the model's toggle; toggling the CheckBox
            // itself goes through the inverse listener instead.
            this.mboundView0.setOnClickListener(modelToggleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetStatsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingUtils.setSrcRes(this.privacy, modelPrivacyLevelIconGetValue);
        }
    }
    /**
     * Forwards root clicks to the model's toggle with the clicked view. setValue returns null for
     * a null model, so no listener is installed without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.lists.viewmodel.ProductListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggle(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.stats
        flag 2 (0x4L): model.privacyLevelIcon
        flag 3 (0x8L): model.checkedState
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
