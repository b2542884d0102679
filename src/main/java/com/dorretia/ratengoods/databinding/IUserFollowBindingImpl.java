/*
 * Binds a SubscriptionNotificationViewModel to a layout with two avatars, a name, a role label, a
 * relative time and a Chip. setModel and five observed MutableLiveData each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, re-reads only the
 * LiveData whose masks match, and pushes the values into the views. Bits 0x1 to 0x10 belong to
 * local fields 0 to 4 (updated, isSubscribedByMe, userAvatar, subscribedUserAvatar, user), 0x20 to
 * the model and 0x40 to a full invalidation. Every mask in executeBindings contains 0x60, so a new
 * model or invalidateAll refreshes every view.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.user.UserInfo;
import com.dorretia.ratengoods.profile.BindingUtils;
import com.dorretia.ratengoods.ui.main.viewmodel.SubscriptionNotificationViewModel;

public class IUserFollowBindingImpl extends IUserFollowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views located by id rather than by tag; slots 8 and 9 are the ones cast to the first and
     * fifth TextView arguments of the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.followedUserName, 9);
    }

    // views
    @NonNull private final FrameLayout mboundView0;
    /**
     * Holds slot 1 of the bindings array; executeBindings gives it the listener that calls
     * showSubscribedUser.
     */
    @NonNull private final RelativeLayout mboundView1;

    // variables
    @Nullable private IUserFollowBindingImpl.OnClickListenerImpl mModelShowSubscribingUserAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first need and then kept for the life of the binding;
     * later passes only change the model it forwards to, through setValue.
     */
    @Nullable private IUserFollowBindingImpl.OnClickListenerImpl1 mModelShowSubscribedUserAndroidViewViewOnClickListener;

    // dirty flags
    private long mDirtyFlags = -1;

    public IUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The array size of 10 covers slots 0 to 9, which is the highest index used by
        // sViewsWithIds and by the casts in the private constructor.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root,
                        10,
                        sIncludes,
                        sViewsWithIds));
    }

    private IUserFollowBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The 5 is the number of LiveData local fields this binding can observe, one for each case
        // from 0 to 4 in onFieldChange.
        super(bindingComponent,
                root,
                5,
                (TextView) bindings[8],
                (ImageView) bindings[2],
                (Chip) bindings[7],
                (ImageView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ChipGroup) bindings[5]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views once
        // they are stored in fields.
        this.avatar.setTag(null);
        this.followButton.setTag(null);
        this.followedUserAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.relativeTime.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x40 rather than OR-ing it in; because every mask in executeBindings
            // contains 0x40, that one bit alone forces a full refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingSet = true;

        // 47 is the only variable id handled here; any other id returns false, so the caller
        // learns that the variable does not belong to this layout.
        if (47 == variableId) {
            setModel((SubscriptionNotificationViewModel) variable);
        } else {
            bindingSet = false;
        }

        return bindingSet;
    }

    @Override
    public void setModel(@Nullable SubscriptionNotificationViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a new model re-reads all five
            // LiveData and rebuilds both listeners; for example, 0x20 & 98 = 32, which is
            // non-zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These indices must match the updateLiveDataRegistration calls in
                // executeBindings; the casts depend on that pairing.
                return onChangeModelUpdated((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelIsSubscribedByMe((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelUserAvatar((MutableLiveData<Uri>) object, fieldId);
            case 3:
                return onChangeModelSubscribedUserAvatar((MutableLiveData<Uri>) object, fieldId);
            case 4:
                return onChangeModelUser((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUpdated(MutableLiveData<String> object, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to rebind, and
        // bit 0x1 then selects mask 97 in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsSubscribedByMe(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUserAvatar(MutableLiveData<Uri> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubscribedUserAvatar(MutableLiveData<Uri> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUser(MutableLiveData<UserInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // region ViewBinding
        final long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // endregion

        // region Local
        SubscriptionNotificationViewModel model = mModel;
        IUserFollowBindingImpl.OnClickListenerImpl modelShowSubscribingUserListener = null;
        IUserFollowBindingImpl.OnClickListenerImpl1 modelShowSubscribedUserListener = null;
        String modelUpdatedGetValue = null;
        boolean modelIsSubscribedByMeUnboxed = false;
        boolean modelIsSubscribedByMeNotNull = false;
        Uri modelUserAvatarGetValue = null;
        Uri modelSubscribedUserAvatarGetValue = null;
        UserInfo modelUserGetValue = null;
        // endregion

        if ((dirtyFlags & 127L) != 0) {
            // region Local
            if ((dirtyFlags & 96L) != 0 && model != null) {
                // Mask 96 is the model bit plus the invalidate bit, because the listeners depend
                // only on the model and not on any LiveData. With a null model both listeners stay
                // null, and the click listeners are cleared further down.
                IUserFollowBindingImpl.OnClickListenerImpl viewModelShowSubscribingUserAndroidViewViewOnClickListener = mModelShowSubscribingUserAndroidViewViewOnClickListener;
                if (viewModelShowSubscribingUserAndroidViewViewOnClickListener == null) {
                    viewModelShowSubscribingUserAndroidViewViewOnClickListener = new IUserFollowBindingImpl.OnClickListenerImpl();
                    mModelShowSubscribingUserAndroidViewViewOnClickListener = viewModelShowSubscribingUserAndroidViewViewOnClickListener;
                }
                // setValue returns the same cached instance for a non-null model, so the views get
                // that one object on every pass.
                modelShowSubscribingUserListener = viewModelShowSubscribingUserAndroidViewViewOnClickListener.setValue(model);

                IUserFollowBindingImpl.OnClickListenerImpl1 viewModelShowSubscribedUserAndroidViewViewOnClickListener = mModelShowSubscribedUserAndroidViewViewOnClickListener;
                if (viewModelShowSubscribedUserAndroidViewViewOnClickListener == null) {
                    viewModelShowSubscribedUserAndroidViewViewOnClickListener = new IUserFollowBindingImpl.OnClickListenerImpl1();
                    mModelShowSubscribedUserAndroidViewViewOnClickListener = viewModelShowSubscribedUserAndroidViewViewOnClickListener;
                }
                modelShowSubscribedUserListener = viewModelShowSubscribedUserAndroidViewViewOnClickListener.setValue(model);
            }
            // Worked example: if only the updated LiveData fires, dirtyFlags is 0x1. Then 1 & 97 =
            // 1, so this block runs, while 1 & 96, 98, 100, 104 and 112 are all 0, which leaves
            // every other view untouched.
            if ((dirtyFlags & 97L) != 0) {
                MutableLiveData<String> modelUpdated = null;
                if (model != null) {
                    modelUpdated = model.getUpdated();
                }
                // Moves the field-0 observer onto the current LiveData and drops the one on any
                // previous model's LiveData; a null model passes null and leaves field 0
                // unobserved.
                updateLiveDataRegistration(0, modelUpdated);
                if (modelUpdated != null) {
                    modelUpdatedGetValue = modelUpdated.getValue();
                }
            }
            if ((dirtyFlags & 98L) != 0) {
                MutableLiveData<Boolean> modelIsSubscribedByMe = null;
                if (model != null) {
                    modelIsSubscribedByMe = model.isSubscribedByMe();
                }
                updateLiveDataRegistration(1, modelIsSubscribedByMe);
                Boolean modelIsSubscribedByMeGetValue = null;
                if (modelIsSubscribedByMe != null) {
                    modelIsSubscribedByMeGetValue = modelIsSubscribedByMe.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the chip shows as unchecked while
                // the value is still unknown.
                modelIsSubscribedByMeUnboxed = ViewDataBinding.safeUnbox(modelIsSubscribedByMeGetValue);
                // the follow button stays disabled until the subscription state is known
                modelIsSubscribedByMeNotNull = modelIsSubscribedByMeGetValue != null;
            }
            if ((dirtyFlags & 100L) != 0) {
                MutableLiveData<Uri> modelUserAvatar = null;
                if (model != null) {
                    modelUserAvatar = model.getUserAvatar();
                }
                updateLiveDataRegistration(2, modelUserAvatar);
                if (modelUserAvatar != null) {
                    modelUserAvatarGetValue = modelUserAvatar.getValue();
                }
            }
            if ((dirtyFlags & 104L) != 0) {
                MutableLiveData<Uri> modelSubscribedUserAvatar = null;
                if (model != null) {
                    modelSubscribedUserAvatar = model.getSubscribedUserAvatar();
                }
                updateLiveDataRegistration(3, modelSubscribedUserAvatar);
                if (modelSubscribedUserAvatar != null) {
                    modelSubscribedUserAvatarGetValue = modelSubscribedUserAvatar.getValue();
                }
            }
            if ((dirtyFlags & 112L) != 0) {
                MutableLiveData<UserInfo> modelUser = null;
                if (model != null) {
                    modelUser = model.getUser();
                }
                // Same pattern for field 4: register first, then read the current value, which may
                // still be null.
                updateLiveDataRegistration(4, modelUser);
                if (modelUser != null) {
                    modelUserGetValue = modelUser.getValue();
                }
            }
            // endregion
        }

        // region Value
        if ((dirtyFlags & 96L) != 0) {
            // The avatar and the name share one listener and the container gets the other; because
            // this runs on mask 96, switching to a null model also removes all three.
            this.avatar.setOnClickListener(modelShowSubscribingUserListener);
            this.mboundView1.setOnClickListener(modelShowSubscribedUserListener);
            this.name.setOnClickListener(modelShowSubscribingUserListener);
        }
        if ((dirtyFlags & 100L) != 0) {
            BindingUtils.setUserAvatar(this.avatar, modelUserAvatarGetValue);
        }
        if ((dirtyFlags & 98L) != 0) {
            // The checked state and the enabled state both come from the same LiveData, so mask 98
            // updates them together.
            CompoundButtonBindingAdapter.setChecked(this.followButton, modelIsSubscribedByMeUnboxed);
            this.followButton.setEnabled(modelIsSubscribedByMeNotNull);
        }
        if ((dirtyFlags & 104L) != 0) {
            BindingUtils.setUserAvatar(this.followedUserAvatar, modelSubscribedUserAvatarGetValue);
        }
        if ((dirtyFlags & 97L) != 0) {
            TextViewBindingAdapter.setText(this.relativeTime, modelUpdatedGetValue);
        }
        if ((dirtyFlags & 112L) != 0) {
            // setUserRole receives null whenever the model, its user LiveData or that LiveData's
            // value is null.
            BindingUtils.setUserRole(this.userRole, modelUserGetValue);
        }
        // endregion
    }

    // region Listeners
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SubscriptionNotificationViewModel value;


        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands back
            // null instead of itself for a null model.
            value.showSubscribingUser(arg0);
        }

        public IUserFollowBindingImpl.OnClickListenerImpl setValue(SubscriptionNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SubscriptionNotificationViewModel value;


        @Override
        public void onClick(View arg0) {
            // Same guarantee as the first listener: this is only attached after setValue was given
            // a non-null model.
            value.showSubscribedUser(arg0);
        }

        public IUserFollowBindingImpl.OnClickListenerImpl1 setValue(SubscriptionNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // endregion
}
