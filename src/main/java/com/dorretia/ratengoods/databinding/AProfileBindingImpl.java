/*
 * Binds a profile screen layout to a profile view model, a navigation view model, a pager adapter,
 * a rewards adapter and an own-profile flag, pushing their values into the views found in 41
 * binding slots. Setters and LiveData change callbacks only OR bits into the shared mDirtyFlags
 * word under a lock and ask for a rebind. executeBindings later snapshots and clears that word,
 * then updates only the views whose bits are set. Bits 0x1 to 0x800 stand for the twelve observed
 * LiveData slots, 0x1000 to 0x10000 for the five variables, and 0x20000 for a full refresh. Higher
 * bits are set only on a local copy, to record which branch of a condition was taken. Click
 * listeners are small reusable holders that forward each click to one view model method.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.navigation.NavigationViewModel;
import com.dorretia.ratengoods.network.models.images.ResizedImage;
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer;
import com.dorretia.ratengoods.network.models.prices.Counters;
import com.dorretia.ratengoods.network.models.user.Profile;
import com.dorretia.ratengoods.network.models.user.UserInfo;
import com.dorretia.ratengoods.profile.BindingUtils;
import com.dorretia.ratengoods.profile.XProfileViewModel;
import com.dorretia.ratengoods.ui.common.views.ClickableTextView;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;
import com.dorretia.ratengoods.ui.views.CircleImageView;

import java.util.List;

/**
 * Views held in superclass fields (chat, followers, pager and others) and the private mboundView
 * fields below share one index space, the slot numbers of the bindings array built by mapBindings.
 */
public class AProfileBindingImpl extends AProfileBinding  {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 33 to 40. Those views are looked up by id and passed to the
     * superclass, but nothing in executeBindings reads or writes them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 33);
        sViewsWithIds.put(R.id.rating, 34);
        sViewsWithIds.put(R.id.rewards_overview_overlay, 35);
        sViewsWithIds.put(R.id.create_post, 36);
        sViewsWithIds.put(R.id.post_placeholder, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.tabs, 39);
        sViewsWithIds.put(R.id.scanner, 40);
    }
    // views
    private final CoordinatorLayout mboundView0;
    /**
     * Views that carry bound expressions but no id. The number in each name is the slot index,
     * e.g. mboundView26 is slot 26, the updates counter text that also opens rewards.
     */
    private final LinearLayout mboundView11;
    private final ClickableTextView mboundView12;
    private final ChipGroup mboundView13;
    private final Chip mboundView14;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final LinearLayout mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView26;
    private final FrameLayout mboundView27;
    private final LinearLayout mboundView29;
    private final ImageView mboundView3;
    private final MaterialButton mboundView30;
    private final MaterialButton mboundView31;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mModelShowListsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowPhotoActionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelShowSubscribersAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelShowContentViewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelShowSubscriptionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelShowLikedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mModelToggleSubscriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mModelTransferProfitsAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mModelShowRewardsAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is the slot count: 0 to 32 for views with bound expressions and 33 to 40 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private AProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData observation slots, matching localFieldId 0 to 11 in
        // onFieldChange. The casts fix which slot feeds which superclass field, so a layout change
        // that renumbers slots must be mirrored here.
        super(bindingComponent, root, 12, (AppBarLayout) bindings[33], (Chip) bindings[16], (LinearLayout) bindings[36],
                (LinearLayout) bindings[4], (LinearLayout) bindings[6], (ViewPager) bindings[32],
                (CircleImageView) bindings[28], (TextView) bindings[37], (LinearLayout) bindings[34],
                (ImageView) bindings[25], (RecyclerView) bindings[24], (FrameLayout) bindings[35],
                (ShimmerFrameLayout) bindings[23], (ScannerButton) bindings[40], (Chip) bindings[15],
                (TabLayout) bindings[39], (Toolbar) bindings[38], (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[8], (ChipGroup) bindings[10], (LinearLayout) bindings[19]);
        // Clearing the tags that mapBindings used to locate the views keeps those tags from being
        // mistaken for binding markers later.
        this.chat.setTag(null);
        this.followers.setTag(null);
        this.follows.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ClickableTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ChipGroup) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Chip) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (MaterialButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (MaterialButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pager.setTag(null);
        this.postAvatar.setTag(null);
        this.rewardsOverviewArrow.setTag(null);
        this.rewardsOverviewItems.setTag(null);
        this.rewardsShimmer.setTag(null);
        this.subscribe.setTag(null);
        this.userInfoShimmer.setTag(null);
        this.userName.setTag(null);
        this.userRole.setTag(null);
        this.views.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until then no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x20000 alone is part of every mask tested in
        // executeBindings and so already forces each block to run.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData slot or a full refresh, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id, so a caller can tell that this layout has no such
        // variable. The ids match the ones each setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (55 == variableId) {
            setPages((PagerAdapter) variable);
        }
        else if (51 == variableId) {
            setNavModel((NavigationViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((XProfileViewModel) variable);
        }
        else if (74 == variableId) {
            setRewardsAdapter((RecyclerView.Adapter) variable);
        }
        else if (38 == variableId) {
            setIsMyProfile((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPages(PagerAdapter Pages) {
        this.mPages = Pages;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setNavModel(NavigationViewModel NavModel) {
        this.mNavModel = NavModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setModel(XProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRewardsAdapter(RecyclerView.Adapter RewardsAdapter) {
        this.mRewardsAdapter = RewardsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsMyProfile(Boolean IsMyProfile) {
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubscribed((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelManufacturers((MutableLiveData<List<Manufacturer>>) object, fieldId);
            case 2 :
                return onChangeModelAvatar((MutableLiveData<Uri>) object, fieldId);
            case 3 :
                return onChangeModelUpdatesCounter((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeModelView30DaysCount((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeNavModelAvatar((LiveData<ResizedImage>) object, fieldId);
            case 6 :
                return onChangeModelSubscribersCount((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeModelAboutMe((LiveData<Spannable>) object, fieldId);
            case 8 :
                return onChangeModelMyProfile((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeModelIsMyProfile((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeModelView7DaysCount((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeModelUser((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks one slot bit, e.g. slot 0 to 0x1 and slot 11 to 0x800, and accepts only
     * field id 0. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeModelSubscribed(MutableLiveData<Boolean> ModelSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManufacturers(MutableLiveData<List<Manufacturer>> ModelManufacturers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatar(MutableLiveData<Uri> ModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdatesCounter(MutableLiveData<Integer> ModelUpdatesCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelView30DaysCount(MutableLiveData<Integer> ModelView30DaysCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavModelAvatar(LiveData<ResizedImage> NavModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscribersCount(MutableLiveData<Integer> ModelSubscribersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x80 bit refreshes only the about text of mboundView12. Its visibility is driven by the
     * user bit 0x800 instead.
     */
    private boolean onChangeModelAboutMe(LiveData<Spannable> ModelAboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 and slot 9 both hold the isMyProfile LiveData. The 0x100 bit drives the visibility
     * and title group, the 0x200 bit the clickability group.
     */
    private boolean onChangeModelMyProfile(MutableLiveData<Boolean> ModelMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsMyProfile(MutableLiveData<Boolean> ModelIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelView7DaysCount(MutableLiveData<Integer> ModelView7DaysCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x800 bit drives name, role, stats, lists, shimmer and about visibility, and feeds the
     * avatar clickability check.
     */
    private boolean onChangeModelUser(MutableLiveData<UserInfo> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so one pass works from a consistent set even if a
        // setter runs meanwhile.
        PagerAdapter pages = mPages;
        NavigationViewModel navModel = mNavModel;
        XProfileViewModel model = mModel;
        RecyclerView.Adapter rewardsAdapter = mRewardsAdapter;
        Boolean isMyProfile = mIsMyProfile;

        // Everything stays null or zero unless its block runs. Views are only written from blocks
        // whose bits are set, so these defaults never overwrite a view on their own.
        OnClickListenerImpl modelShowListsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowPhotoActionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelShowSubscribersAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelShowContentViewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelShowSubscriptionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelChatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 modelShowLikedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 modelToggleSubscriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 modelTransferProfitsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 modelShowRewardsAndroidViewViewOnClickListener = null;

        MutableLiveData<Boolean> modelSubscribed = null;
        boolean modelSubscribedGetValue = false;
        MutableLiveData<List<Manufacturer>> modelManufacturers = null;
        List<Manufacturer> modelManufacturersGetValue = null;
        MutableLiveData<Integer> modelUpdatesCounter = null;
        Integer modelUpdatesCounterGetValue = null;
        String updatesCountText = null;
        boolean modelUpdatesCounterIsNull = false;
        MutableLiveData<Integer> modelView30DaysCount = null;
        String view30DaysCountText = null;
        MutableLiveData<Integer> modelSubscribersCount = null;
        Integer modelSubscribersCountGetValue = null;
        String subscribersCountText = null;
        LiveData<Spannable> modelAboutMe = null;
        Spannable modelAboutMeGetValue = null;
        MutableLiveData<Boolean> modelMyProfile = null;
        int myProfileVisibility = 0;
        int otherProfileVisibility = 0;
        int chipGroupVisibility = 0;
        String contentViewsTitle = null;
        MutableLiveData<Boolean> modelIsMyProfile = null;
        boolean modelIsMyProfileGetValue = false;
        MutableLiveData<Integer> modelView7DaysCount = null;
        String view7DaysCountText = null;
        MutableLiveData<UserInfo> modelUser = null;
        UserInfo modelUserGetValue = null;
        Profile modelUserProfile = null;
        String aboutMe = null;
        boolean aboutMeIsNull = false;
        String ratingText = null;
        String subscriptionsText = null;
        int userInfoVisibility = 0;
        int shimmerVisibility = 0;

        // 0x24fdb covers the model, the full-refresh bit and every model LiveData slot except slot
        // 2 (model avatar). Those values, and the navigation avatar in slot 5, are read later,
        // only when the avatar branch needs them.
        if ((dirtyFlags & 0x24fdbL) != 0) {
            // With a null model every listener local stays null, and the 0x24000 block below
            // clears the click listeners of those views.
            if ((dirtyFlags & 0x24000L) != 0 && model != null) {
                // read model::showLists
                modelShowListsAndroidViewViewOnClickListener = (((mModelShowListsAndroidViewViewOnClickListener == null) ? (mModelShowListsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowListsAndroidViewViewOnClickListener).setValue(model));
                // read model::showContentViews
                modelShowContentViewsAndroidViewViewOnClickListener = (((mModelShowContentViewsAndroidViewViewOnClickListener == null) ? (mModelShowContentViewsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelShowContentViewsAndroidViewViewOnClickListener).setValue(model));
                // read model::showSubscriptions
                modelShowSubscriptionsAndroidViewViewOnClickListener = (((mModelShowSubscriptionsAndroidViewViewOnClickListener == null) ? (mModelShowSubscriptionsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelShowSubscriptionsAndroidViewViewOnClickListener).setValue(model));
                // read model::chat
                modelChatAndroidViewViewOnClickListener = (((mModelChatAndroidViewViewOnClickListener == null) ? (mModelChatAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelChatAndroidViewViewOnClickListener).setValue(model));
                // read model::showLiked
                modelShowLikedAndroidViewViewOnClickListener = (((mModelShowLikedAndroidViewViewOnClickListener == null) ? (mModelShowLikedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelShowLikedAndroidViewViewOnClickListener).setValue(model));
                // read model::toggleSubscription
                modelToggleSubscriptionAndroidViewViewOnClickListener = (((mModelToggleSubscriptionAndroidViewViewOnClickListener == null) ? (mModelToggleSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelToggleSubscriptionAndroidViewViewOnClickListener).setValue(model));
                // read model::transferProfits
                modelTransferProfitsAndroidViewViewOnClickListener = (((mModelTransferProfitsAndroidViewViewOnClickListener == null) ? (mModelTransferProfitsAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mModelTransferProfitsAndroidViewViewOnClickListener).setValue(model));
                // read model::showRewards
                modelShowRewardsAndroidViewViewOnClickListener = (((mModelShowRewardsAndroidViewViewOnClickListener == null) ? (mModelShowRewardsAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mModelShowRewardsAndroidViewViewOnClickListener).setValue(model));
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                if (model != null) {
                    // read model::subscribed
                    modelSubscribed = model.isSubscribed();
                }
                updateLiveDataRegistration(0, modelSubscribed);
                // safeUnbox turns a null LiveData or null value into false, so the subscribe chip
                // shows unchecked.
                modelSubscribedGetValue = ViewDataBinding.safeUnbox(modelSubscribed != null ? modelSubscribed.getValue() : null);
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                if (model != null) {
                    // read model::manufacturers
                    modelManufacturers = model.getManufacturers();
                }
                // Registering in slot 1 makes a later change of this LiveData call
                // onChangeModelManufacturers. Passing null drops any earlier observer in that
                // slot.
                updateLiveDataRegistration(1, modelManufacturers);
                if (modelManufacturers != null) {
                    modelManufacturersGetValue = modelManufacturers.getValue();
                }
            }
            // The photo-actions listener depends on the model, the isMyProfile slot (0x200) and
            // the user slot (0x800), because its clickability does too.
            if ((dirtyFlags & 0x24a00L) != 0 && model != null) {
                // read model::showPhotoActions
                modelShowPhotoActionsAndroidViewViewOnClickListener = (((mModelShowPhotoActionsAndroidViewViewOnClickListener == null) ? (mModelShowPhotoActionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowPhotoActionsAndroidViewViewOnClickListener).setValue(model));
            }
            if ((dirtyFlags & 0x24240L) != 0 && model != null) {
                // read model::showSubscribers
                modelShowSubscribersAndroidViewViewOnClickListener = (((mModelShowSubscribersAndroidViewViewOnClickListener == null) ? (mModelShowSubscribersAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelShowSubscribersAndroidViewViewOnClickListener).setValue(model));
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                if (model != null) {
                    // read model::updatesCounter
                    modelUpdatesCounter = model.getUpdatesCounter();
                }
                updateLiveDataRegistration(3, modelUpdatesCounter);
                if (modelUpdatesCounter != null) {
                    modelUpdatesCounterGetValue = modelUpdatesCounter.getValue();
                }
                // The formatted text is built even when the counter value is null; in that case
                // the view is hidden below.
                updatesCountText = mboundView26.getResources().getString(R.string.rewards_overview_updates_count, modelUpdatesCounterGetValue);
                modelUpdatesCounterIsNull = modelUpdatesCounterGetValue == null;
                // Records whether the counter is null (0x80000000) or not (0x40000000), so the
                // zero test below runs only on a non-null value.
                if((dirtyFlags & 0x24008L) != 0) {
                    if(modelUpdatesCounterIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x24010L) != 0) {
                if (model != null) {
                    // read model::view30DaysCount
                    modelView30DaysCount = model.getView30DaysCount();
                }
                updateLiveDataRegistration(4, modelView30DaysCount);
                // A missing LiveData or a null count unboxes to 0, so the text shows "0".
                view30DaysCountText = String.valueOf(ViewDataBinding.safeUnbox(modelView30DaysCount != null ? modelView30DaysCount.getValue() : null));
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                if (model != null) {
                    // read model::subscribersCount
                    modelSubscribersCount = model.getSubscribersCount();
                }
                updateLiveDataRegistration(6, modelSubscribersCount);
                if (modelSubscribersCount != null) {
                    modelSubscribersCountGetValue = modelSubscribersCount.getValue();
                }
                // Same rule as the 30-day count: a null value becomes "0".
                subscribersCountText = String.valueOf(ViewDataBinding.safeUnbox(modelSubscribersCountGetValue));
            }
            if ((dirtyFlags & 0x24080L) != 0) {
                if (model != null) {
                    // read model::aboutMe
                    modelAboutMe = model.getAboutMe();
                }
                updateLiveDataRegistration(7, modelAboutMe);
                if (modelAboutMe != null) {
                    modelAboutMeGetValue = modelAboutMe.getValue();
                }
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                if (model != null) {
                    // read model::isMyProfile
                    modelMyProfile = model.isMyProfile();
                }
                updateLiveDataRegistration(8, modelMyProfile);
                boolean modelMyProfileGetValue = ViewDataBinding.safeUnbox(modelMyProfile != null ? modelMyProfile.getValue() : null);
                // Records the branch taken for the own-profile value on the local flags.
                if((dirtyFlags & 0x24100L) != 0) {
                    if(modelMyProfileGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // For the own profile, mboundView27 is shown and mboundView29 hidden; for another
                // profile it is the reverse. A null value counts as another profile.
                myProfileVisibility = modelMyProfileGetValue ? View.VISIBLE : View.GONE;
                boolean notMyProfile = !modelMyProfileGetValue;
                otherProfileVisibility = modelMyProfileGetValue ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x24100L) != 0) {
                    if(notMyProfile) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The chip group is shown only on another user's profile, where the title also
                // switches to the other-user string.
                chipGroupVisibility = notMyProfile ? View.VISIBLE : View.GONE;
                if (notMyProfile) {
                    contentViewsTitle = mboundView20.getResources().getString(R.string.user_content_views);
                }
                else {
                    contentViewsTitle = mboundView20.getResources().getString(R.string.user_content_my_views);
                }
            }
            // 0x24a40 is the union of the follower (0x24240), owner-label (0x24200) and avatar
            // (0x24a00) masks, so the value is read once for all three.
            if ((dirtyFlags & 0x24a40L) != 0) {
                if (model != null) {
                    // read model::isMyProfile
                    modelIsMyProfile = model.isMyProfile();
                }
                updateLiveDataRegistration(9, modelIsMyProfile);
                modelIsMyProfileGetValue = ViewDataBinding.safeUnbox(modelIsMyProfile != null ? modelIsMyProfile.getValue() : null);
                // A false value sets 0x400000, which triggers the subscriber count read that
                // decides follower clickability.
                if((dirtyFlags & 0x24240L) != 0) {
                    if(modelIsMyProfileGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x24200L) != 0) {
                    if(modelIsMyProfileGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // A false value sets 0x40000000000, which triggers the profile picture check that
                // decides avatar clickability.
                if((dirtyFlags & 0x24a00L) != 0) {
                    if(modelIsMyProfileGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                if (model != null) {
                    // read model::view7DaysCount
                    modelView7DaysCount = model.getView7DaysCount();
                }
                updateLiveDataRegistration(10, modelView7DaysCount);
                view7DaysCountText = String.valueOf(ViewDataBinding.safeUnbox(modelView7DaysCount != null ? modelView7DaysCount.getValue() : null));
            }
            // A null user selects the loading branch: shimmers visible and user info gone.
            if ((dirtyFlags & 0x24800L) != 0) {
                if (model != null) {
                    // read model::user
                    modelUser = model.getUser();
                }
                updateLiveDataRegistration(11, modelUser);
                if (modelUser != null) {
                    modelUserGetValue = modelUser.getValue();
                }
                // profile and counters are only dereferenced after the null check, so a null user
                // leaves both null.
                Counters modelUserCounters = null;
                if (modelUserGetValue != null) {
                    modelUserProfile = modelUserGetValue.profile;
                    modelUserCounters = modelUserGetValue.counters;
                }
                boolean modelUserIsNull = modelUserGetValue == null;
                if((dirtyFlags & 0x24800L) != 0) {
                    if(modelUserIsNull) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if (modelUserProfile != null) {
                    aboutMe = modelUserProfile.aboutMe;
                }
                // Counters default to 0, so a missing counters object shows "0" for both rating
                // and subscriptions.
                int intModelUserCountersRating = 0;
                int intModelUserCountersSubscriptions = 0;
                if (modelUserCounters != null) {
                    intModelUserCountersRating = modelUserCounters.rating;
                    intModelUserCountersSubscriptions = modelUserCounters.subscriptions;
                }
                // The two visibilities are always opposite, e.g. a loaded user gives VISIBLE info
                // and GONE shimmers.
                userInfoVisibility = modelUserIsNull ? View.GONE : View.VISIBLE;
                shimmerVisibility = modelUserIsNull ? View.VISIBLE : View.GONE;
                // Null aboutMe sets 0x20000000; non-null sets 0x10000000, which enables the
                // isEmpty check further down.
                aboutMeIsNull = aboutMe == null;
                ratingText = String.valueOf(intModelUserCountersRating);
                subscriptionsText = String.valueOf(intModelUserCountersSubscriptions);
                if((dirtyFlags & 0x24800L) != 0) {
                    if(aboutMeIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        // Decides the avatar source from the own-profile variable. Only the branch taken later
        // reads its LiveData: 0x200000 for the navigation avatar, 0x100000 for the model avatar.
        boolean isMyProfileUnboxed = false;
        if ((dirtyFlags & 0x36024L) != 0) {
            isMyProfileUnboxed = ViewDataBinding.safeUnbox(isMyProfile);
            if((dirtyFlags & 0x36024L) != 0) {
                if(isMyProfileUnboxed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Evaluated only when the own-profile branch (0x200000000) was taken. In that branch
        // modelIsMyProfileGetValue is true, so the result is false.
        boolean notMyProfileClickable = (dirtyFlags & 0x200000000L) != 0 ? !modelIsMyProfileGetValue : false;

        Uri navModelAvatarMediumUri = null;
        // Only an own profile reads and registers the navigation avatar slot, so a change of that
        // avatar on another profile does not trigger a rebind.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<ResizedImage> navModelAvatar = null;
            if (navModel != null) {
                // read navModel::avatar
                navModelAvatar = navModel.getAvatar();
            }
            updateLiveDataRegistration(5, navModelAvatar);
            ResizedImage navModelAvatarGetValue = null;
            if (navModelAvatar != null) {
                navModelAvatarGetValue = navModelAvatar.getValue();
            }
            if (navModelAvatarGetValue != null) {
                // Any missing link, such as no navModel, no LiveData value or no image, leaves the
                // URI null.
                navModelAvatarMediumUri = navModelAvatarGetValue.getMediumUri();
            }
        }

        Uri modelAvatarGetValue = null;
        boolean followersClickable = false;
        boolean hasPicture = false;
        // 0x40000500000 is the union of the three lazy branches: model avatar, follower count and
        // profile picture.
        if ((dirtyFlags & 0x40000500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                MutableLiveData<Uri> modelAvatar = null;
                if (model != null) {
                    // read model::avatar
                    modelAvatar = model.getAvatar();
                }
                updateLiveDataRegistration(2, modelAvatar);
                if (modelAvatar != null) {
                    modelAvatarGetValue = modelAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // Re-reads the count rather than trusting the earlier local, because this block
                // can run when the 0x24040 block did not. It keeps slot 6 observing the same
                // LiveData.
                MutableLiveData<Integer> subscribersCountData = model != null ? model.getSubscribersCount() : modelSubscribersCount;
                updateLiveDataRegistration(6, subscribersCountData);
                // Another user's followers become clickable only with a positive count, e.g. 3
                // gives true and 0 or null gives false.
                followersClickable = ViewDataBinding.safeUnbox(subscribersCountData != null ? subscribersCountData.getValue() : modelSubscribersCountGetValue) > 0;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                MutableLiveData<UserInfo> userData = model != null ? model.getUser() : modelUser;
                updateLiveDataRegistration(11, userData);
                // Falls back to the user value already read above when no model is set.
                modelUserGetValue = userData != null ? userData.getValue() : modelUserGetValue;
                if (modelUserGetValue != null) {
                    modelUserProfile = modelUserGetValue.profile;
                }
                // The avatar on another profile is clickable only if the profile has a picture.
                hasPicture = (modelUserProfile != null ? modelUserProfile.picture : null) != null;
            }
        }

        boolean updatesCounterIsZero = false;
        // A non-null counter of 0 marks it as zero; the null case is folded in below.
        if ((dirtyFlags & 0x40000000L) != 0 && ViewDataBinding.safeUnbox(modelUpdatesCounterGetValue) == 0) {
            updatesCounterIsZero = true;
        }
        boolean aboutMeIsEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0 && aboutMe != null) {
            aboutMeIsEmpty = aboutMe.isEmpty();
        }
        // own profile shows the navigation avatar, other profiles the model's avatar
        Uri avatarUri = (dirtyFlags & 0x36024L) != 0 ? (isMyProfileUnboxed ? navModelAvatarMediumUri : modelAvatarGetValue) : null;
        // When follower-related bits are set, the own profile always makes followers clickable;
        // otherwise the count-based result from above stands. With none of these bits set the
        // value is false, but the follower view is not written in that case.
        if ((dirtyFlags & 0x24240L) != 0) {
            if (modelIsMyProfileGetValue) {
                followersClickable = true;
            }
        }
        else {
            followersClickable = false;
        }
        int aboutMeVisibility = 0;
        // aboutMe is taken from the user's profile, not from the Spannable shown as text. A null
        // or empty string hides mboundView12, e.g. "" gives GONE and "Hi" gives VISIBLE.
        if ((dirtyFlags & 0x24800L) != 0) {
            if (aboutMeIsNull) {
                aboutMeIsEmpty = true;
            }
            if((dirtyFlags & 0x24800L) != 0) {
                dirtyFlags |= aboutMeIsEmpty ? 0x2000000000L : 0x1000000000L;
            }
            aboutMeVisibility = aboutMeIsEmpty ? View.GONE : View.VISIBLE;
        }
        int updatesCountVisibility = 0;
        // A null or zero counter hides the updates text, e.g. 0 gives GONE and 5 gives VISIBLE.
        if ((dirtyFlags & 0x24008L) != 0) {
            if (modelUpdatesCounterIsNull) {
                updatesCounterIsZero = true;
            }
            if((dirtyFlags & 0x24008L) != 0) {
                dirtyFlags |= updatesCounterIsZero ? 0x2000000L : 0x1000000L;
            }
            updatesCountVisibility = updatesCounterIsZero ? View.GONE : View.VISIBLE;
        }
        boolean ownerLabelClickable = (dirtyFlags & 0x24200L) != 0 ? (modelIsMyProfileGetValue ? notMyProfileClickable : false) : false;
        // The own profile makes the avatar always clickable; another profile only when hasPicture.
        boolean avatarClickable = (dirtyFlags & 0x24a00L) != 0 ? (modelIsMyProfileGetValue ? true : hasPicture) : false;

        // The updates text (mboundView26) and the arrow both open rewards through the same
        // listener instance.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.chat.setOnClickListener(modelChatAndroidViewViewOnClickListener);
            this.follows.setOnClickListener(modelShowSubscriptionsAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(modelTransferProfitsAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(modelShowRewardsAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(modelShowListsAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(modelShowLikedAndroidViewViewOnClickListener);
            this.rewardsOverviewArrow.setOnClickListener(modelShowRewardsAndroidViewViewOnClickListener);
            this.subscribe.setOnClickListener(modelToggleSubscriptionAndroidViewViewOnClickListener);
            this.views.setOnClickListener(modelShowContentViewsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24240L) != 0) {
            // The binding adapter attaches the listener while also setting clickability from
            // followersClickable.
            ViewBindingAdapter.setClickListener(this.followers, modelShowSubscribersAndroidViewViewOnClickListener, followersClickable);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            // The manufacturers list, possibly null, is handed to BindingUtils, which fills
            // mboundView11.
            BindingUtils.setUserManufacturers(this.mboundView11, modelManufacturersGetValue);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, modelAboutMeGetValue);
        }
        // All user-driven views are written together, so the info rows, shimmers and rewards list
        // switch in the same pass.
        if ((dirtyFlags & 0x24800L) != 0) {
            this.mboundView12.setVisibility(aboutMeVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, ratingText);
            this.mboundView2.setVisibility(userInfoVisibility);
            BindingUtils.setLists(this.mboundView30, modelUserGetValue);
            TextViewBindingAdapter.setText(this.mboundView7, subscriptionsText);
            BindingUtils.setUserStats(this.mboundView9, modelUserGetValue);
            this.rewardsOverviewItems.setVisibility(userInfoVisibility);
            this.rewardsShimmer.setVisibility(shimmerVisibility);
            this.userInfoShimmer.setVisibility(shimmerVisibility);
            BindingUtils.setUserName(this.userName, modelUserGetValue);
            BindingUtils.setUserRole(this.userRole, modelUserGetValue);
        }
        // The chip group, content views title and the two profile-specific containers change
        // together with the own-profile value.
        if ((dirtyFlags & 0x24100L) != 0) {
            this.mboundView13.setVisibility(chipGroupVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, contentViewsTitle);
            this.mboundView27.setVisibility(myProfileVisibility);
            this.mboundView29.setVisibility(otherProfileVisibility);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            // Sets clickability of mboundView17 from ownerLabelClickable, computed from the slot 9
            // value.
            this.mboundView17.setClickable(ownerLabelClickable);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, view7DaysCountText);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, view30DaysCountText);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            // Text and visibility are written in the same block, so a hidden counter still gets
            // its formatted text.
            TextViewBindingAdapter.setText(this.mboundView26, updatesCountText);
            this.mboundView26.setVisibility(updatesCountVisibility);
        }
        if ((dirtyFlags & 0x36024L) != 0) {
            // Both the header avatar and the post avatar always show the same URI. A null URI is
            // passed on to BindingUtils unchanged.
            BindingUtils.setUserAvatar(this.mboundView3, avatarUri);
            BindingUtils.setUserAvatar(this.postAvatar, avatarUri);
        }
        if ((dirtyFlags & 0x24a00L) != 0) {
            // The photo-actions listener is attached with avatarClickable controlling whether the
            // avatar reacts to taps.
            ViewBindingAdapter.setClickListener(this.mboundView3, modelShowPhotoActionsAndroidViewViewOnClickListener, avatarClickable);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, subscribersCountText);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            // Runs on a pages change or a full refresh; a null adapter is passed on to the pager
            // as is.
            this.pager.setAdapter(pages);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // Uses the tools BindingUtils, not the profile one, to attach the rewards adapter to
            // the rewards list.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAdapter(this.rewardsOverviewItems, rewardsAdapter);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // Sets the checked state of the subscribe chip from the subscribed LiveData; null
            // counts as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.subscribe, modelSubscribedGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that receives the forwarded clicks. It is replaced on each bind rather
         * than building a new listener.
         */
        private XProfileViewModel value;
        public OnClickListenerImpl setValue(XProfileViewModel value) {
            this.value = value;
            // Returns null for a null model so the view ends up with no listener instead of one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model. This relies on setValue having stored a
            // non-null model, which executeBindings ensures by only calling it when model is not
            // null.
            this.value.showLists(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Same holder pattern as above, used for the avatar and tied to the 0x24a00 block.
         */
        public OnClickListenerImpl1 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showPhotoActions(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for the followers view, attached through the clickability-aware adapter.
         */
        public OnClickListenerImpl2 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showSubscribers(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for the views row, attached in the 0x24000 block.
         */
        public OnClickListenerImpl3 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showContentViews(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for the follows view.
         */
        public OnClickListenerImpl4 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showSubscriptions(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for the chat view.
         */
        public OnClickListenerImpl5 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.chat(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for mboundView31.
         */
        public OnClickListenerImpl6 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showLiked(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for the subscribe chip. Its checked state is set separately from the subscribed
         * LiveData.
         */
        public OnClickListenerImpl7 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toggleSubscription(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * Holder for the mboundView14 chip.
         */
        public OnClickListenerImpl8 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.transferProfits(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private XProfileViewModel value;
        /**
         * One instance serves both the updates text and the rewards arrow.
         */
        public OnClickListenerImpl9 setValue(XProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showRewards(arg0);
        }
    }
}
