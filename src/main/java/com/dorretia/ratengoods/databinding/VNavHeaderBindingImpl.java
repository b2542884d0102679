/*
 * Keeps the drawer header in step with the navigation model's avatar, user and authentication
 * LiveData. Each LiveData is registered as an observed local field, so a change arrives in
 * onFieldChange, sets its dirty bit and schedules a rebind. executeBindings recomputes only values
 * whose own bit, or the model or full-rebind bit, is set. Those values are the avatar image, the
 * title and subtitle, subtitle visibility and the header click handler.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VNavHeaderBindingImpl extends VNavHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Profile and chevron are found by id, not tag, so they take slots 4 and 5 of the six-slot
        // array; root, avatar, title and subtitle fill slots 0 to 3.
        sViewsWithIds.put(R.id.profile, 4);
        sViewsWithIds.put(R.id.chevron, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView subtitle;
    // listeners
    private OnClickListenerImpl mModelOnHeaderClickListener;

    /**
     * Bit 0x1 is avatar, 0x2 user, 0x4 authenticated, 0x8 model and 0x10 full rebind; all ones
     * until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public VNavHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VNavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData: 0 avatar, 1 user, 2 authenticated, the
        // same indexes used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setModel((com.dorretia.ratengoods.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.navigation.NavigationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so a new model re-reads all three
            // LiveData and re-registers their observers, replacing the old model's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAvatar((androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.images.ResizedImage>) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.user.User>) object, fieldId);
            case 2 :
                return onChangeModelAuthenticated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAvatar(androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.images.ResizedImage> ModelAvatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.user.User> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthenticated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAuthenticated, int fieldId) {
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
            // Snapshot and clear under the lock so a LiveData change arriving mid-pass sets a new
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        Uri modelAvatarMediumUri = null;
        com.dorretia.ratengoods.network.models.images.ResizedImage modelAvatarValue = null;
        com.dorretia.ratengoods.network.models.user.User modelUserValue = null;
        java.lang.Boolean modelAuthenticatedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAuthenticated = null;
        int viewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.images.ResizedImage> modelAvatar = null;
        androidx.lifecycle.LiveData<com.dorretia.ratengoods.network.models.user.User> modelUser = null;
        com.dorretia.ratengoods.navigation.NavigationViewModel model = mModel;
        Uri modelAvatarMediumUri1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAuthenticated = false;
        OnClickListenerImpl modelOnHeaderClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is avatar, model or full rebind. The URI stays null if the model, its avatar
            // LiveData or the current value is null, and null still reaches setHeaderAvatar.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
                    // Registering a null LiveData drops any observer left from a previous model.
                    updateLiveDataRegistration(0, modelAvatar);


                    if (modelAvatar != null) {
                        // read model.avatar.getValue()
                        modelAvatarValue = modelAvatar.getValue();
                    }


                    if (modelAvatarValue != null) {
                        // read model.avatar.getValue().getMediumUri()
                        modelAvatarMediumUri1 = modelAvatarValue.getMediumUri();
                    }
                modelAvatarMediumUri = (modelAvatarMediumUri1);
            }
            if ((dirtyFlags & 0x18L) != 0) {





                    // setValue returns null for a null model, so the root's click listener is
                    // cleared rather than left pointing nowhere.
                    if (model != null) {
                        // read model::onHeaderClick
                        modelOnHeaderClick = (((mModelOnHeaderClickListener == null) ? (mModelOnHeaderClickListener = new OnClickListenerImpl()) : mModelOnHeaderClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }
                    updateLiveDataRegistration(1, modelUser);


                    if (modelUser != null) {
                        // read model.user.getValue()
                        modelUserValue = modelUser.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.authenticated
                        modelAuthenticated = model.isAuthenticated();
                    }
                    updateLiveDataRegistration(2, modelAuthenticated);


                    if (modelAuthenticated != null) {
                        // read model.authenticated.getValue()
                        modelAuthenticatedValue = modelAuthenticated.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so null or false gives GONE and only
                // true gives VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxModelAuthenticated = androidx.databinding.ViewDataBinding.safeUnbox(modelAuthenticatedValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelAuthenticated) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.authenticated.getValue()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelAuthenticated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorretia.ratengoods.navigation.BindingUtils.setHeaderAvatar(this.avatar, modelAvatarMediumUri);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rootLayout.setOnClickListener(modelOnHeaderClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Title and subtitle both come from the user value, which is null when the model, the
            // user LiveData or its value is absent.
            com.dorretia.ratengoods.navigation.BindingUtils.setNavTitle(this.title, modelUserValue);
            com.dorretia.ratengoods.navigation.BindingUtils.setNavSubtitle(this.subtitle, modelUserValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.subtitle.setVisibility(viewVISIBLEViewGONE);
        }
    }

    /**
     * setValue returns this instance for chaining, or null when given no model, so it is installed
     * only with a model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.navigation.NavigationViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.navigation.NavigationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeaderClick(arg0);
        }
    }
}
