/*
 * Binds a review card layout to a ReviewViewModelBase and three flags (preview, has-product,
 * shimmering), filling author, dates, rating, pros/cons/body text, product thumbnail, photos, link
 * preview and manufacturer comment. Setters and LiveData change callbacks each OR one bit into
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits, reads
 * only the model values whose bits are set, derives texts and visibilities, and pushes them into
 * views. Three included bindings (social placeholder, photos composition, social bar) get their
 * model and preview state in the same pass and are executed right after it. Click and expand
 * listeners are cached objects that forward to model methods and are re-pointed at the current
 * model whenever the model changes.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.review.ReviewViewModelBase;
import com.dorretia.ratengoods.content.service.TrackableView;
import com.dorretia.ratengoods.network.client.api.UserContentClient;
import com.dorretia.ratengoods.network.models.Expandable;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout;

import java.time.OffsetDateTime;

public class VUcReviewBindingImpl extends VUcReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry ties a container view index to the layout included inside it. View 2 holds
        // the social placeholder, stored at slot 27. View 3 holds the social bar, at slot 29. View
        // 14 holds the photos composition, at slot 28. The 43 is the size of the bindings array
        // that mapBindings fills, so every slot index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(2, 
            new String[] {"v_uc_social_placeholder"},
            new int[] {27},
            new int[] {R.layout.v_uc_social_placeholder});
        sIncludes.setIncludes(3, 
            new String[] {"v_uc_social"},
            new int[] {29},
            new int[] {R.layout.v_uc_social});
        sIncludes.setIncludes(14, 
            new String[] {"v_uc_photos_composition"},
            new int[] {28},
            new int[] {R.layout.v_uc_photos_composition});
        // These views have IDs but no binding expressions. They take slots 30 to 42 so the super
        // constructor can receive them as fields, and unlike the bound views their tags are not
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_photo_placeholder, 30);
        sViewsWithIds.put(R.id.chevron_placeholder, 31);
        sViewsWithIds.put(R.id.avatar_placeholder, 32);
        sViewsWithIds.put(R.id.rating_placeholder, 33);
        sViewsWithIds.put(R.id.author_placeholder, 34);
        sViewsWithIds.put(R.id.bullet1_placeholder, 35);
        sViewsWithIds.put(R.id.bullet2_placeholder, 36);
        sViewsWithIds.put(R.id.bullet3_placeholder, 37);
        sViewsWithIds.put(R.id.chevron, 38);
        sViewsWithIds.put(R.id.rating, 39);
        sViewsWithIds.put(R.id.bullet1, 40);
        sViewsWithIds.put(R.id.bullet2, 41);
        sViewsWithIds.put(R.id.bullet3, 42);
    }
    // views
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * The included photos composition binding from slot 28, not a view. It is driven through
     * setModel and the visibility of its root.
     */
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotosCompositionBinding mboundView141;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView20;
    /**
     * The included social placeholder binding from slot 27. Its options are constants that are set
     * only on a full rebind.
     */
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialPlaceholderBinding mboundView21;
    /**
     * The LinkPreviewView at slot 21. The name looks like mboundView21, but that field is the
     * placeholder binding from slot 27.
     */
    @NonNull
    private final com.dorretia.ratengoods.content.view.LinkPreviewView mboundView211;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The included social bar binding from slot 29. It gets the model, the preview flag and the
     * share flag from this binding.
     */
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // cached listeners bound to the model
    private OnStateChangeListenerImpl mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener;
    /**
     * Each cached listener is created the first time a non-null model is bound and then reused.
     * Later passes only change the model it forwards to.
     */
    private OnClickListenerImpl4 mModelShowContentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelShowManufacturerCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelShowManufacturerCommentUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelShowUserAndroidViewViewOnClickListener;

    public VUcReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and places each tagged or ID-listed view, and
        // each included binding, at its fixed slot in a 43-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private VUcReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes. It matches ids 0 to 7 in
        // onFieldChange and updateLiveDataRegistration. Every cast below must match the view type
        // at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            );
        // Clearing each tag removes the marker the inflated layout carried so mapBindings could
        // find the view.
        this.author.setTag(null);
        this.avatar.setTag(null);
        this.created.setTag(null);
        this.manufacturerAvatar.setTag(null);
        this.manufacturerName.setTag(null);
        this.manufacturerUserRole.setTag(null);
        this.mboundView0 = (com.dorretia.ratengoods.content.service.TrackableView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (com.dorretia.ratengoods.databinding.VUcPhotosCompositionBinding) bindings[28];
        // setContainedBinding makes this binding the parent, so a rebind requested by the included
        // binding is routed through this one.
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.dorretia.ratengoods.databinding.VUcSocialPlaceholderBinding) bindings[27];
        setContainedBinding(this.mboundView21);
        this.mboundView211 = (com.dorretia.ratengoods.content.view.LinkPreviewView) bindings[21];
        this.mboundView211.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorretia.ratengoods.databinding.VUcSocialBinding) bindings[29];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productPhoto.setTag(null);
        this.updated.setTag(null);
        this.userRole.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones initial
        // value with 0x1000. The first executeBindings therefore runs every block once, including
        // the constant colour and social-option setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit. Every block mask in executeBindings contains it,
                // so this one bit makes the next pass read all values and set all views.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are marked fully dirty as well. They rebind completely when
        // executeBindingsOn reaches them at the end of the next pass.
        mboundView21.invalidateAll();
        mboundView141.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending pass exists if this binding has any dirty bit or any of the three included
        // bindings reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are BR ids, the same ones each setter passes to notifyPropertyChanged: 39
        // isPreview, 30 hasProduct, 47 model, 41 isShimmering. isPreview and hasProduct are cast
        // to primitive boolean, so a null for either throws NullPointerException on unboxing.
        // Unknown ids return false and change nothing.
        if (39 == variableId) {
            setIsPreview((boolean) variable);
        }
        else if (30 == variableId) {
            setHasProduct((boolean) variable);
        }
        else if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.review.ReviewViewModelBase) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPreview(boolean IsPreview) {
        // Bits 0x100, 0x200, 0x400 and 0x800 mark isPreview, hasProduct, model and isShimmering.
        // Each setter ORs its bit under the lock, notifies property observers, then requests a
        // rebind. Several setter calls before the next frame are therefore handled in one
        // executeBindings pass.
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setHasProduct(boolean HasProduct) {
        this.mHasProduct = HasProduct;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.review.ReviewViewModelBase Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 appears in the 0x14ff, 0x1501 and 0x1400 masks. A new model re-reads every
            // LiveData, re-registers every observer slot and re-points all cached listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // Bit 0x800 only feeds the shimmer and social bar visibility swap.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed against this
        // lifecycle owner. The included bindings receive the same owner so their own LiveData
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 content, 1 id, 2 body,
        // 3 shouldShowShare, 4 link, 5 pros, 6 photos, 7 cons. Slot n sets bit 1 << n, e.g. slot 6
        // sets 0x40. A true return tells the base class to schedule a rebind. An unmatched slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review>) object, fieldId);
            case 1 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeModelBody((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelShouldShowShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPros((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
            case 7 :
                return onChangeModelCons((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review> ModelContent, int fieldId) {
        // A LiveData emission reports field id 0, the whole-object change. Any other field id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the id block and its TrackableView setter, leaving the
                    // review content untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBody(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShouldShowShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLink(androidx.lifecycle.LiveData<java.lang.String> ModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns only the link read and the LinkPreviewView setter.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPros(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPros, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives both the photos LiveData read and the photos visibility
                    // step. A new array can show or hide the included photos composition.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCons(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelCons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A bit set by a change that arrives
        // during this pass survives for the next pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables once gives the whole pass one consistent set, even if a setter
        // changes a field while views are being updated.
        boolean isPreview = mIsPreview;
        boolean hasProduct = mHasProduct;
        ReviewViewModelBase model = mModel;
        Boolean isShimmering = mIsShimmering;
        int maxLines = 0;
        // 0x1501 covers content, isPreview, model and full rebind, the inputs to manufacturer
        // comment visibility. The higher bits set here record which branch was taken. Only
        // 0x1000000000 (isPreview true) is read later, where it gates the extra manufacturer
        // comment lookup.
        if ((dirtyFlags & 0x1501L) != 0) {
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= isPreview ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x1501L) != 0) {
                if (isPreview) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                // read isPreview ? 3 : -1
                maxLines = isPreview ? 3 : -1;
            }
        }
        int productVisibility = 0;
        if ((dirtyFlags & 0x1200L) != 0) {
            // Example: hasProduct false gives GONE, so the product row with its photo and click
            // listener disappears.
            dirtyFlags |= hasProduct ? 0x4000L : 0x2000L;
            // read hasProduct ? View.VISIBLE : View.GONE
            productVisibility = hasProduct ? View.VISIBLE : View.GONE;
        }

        CharSequence consValue = null;
        Expandable<UserContentClient.ReviewContent> contentValueReview = null;
        UserContentClient.UserContent.Review contentValue = null;
        UserContentClient.ReviewContent contentValueReviewData = null;
        MutableLiveData<UserContentClient.UserContent.Review> modelContent = null;
        Uri[] photosValue = null;
        CharSequence bodyValue = null;
        ReviewViewModelBase socialModel = null;
        OffsetDateTime contentValueUpdated = null;
        String updatedText = null;
        LiveData<Long> modelId = null;
        Boolean shouldShowShareValue = null;
        String linkValue = null;
        CharSequence prosValue = null;
        OnClickListenerImpl1 modelShowProductAndroidViewViewOnClickListener = null;
        Expandable<UserContentClient.User> contentValueUser = null;
        int prosVisibility = 0;
        UserContentClient.UserContentEntity entity = null;
        boolean photosNull = false;
        OnClickListenerImpl2 modelShowManufacturerCommentAndroidViewViewOnClickListener = null;
        OffsetDateTime contentValueCreated = null;
        Expandable manufacturerCommentUser = null;
        OnClickListenerImpl3 modelShowUserAndroidViewViewOnClickListener = null;
        String createdText = null;
        String rateText = null;
        int rateColor = 0;
        boolean updatedNull = false;
        OnClickListenerImpl4 modelShowContentAndroidViewViewOnClickListener = null;
        int bodyVisibility = 0;
        int consVisibility = 0;
        UserContentClient.UserContent.Comment manufacturerComment = null;
        OnClickListenerImpl manufacturerUserClickListener = null;
        OnStateChangeListenerImpl modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener = null;

        if ((dirtyFlags & 0x14ffL) != 0) {
            // Listeners are re-pointed only when a model exists. With a null model these locals
            // stay null, so the 0x1400 setters clear every click and state listener and pass null
            // to the included photos and social bindings.
            if ((dirtyFlags & 0x1400L) != 0 && model != null) {
                // read (model)::showManufacturerCommentUser
                manufacturerUserClickListener = (((mModelShowManufacturerCommentUserAndroidViewViewOnClickListener == null) ? (mModelShowManufacturerCommentUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mModelShowManufacturerCommentUserAndroidViewViewOnClickListener)).setValue(model));
                // read (model)::report
                modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener = (((mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener == null) ? (mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener = new OnStateChangeListenerImpl()) : (mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener)).setValue(model));
                // read (model)::showProduct
                modelShowProductAndroidViewViewOnClickListener = (((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mModelShowProductAndroidViewViewOnClickListener)).setValue(model));
                // read (model)::showManufacturerComment
                modelShowManufacturerCommentAndroidViewViewOnClickListener = (((mModelShowManufacturerCommentAndroidViewViewOnClickListener == null) ? (mModelShowManufacturerCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mModelShowManufacturerCommentAndroidViewViewOnClickListener)).setValue(model));
                // read (model)::showUser
                modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mModelShowUserAndroidViewViewOnClickListener)).setValue(model));
                // read (model)::showContent
                modelShowContentAndroidViewViewOnClickListener = (((mModelShowContentAndroidViewViewOnClickListener == null) ? (mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mModelShowContentAndroidViewViewOnClickListener)).setValue(model));
                socialModel = model;
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (model != null) {
                    // read model.getContent()
                    modelContent = model.getContent();
                }
                // Registering slot 0 replaces whatever LiveData that slot observed before, so
                // switching models stops updates from the old model's content. A null argument
                // only unregisters.
                updateLiveDataRegistration(0, modelContent);
                if (modelContent != null) {
                    // read model.getContent().getValue()
                    contentValue = modelContent.getValue();
                }
                // A null review leaves created, updated, review and user null. They still reach
                // the setters below, so the views are reset instead of keeping the previous
                // review.
                if (contentValue != null) {
                    contentValueCreated = contentValue.getCreated();
                    contentValueReview = contentValue.getReview();
                    contentValueUser = contentValue.getUser();
                    contentValueUpdated = contentValue.getUpdated();
                }
                createdText = Utils.getRelativeTimeString(contentValueCreated);
                updatedNull = contentValueUpdated == null;
                String updatedRelativeTime = Utils.getRelativeTimeString(contentValueUpdated);
                // Bit 0x8000 (updated present) allows the minutes comparison further down. Bit
                // 0x10000 marks the null case, which that step handles by hiding the label
                // outright.
                if (updatedNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if (contentValueReview != null) {
                    contentValueReviewData = contentValueReview.getData();
                }
                // The changed_time text is formatted even when the updated date is null. In that
                // case updatedVisibility is GONE, so the text is never seen.
                updatedText = this.updated.getResources().getString(R.string.changed_time, updatedRelativeTime);
                String reviewBody = null;
                String reviewCons = null;
                String reviewPros = null;
                double rate = 0.0;
                // Missing review data leaves body, cons, pros, comment and entity null and rate
                // 0.0. That hides the three text sections and sets the rating text from
                // roundRate(0.0).
                if (contentValueReviewData != null) {
                    reviewBody = contentValueReviewData.getBody();
                    reviewCons = contentValueReviewData.getCons();
                    manufacturerComment = contentValueReviewData.getManufacturerComment();
                    reviewPros = contentValueReviewData.getPros();
                    rate = contentValueReviewData.getRate();
                    entity = contentValueReviewData.getEntity();
                }
                // These review strings only decide which sections are visible; the texts shown
                // come from the model's pros, cons and body LiveData. An empty string still counts
                // as present and keeps its section VISIBLE.
                boolean hasBody = reviewBody != null;
                boolean hasCons = reviewCons != null;
                boolean hasPros = reviewPros != null;
                rateColor = Utils.getRateColor(rate);
                int roundedRate = Utils.roundRate(rate);
                dirtyFlags |= hasBody ? 0x4000000000L : 0x2000000000L;
                dirtyFlags |= hasCons ? 0x100000000L : 0x80000000L;
                dirtyFlags |= hasPros ? 0x1000000L : 0x800000L;
                // With no manufacturer comment, the user is null, so the manufacturer avatar, name
                // and role setters all receive null.
                manufacturerCommentUser = manufacturerComment != null ? manufacturerComment.getUser() : null;
                bodyVisibility = hasBody ? View.VISIBLE : View.GONE;
                consVisibility = hasCons ? View.VISIBLE : View.GONE;
                prosVisibility = hasPros ? View.VISIBLE : View.GONE;
                // The text is the decimal form of the rounded rate, so a round result of 4 shows
                // as "4". The colour is taken from getRateColor on the unrounded value.
                rateText = String.valueOf(roundedRate);
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                if (model != null) {
                    // read model.getId()
                    modelId = model.getId();
                }
                // The LiveData object itself, not its value, goes to
                // TrackableView.setLiveContentId. Registering slot 1 still makes id changes set
                // bit 0x2 and rerun that setter.
                updateLiveDataRegistration(1, modelId);
                if (modelId != null) {
                    modelId.getValue();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                MutableLiveData<CharSequence> modelBody = null;
                if (model != null) {
                    // read model.getBody()
                    modelBody = model.getBody();
                }
                updateLiveDataRegistration(2, modelBody);
                if (modelBody != null) {
                    // bodyValue is what the body layout displays; it comes from the model's own
                    // LiveData, not from the review data read above.
                    bodyValue = modelBody.getValue();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                MutableLiveData<Boolean> modelShouldShowShare = null;
                if (model != null) {
                    // read model.getShouldShowShare()
                    modelShouldShowShare = model.getShouldShowShare();
                }
                updateLiveDataRegistration(3, modelShouldShowShare);
                if (modelShouldShowShare != null) {
                    // The share flag can be null if the LiveData holds no value yet. It is passed
                    // to the social bar unchanged.
                    shouldShowShareValue = modelShouldShowShare.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<String> modelLink = null;
                if (model != null) {
                    // read model.getLink()
                    modelLink = model.getLink();
                }
                updateLiveDataRegistration(4, modelLink);
                if (modelLink != null) {
                    // A null link from a missing model or an empty LiveData is passed on to
                    // LinkPreviewView as is.
                    linkValue = modelLink.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                MutableLiveData<CharSequence> modelPros = null;
                if (model != null) {
                    // read model.getPros()
                    modelPros = model.getPros();
                }
                updateLiveDataRegistration(5, modelPros);
                if (modelPros != null) {
                    prosValue = modelPros.getValue();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                MutableLiveData modelPhotos = null;
                if (model != null) {
                    // read model.getPhotos()
                    modelPhotos = model.getPhotos();
                }
                updateLiveDataRegistration(6, modelPhotos);
                if (modelPhotos != null) {
                    // The raw MutableLiveData value is cast to Uri[]. A null array sets 0x400000,
                    // a non-null one 0x200000, which lets the empty check below read its length.
                    photosValue = (Uri[]) modelPhotos.getValue();
                }
                photosNull = photosValue == null;
                if (photosNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                MutableLiveData<CharSequence> modelCons = null;
                if (model != null) {
                    // read model.getCons()
                    modelCons = model.getCons();
                }
                updateLiveDataRegistration(7, modelCons);
                if (modelCons != null) {
                    consValue = modelCons.getValue();
                }
            }
        }

        int socialVisibility = 0;
        int shimmerVisibility = 0;
        if ((dirtyFlags & 0x1800L) != 0) {
            // safeUnbox maps a null isShimmering to false. Example: null shows the social bar and
            // hides the shimmer, exactly as false does.
            boolean shimmering = ViewDataBinding.safeUnbox(isShimmering);
            if (shimmering) {
                dirtyFlags |= 0x40000L | 0x10000000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x8000000L;
            }
            socialVisibility = shimmering ? View.GONE : View.VISIBLE;
            shimmerVisibility = shimmering ? View.VISIBLE : View.GONE;
        }
        // Example: two URIs set 0x200000 and give length 2, so photosEmpty is false and the photos
        // stay VISIBLE. An empty array gives true and hides them. A null array is forced to true
        // in the photos step below.
        boolean photosEmpty = (dirtyFlags & 0x200000L) != 0
                && (photosValue != null ? photosValue.length : 0) == 0;
        boolean hasManufacturerComment = false;
        // Runs only when isPreview was true during the 0x1501 step. It reads the content through
        // the model again, falling back to the content LiveData read above, and re-registers slot
        // 0, so hasManufacturerComment reflects the current comment.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            MutableLiveData<UserContentClient.UserContent.Review> content = model != null ? model.getContent() : modelContent;
            updateLiveDataRegistration(0, content);
            if (content != null) {
                contentValue = content.getValue();
            }
            if (contentValue != null) {
                contentValueReview = contentValue.getReview();
            }
            if (contentValueReview != null) {
                contentValueReviewData = contentValueReview.getData();
            }
            if (contentValueReviewData != null) {
                manufacturerComment = contentValueReviewData.getManufacturerComment();
            }
            hasManufacturerComment = manufacturerComment != null;
        }
        // an edit made within the same minute as creation is not shown as a change
        boolean hideUpdated = (dirtyFlags & 0x8000L) != 0
                && Utils.getMinutesDiff(contentValueCreated, contentValueUpdated) < 1;
        int updatedVisibility = 0;
        if ((dirtyFlags & 0x1401L) != 0) {
            // A null updated date always hides the label. Otherwise the minutes comparison
            // decides. Example: created and updated one minute or more apart gives VISIBLE.
            if (updatedNull) {
                hideUpdated = true;
            }
            dirtyFlags |= hideUpdated ? 0x40000000L : 0x20000000L;
            updatedVisibility = hideUpdated ? View.GONE : View.VISIBLE;
        }
        int photosVisibility = 0;
        if ((dirtyFlags & 0x1440L) != 0) {
            // A null photos array counts as empty, so the included photos root becomes GONE.
            if (photosNull) {
                photosEmpty = true;
            }
            dirtyFlags |= photosEmpty ? 0x400000000L : 0x200000000L;
            photosVisibility = photosEmpty ? View.GONE : View.VISIBLE;
        }
        int manufacturerCommentVisibility = 0;
        if ((dirtyFlags & 0x1501L) != 0) {
            // Example: isPreview false gives GONE whether or not a comment exists. isPreview true
            // with a comment present gives VISIBLE.
            if (!isPreview) {
                hasManufacturerComment = false;
            }
            dirtyFlags |= hasManufacturerComment ? 0x4000000L : 0x2000000L;
            manufacturerCommentVisibility = hasManufacturerComment ? View.VISIBLE : View.GONE;
        }

        // setters
        if ((dirtyFlags & 0x1401L) != 0) {
            // These content setters all run together on any content, model or full change, using
            // the values computed in the 0x1401 block.
            BindingUtils.setFullName(this.author, contentValueUser);
            BindingUtils.setAvatar(this.avatar, contentValueUser);
            TextViewBindingAdapter.setText(this.created, createdText);
            BindingUtils.setAvatar(this.manufacturerAvatar, manufacturerCommentUser);
            BindingUtils.setFullName(this.manufacturerName, manufacturerCommentUser);
            // The role setter comes from the profile package's BindingUtils, not from the tools
            // BindingUtils used for names and avatars.
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.manufacturerUserRole, manufacturerCommentUser);
            this.mboundView15.setVisibility(prosVisibility);
            this.mboundView17.setVisibility(consVisibility);
            this.mboundView19.setVisibility(bodyVisibility);
            BindingUtils.setCommentText(this.mboundView26, manufacturerComment);
            BindingUtils.setEntityText(this.mboundView6, entity);
            TextViewBindingAdapter.setText(this.mboundView9, rateText);
            this.mboundView9.setTextColor(rateColor);
            BindingUtils.setProductCircleImageUri(this.productPhoto, entity);
            TextViewBindingAdapter.setText(this.updated, updatedText);
            this.updated.setVisibility(updatedVisibility);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, contentValueUser);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The avatar, name and role of the manufacturer share one listener, so a tap on any of
            // the three opens the same user.
            this.manufacturerAvatar.setOnClickListener(manufacturerUserClickListener);
            this.manufacturerName.setOnClickListener(manufacturerUserClickListener);
            this.manufacturerUserRole.setOnClickListener(manufacturerUserClickListener);
            this.mboundView14.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
            // Both included bindings get the current model here. It is null when the model is
            // null, matching the cleared listeners.
            this.mboundView141.setModel(model);
            // One state listener instance serves the pros, cons, body and manufacturer comment
            // layouts, so every expand or collapse reaches model.report.
            ExpandableTextLayout.setStateListener(this.mboundView16, modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener);
            ExpandableTextLayout.setStateListener(this.mboundView18, modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener);
            ExpandableTextLayout.setStateListener(this.mboundView20, modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener);
            this.mboundView22.setOnClickListener(modelShowManufacturerCommentAndroidViewViewOnClickListener);
            ExpandableTextLayout.setStateListener(this.mboundView26, modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener);
            this.mboundView31.setModel(socialModel);
            this.mboundView4.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // Runs on id, model or full change. The root TrackableView always holds the current id
            // LiveData.
            TrackableView.setLiveContentId(this.mboundView0, modelId);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // The preview flag goes to the tracking root, to the line limit of three text layouts
            // and to the social bar in the same step, so they change together.
            TrackableView.setPreview(this.mboundView0, isPreview);
            this.mboundView16.setMaxLines(maxLines);
            this.mboundView18.setMaxLines(maxLines);
            this.mboundView20.setMaxLines(maxLines);
            this.mboundView31.setIsPreview(isPreview);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Shimmer and social bar swap visibility: exactly one of the two is VISIBLE for any
            // value of isShimmering.
            this.mboundView1.setVisibility(shimmerVisibility);
            BindingUtils.setShimmering(this.mboundView1, isShimmering);
            this.mboundView3.setVisibility(socialVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Visibility is set on the included layout's root view, because the included binding
            // itself is not a View.
            this.mboundView141.getRoot().setVisibility(photosVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on a full rebind. These colours and social options are constants. The
            // placeholder always allows share, while the live social bar's share flag follows
            // shouldShowShare below.
            this.mboundView16.setExpandBackgroundTint(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView16, R.color.xpalette_surface)));
            this.mboundView16.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView16, R.color.xpalette_text_primary)));
            this.mboundView18.setExpandBackgroundTint(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView18, R.color.xpalette_surface)));
            this.mboundView18.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView18, R.color.xpalette_text_primary)));
            this.mboundView20.setExpandBackgroundTint(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView20, R.color.xpalette_surface)));
            this.mboundView20.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView20, R.color.xpalette_text_primary)));
            this.mboundView21.setHasLikes(true);
            this.mboundView21.setHasComments(true);
            this.mboundView21.setHasBookmarks(false);
            this.mboundView21.setHasViews(true);
            this.mboundView21.setHasShare(true);
            this.mboundView21.setHasActions(true);
            this.mboundView26.setExpandBackgroundTint(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView26, R.color.xpalette_background_manufacturer_comment)));
            this.mboundView26.setExpandTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView26, R.color.text_manufacturer_comment)));
            this.mboundView26.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView26, R.color.xpalette_text_primary)));
            this.mboundView31.setHasActions(true);
            this.mboundView31.setHasBookmarks(false);
            this.mboundView31.setHasComments(true);
            this.mboundView31.setHasLikes(true);
            this.mboundView31.setHasViews(true);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // The pros, cons and body texts each rerun only on their own LiveData bit, model
            // change or full rebind.
            this.mboundView16.setText(prosValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.mboundView18.setText(consValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.mboundView20.setText(bodyValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.mboundView211.setLink(linkValue);
        }
        if ((dirtyFlags & 0x1501L) != 0) {
            // The container's visibility comes from the preview-gated manufacturer comment check,
            // not just from whether a comment exists.
            this.mboundView22.setVisibility(manufacturerCommentVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The share flag passes straight from the model's LiveData to the social bar,
            // including a null value.
            this.mboundView31.setHasShare(shouldShowShareValue);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Only hasProduct or a full rebind changes the product row's visibility.
            this.mboundView4.setVisibility(productVisibility);
        }
        // Included bindings execute after this pass's setters, so they see the model and flags set
        // above in the same frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each listener class holds the current model and forwards one event to one model method.
     * setValue returns null for a null model, so the view gets no listener rather than one whose
     * value is null. It returns the same cached instance otherwise.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReviewViewModelBase value;

        public OnClickListenerImpl setValue(ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Tapping the manufacturer's avatar, name or role calls showManufacturerCommentUser
            // with the tapped view.
            value.showManufacturerCommentUser(view);
        }
    }

    public static class OnStateChangeListenerImpl implements ExpandableTextLayout.OnStateChangeListener {
        private ReviewViewModelBase value;

        public OnStateChangeListenerImpl setValue(ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onStateChange(ExpandableTextLayout.State state) {
            // The state comes from whichever of the four expandable layouts changed; all four
            // share this instance.
            value.report(state);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ReviewViewModelBase value;

        public OnClickListenerImpl1 setValue(ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to the product row, so it only receives taps while hasProduct keeps that
            // row visible.
            value.showProduct(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ReviewViewModelBase value;

        public OnClickListenerImpl2 setValue(ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to the manufacturer comment container, so it only receives taps while that
            // container is VISIBLE.
            value.showManufacturerComment(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ReviewViewModelBase value;

        public OnClickListenerImpl3 setValue(ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to the author row; the tapped view goes to showUser.
            value.showUser(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private ReviewViewModelBase value;

        public OnClickListenerImpl4 setValue(ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to the container that holds the photos composition.
            value.showContent(view);
        }
    }
}
