/*
 * Binds one review item layout to a ReviewViewModelBase and three boolean flags, and keeps every
 * view in step as the model's observable values change. Each setter and each change callback ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose inputs changed, and pushes them into the views. An included
 * photo-strip binding gets the same model, lifecycle owner, invalidation and pending-binding
 * checks, and is bound at the end of each pass. Click handlers are small listener objects, reused
 * across passes, that forward each click to one model method.
 */
package com.dorretia.ratengoods.databinding;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReviewClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

import org.joda.time.DateTime;

/**
 * Bits in mDirtyFlags: 0x1 review, 0x2 body, 0x4 isLiked, 0x8 comments, 0x10 likes, 0x20 pros,
 * 0x40 photos, 0x80 cons, 0x100 isPreview, 0x200 hasManufacturerComment, 0x400 hasProduct, 0x800
 * model, and 0x1000 for a full rebind. Bits above 0x1000 are set only inside executeBindings, to
 * record which branch of a condition was taken.
 */
public class VXreviewBindingImpl extends VXreviewBinding {

    /**
     * Tells mapBindings that layout slot 11 holds an included photo layout, whose binding goes
     * into slot 25 of the 33-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, each mapped to its slot (26 to 32) in the
     * bindings array so the superclass constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(11, new String[]{"v_uc_photos_composition"}, new int[]{25}, new int[]{com.dorretia.ratengoods.R.layout.v_uc_photos_composition});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.chevron, 26);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.rating, 27);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.bullet1, 28);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.bullet2, 29);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.bullet3, 30);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.comment_avatar, 31);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.comment_role, 32);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Container made visible only when hasProduct is true; a click on it calls model.showProduct.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Review body container; a click calls model.showReview, and it holds the included photo
     * strip.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Binding for the included photo layout; it shares this binding's model, lifecycle owner and
     * invalidation, and is bound at the end of each executeBindings pass.
     */
    @Nullable
    private final com.dorretia.ratengoods.databinding.VUcPhotosCompositionBinding mboundView111;
    /**
     * Holder of the pros text, shown only when the review's pros string is non-null.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * Displays model.pros; its max line count follows isPreview.
     */
    @NonNull
    private final ExpandableTextLayout mboundView13;
    /**
     * Holder of the cons text, shown only when the review's cons string is non-null.
     */
    @NonNull
    private final RelativeLayout mboundView14;
    /**
     * Displays model.cons; its max line count follows isPreview.
     */
    @NonNull
    private final ExpandableTextLayout mboundView15;
    /**
     * Holder of the body text, shown only when the review's body string is non-null.
     */
    @NonNull
    private final RelativeLayout mboundView16;
    /**
     * Displays model.body; its max line count follows isPreview.
     */
    @NonNull
    private final ExpandableTextLayout mboundView17;
    /**
     * Set to VISIBLE or INVISIBLE, not GONE, along with the manufacturer comment, so it keeps its
     * space in the layout when hidden.
     */
    @NonNull
    private final ImageView mboundView21;
    /**
     * Manufacturer comment view, filled by BindingUtils.setComment; a click on it calls
     * model.showManufacturerComment.
     */
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * A click here calls model.showManufacturerCommentUser.
     */
    @NonNull
    private final RelativeLayout mboundView23;
    /**
     * Shows the product card title, or null text when there is no product card.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * A click here calls model.showUser.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Shows the rounded rate as text, coloured by Utils.getRateColor for the same rate.
     */
    @NonNull
    private final TextView mboundView6;
    // variables
    private OnClickListenerImpl2 mModelActionsAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first use and then only has its model swapped, so rebinds
     * do not allocate new listeners.
     */
    private OnClickListenerImpl3 mModelCommentAndroidViewViewOnClickListener;
    /**
     * Cached forwarder to model.like.
     */
    private OnClickListenerImpl7 mModelLikeAndroidViewViewOnClickListener;
    /**
     * Cached forwarder to model.showManufacturerComment.
     */
    private OnClickListenerImpl4 mModelShowManufacturerCommentAndroidViewViewOnClickListener;
    /**
     * Cached forwarder to model.showManufacturerCommentUser.
     */
    private OnClickListenerImpl mModelShowManufacturerCommentUserAndroidViewViewOnClickListener;
    /**
     * Cached forwarder to model.showProduct.
     */
    private OnClickListenerImpl1 mModelShowProductAndroidViewViewOnClickListener;
    /**
     * Cached forwarder to model.showReview.
     */
    private OnClickListenerImpl5 mModelShowReviewAndroidViewViewOnClickListener;
    /**
     * Cached forwarder to model.showUser.
     */
    private OnClickListenerImpl6 mModelShowUserAndroidViewViewOnClickListener;

    // values
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 33-slot array using
     * the include and id tables above.
     */
    public VXreviewBindingImpl(@Nullable DataBindingComponent component,
                               @NonNull View root) {
        // The count 33 must match the IncludedLayouts size, or slots would be missing or out of
        // range.
        this(component, root, mapBindings(component, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Takes views out of the mapped array by slot index; the order of arguments to super must
     * match the parameter order of the VXreviewBinding constructor.
     */
    private VXreviewBindingImpl(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The 8 passed here is the number of observable fields this binding can register, local
        // ids 0 to 7 in onFieldChange.
        super(component, root, 8,
                (android.widget.ImageView) bindings[20], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[29], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[31],
                (android.widget.TextView) bindings[32], (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[24], (VectorCompatTextView) bindings[19],
                (android.widget.TextView) bindings[9], (VectorCompatTextView) bindings[18], (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[27], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]);
        // Clears the layout tags that mapBindings used to find each view, so the views no longer
        // carry binding markers.
        this.actions.setTag(null);
        this.author.setTag(null);
        this.avatar.setTag(null);
        this.commentText.setTag(null);
        this.comments.setTag(null);
        this.created.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.dorretia.ratengoods.databinding.VUcPhotosCompositionBinding) bindings[25];
        // Registers the included binding as a child, so its pending work and lifecycle are tied to
        // this one.
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.productPhoto.setTag(null);
        this.tags.setTag(null);
        this.updated.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // colour setup that only runs on a full rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than ORing it; that is enough because every mask tested in
     * executeBindings includes 0x1000, so all values are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, because its views are bound by its own
        // executeBindings, which this pass calls at the end.
        mboundView111.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included photo binding still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id: 31 isPreview, 60 hasManufacturerComment, 32 hasProduct, 8
     * model. It returns false for any other id so the caller knows the id does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            // A cast from a null Object to boolean throws, so callers must pass a non-null Boolean
            // for the three flag ids.
            setIsPreview((boolean) variable);
        } else if (60 == variableId) {
            setHasManufacturerComment((boolean) variable);
        } else if (32 == variableId) {
            setHasProduct((boolean) variable);
        } else if (8 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x100 (max lines of the pros, cons and body texts), notifies
     * listeners of id 31 and schedules a rebind.
     */
    @Override
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Marks bit 0x200; executeBindings then re-reads the review's manufacturer comment to decide
     * whether the comment views show.
     */
    @Override
    public void setHasManufacturerComment(boolean HasManufacturerComment) {
        this.mHasManufacturerComment = HasManufacturerComment;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Marks bit 0x400, which only controls the product container's visibility.
     */
    @Override
    public void setHasProduct(boolean HasProduct) {
        this.mHasProduct = HasProduct;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Marks bit 0x800, which recomputes every value read from the model, re-registers every
     * observer and rebuilds all click listeners.
     */
    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to the included binding as well, so its LiveData observers run
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings. A true return means a
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on each slot always being registered with the same type in
                // executeBindings.
                return onChangeModelReview((androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Review>) object, fieldId);
            case 1:
                return onChangeModelBody((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModelComments((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeModelLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeModelPros((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6:
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
            case 7:
                return onChangeModelCons((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-object change that ObservableField reports on set, and
     * marks bit 0x1 so every review-derived value is recomputed.
     */
    private boolean onChangeModelReview(androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Review> ModelReview, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * LiveData changes arrive with fieldId 0; bit 0x2 updates only the body text.
     */
    private boolean onChangeModelBody(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelBody, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 updates only the like icon.
     */
    private boolean onChangeModelIsLiked(androidx.databinding.ObservableBoolean ModelIsLiked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 updates only the comment count text.
     */
    private boolean onChangeModelComments(androidx.databinding.ObservableInt ModelComments, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 updates only the like count text.
     */
    private boolean onChangeModelLikes(androidx.databinding.ObservableInt ModelLikes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 updates only the pros text.
     */
    private boolean onChangeModelPros(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPros, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 recomputes the photo strip visibility.
     */
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 updates only the cons text.
     */
    private boolean onChangeModelCons(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelCons, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Runs one pass: takes the dirty bits, derives display values from the model and flags, and
     * writes only the views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        // Each derived local keeps its default (null, 0 or false) when its block is skipped; such
        // values are written to views only under the same mask, so a default never replaces a
        // value unless its inputs changed.
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so any change during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPreview = mIsPreview;
        boolean hasManufacturerComment = mHasManufacturerComment;
        boolean hasProduct = mHasProduct;
        ReviewViewModelBase model = mModel;
        int isPreviewInt3IntMinus1 = 0;
        int hasProductVISIBLEGONE = 0;
        ObservableField<ReviewClient.Review> modelReview = null;
        ReviewClient.Review modelReviewGet = null;
        ReviewClient.Comment modelReviewGetManufacturerComment = null;
        ReviewClient.User modelReviewGetUser = null;
        DateTime modelReviewGetUpdated = null;
        DateTime modelReviewGetCreated = null;
        Product modelReviewGetProductCard = null;
        String modelReviewGetProductCardTitle = null;
        String utilsGetRelativeTimeStringModelReviewGetCreated = null;
        String updatedAndroidStringChangedTime = null;
        String stringValueOfUtilsRoundRateModelReviewGetRate = null;
        int utilsGetRateColorModelReviewGetRate = 0;
        boolean modelReviewGetUpdatedJavaLangObjectNull = false;
        int modelReviewGetConsJavaLangObjectNullVISIBLEGONE = 0;
        int modelReviewGetProsJavaLangObjectNullVISIBLEGONE = 0;
        int modelReviewGetBodyJavaLangObjectNullVISIBLEGONE = 0;
        CharSequence modelBodyGetValue = null;
        CharSequence modelProsGetValue = null;
        CharSequence modelConsGetValue = null;
        int modelIsLikedGetDrawableIcReviewFilledLikesDrawableIcReviewLikes = 0;
        String stringValueOfModelCommentsGet = null;
        String stringValueOfModelLikesGet = null;
        Uri[] modelPhotosGetValue = null;
        boolean modelPhotosGetValueJavaLangObjectNull = false;
        View.OnClickListener modelShowManufacturerCommentUserAndroidViewViewOnClickListener = null;
        View.OnClickListener modelShowProductAndroidViewViewOnClickListener = null;
        View.OnClickListener modelActionsAndroidViewViewOnClickListener = null;
        View.OnClickListener modelCommentAndroidViewViewOnClickListener = null;
        View.OnClickListener modelShowManufacturerCommentAndroidViewViewOnClickListener = null;
        View.OnClickListener modelShowReviewAndroidViewViewOnClickListener = null;
        View.OnClickListener modelShowUserAndroidViewViewOnClickListener = null;
        View.OnClickListener modelLikeAndroidViewViewOnClickListener = null;

        // Example: isPreview true gives 3, so the three text layouts show at most 3 lines; false
        // gives -1, which is passed as is to setMaxLines.
        if ((dirtyFlags & 0x1100L) != 0) {
            if ((dirtyFlags & 0x1100L) != 0) {
                if (isPreview) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read isPreview ? 3 : -1
            isPreviewInt3IntMinus1 = isPreview ? 3 : -1;
        }
        // The mask 0x1a01 covers review, hasManufacturerComment, model and full rebind. The true
        // branch bit 0x4000000 is what later triggers reading the manufacturer comment.
        if ((dirtyFlags & 0x1a01L) != 0) {
            if (hasManufacturerComment) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }
        // hasProduct maps straight to VISIBLE or GONE for the product container.
        if ((dirtyFlags & 0x1400L) != 0) {
            if ((dirtyFlags & 0x1400L) != 0) {
                if (hasProduct) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read hasProduct ? VISIBLE : GONE
            hasProductVISIBLEGONE = hasProduct ? View.VISIBLE : View.GONE;
        }

        // 0x18ff covers the eight model field bits plus model and full rebind; a change of only
        // the boolean flags skips all model reads.
        if ((dirtyFlags & 0x18ffL) != 0) {

            // Listeners depend only on the model instance, so they are rebuilt only when the model
            // is replaced or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0) {
                // With a null model every listener local stays null, and the later
                // setOnClickListener(null) calls remove the click handlers.
                if (model != null) {
                    // read model::showManufacturerCommentUser(view);
                    modelShowManufacturerCommentUserAndroidViewViewOnClickListener = (((mModelShowManufacturerCommentUserAndroidViewViewOnClickListener == null) ? (mModelShowManufacturerCommentUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowManufacturerCommentUserAndroidViewViewOnClickListener).setValue(model));
                    // read model::showProduct(view);
                    modelShowProductAndroidViewViewOnClickListener = (((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowProductAndroidViewViewOnClickListener).setValue(model));
                    // read model::actions(view);
                    modelActionsAndroidViewViewOnClickListener = (((mModelActionsAndroidViewViewOnClickListener == null) ? (mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelActionsAndroidViewViewOnClickListener).setValue(model));
                    // read model::comment(view);
                    modelCommentAndroidViewViewOnClickListener = (((mModelCommentAndroidViewViewOnClickListener == null) ? (mModelCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelCommentAndroidViewViewOnClickListener).setValue(model));
                    // read model::showManufacturerComment(view);
                    modelShowManufacturerCommentAndroidViewViewOnClickListener = (((mModelShowManufacturerCommentAndroidViewViewOnClickListener == null) ? (mModelShowManufacturerCommentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelShowManufacturerCommentAndroidViewViewOnClickListener).setValue(model));
                    // read model::showReview(view);
                    modelShowReviewAndroidViewViewOnClickListener = (((mModelShowReviewAndroidViewViewOnClickListener == null) ? (mModelShowReviewAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelShowReviewAndroidViewViewOnClickListener).setValue(model));
                    // read model::showUser(view);
                    modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                    // read model::like(view);
                    modelLikeAndroidViewViewOnClickListener = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // 0x1801 means the review observable fired, the model changed, or a full rebind; every
            // review-derived text, colour and visibility is recomputed together.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (model != null) {
                    // read model.review
                    modelReview = model.getReview();
                }
                // Registers slot 0 on the current review field. A new field replaces the old
                // registration, and null drops it, so changes to a replaced field no longer reach
                // this binding.
                updateRegistration(0, modelReview);

                if (modelReview != null) {
                    // read model.review.get()
                    modelReviewGet = modelReview.get();
                }

                // With no review these defaults stand: rate 0.0 and null strings, which makes
                // pros, cons and body containers GONE below.
                double modelReviewGetRate = 0.0;
                String modelReviewGetBody = null;
                String modelReviewGetCons = null;
                String modelReviewGetPros = null;
                if (modelReviewGet != null) {
                    // read model.review.get().manufacturerComment
                    modelReviewGetManufacturerComment = modelReviewGet.getManufacturerComment();
                    // read model.review.get().updated
                    modelReviewGetUpdated = modelReviewGet.getUpdated();
                    // read model.review.get().user
                    modelReviewGetUser = modelReviewGet.getUser();
                    // read model.review.get().created
                    modelReviewGetCreated = modelReviewGet.getCreated();
                    // read model.review.get().rate
                    modelReviewGetRate = modelReviewGet.getRate();
                    // read model.review.get().body
                    modelReviewGetBody = modelReviewGet.getBody();
                    // read model.review.get().cons
                    modelReviewGetCons = modelReviewGet.getCons();
                    // read model.review.get().productCard
                    modelReviewGetProductCard = modelReviewGet.getProductCard();
                    // read model.review.get().pros
                    modelReviewGetPros = modelReviewGet.getPros();
                }

                // read model.review.get().updated == null
                modelReviewGetUpdatedJavaLangObjectNull = (modelReviewGetUpdated == null);
                // read Utils.getRelativeTimeString(model.review.get().updated)
                String utilsGetRelativeTimeStringModelReviewGetUpdated = Utils.getRelativeTimeString(modelReviewGetUpdated);
                // read Utils.getRelativeTimeString(model.review.get().created)
                utilsGetRelativeTimeStringModelReviewGetCreated = Utils.getRelativeTimeString(modelReviewGetCreated);
                // read Utils.roundRate(model.review.get().rate)
                int utilsRoundRateModelReviewGetRate = Utils.roundRate(modelReviewGetRate);
                // read Utils.getRateColor(model.review.get().rate)
                utilsGetRateColorModelReviewGetRate = Utils.getRateColor(modelReviewGetRate);
                // These three hold true when the string is present, not when it is null; true maps
                // to VISIBLE below.
                boolean modelReviewGetBodyJavaLangObjectNull = (modelReviewGetBody != null);
                boolean modelReviewGetConsJavaLangObjectNull = (modelReviewGetCons != null);
                boolean modelReviewGetProsJavaLangObjectNull = (modelReviewGetPros != null);

                // Bit 0x8000000 (updated present) is the one that later triggers the
                // minutes-difference check.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (modelReviewGetUpdatedJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (modelReviewGetBodyJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (modelReviewGetConsJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (modelReviewGetProsJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // The title stays null when the review has no product card, leaving the title view
                // empty.
                if (modelReviewGetProductCard != null) {
                    // read model.review.get().productCard.title
                    modelReviewGetProductCardTitle = modelReviewGetProductCard.getTitle();
                }
                // read @string/changed_time
                updatedAndroidStringChangedTime = this.updated.getResources().getString(R.string.changed_time, utilsGetRelativeTimeStringModelReviewGetUpdated);
                // read String.valueOf(Utils.roundRate(model.review.get().rate))
                stringValueOfUtilsRoundRateModelReviewGetRate = String.valueOf(utilsRoundRateModelReviewGetRate);
                // read model.review.get().cons != null ? VISIBLE : GONE
                modelReviewGetConsJavaLangObjectNullVISIBLEGONE = modelReviewGetConsJavaLangObjectNull ? View.VISIBLE : View.GONE;
                // read model.review.get().pros != null ? VISIBLE : GONE
                modelReviewGetProsJavaLangObjectNullVISIBLEGONE = modelReviewGetProsJavaLangObjectNull ? View.VISIBLE : View.GONE;
                // read model.review.get().body != null ? VISIBLE : GONE
                modelReviewGetBodyJavaLangObjectNullVISIBLEGONE = modelReviewGetBodyJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            // Each block below reads one model field, re-registers its slot and keeps its current
            // value; only that field's bit, a model change or a full rebind runs it.
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableLiveData<CharSequence> modelBody = null;
                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                }
                // LiveData uses a separate registration call that observes through the lifecycle
                // owner.
                updateLiveDataRegistration(1, modelBody);

                if (modelBody != null) {
                    // read model.body.getValue()
                    modelBodyGetValue = modelBody.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean modelIsLiked = null;
                if (model != null) {
                    // read model.isLiked
                    modelIsLiked = model.isLiked();
                }
                updateRegistration(2, modelIsLiked);

                // A missing isLiked field counts as not liked, so the outline icon is shown.
                boolean modelIsLikedGet = false;
                if (modelIsLiked != null) {
                    // read model.isLiked.get()
                    modelIsLikedGet = modelIsLiked.get();
                }
                // Example: isLiked true selects ic_review_filled_likes, false selects
                // ic_review_likes, applied later as the left drawable of the likes view.
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (modelIsLikedGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // read model.isLiked.get() ? @drawable/ic_review_filled_likes : @drawable/ic_review_likes
                modelIsLikedGetDrawableIcReviewFilledLikesDrawableIcReviewLikes = modelIsLikedGet ? R.drawable.ic_review_filled_likes : R.drawable.ic_review_likes;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableInt modelComments = null;
                if (model != null) {
                    // read model.comments
                    modelComments = model.getComments();
                }
                updateRegistration(3, modelComments);

                // read String.valueOf(model.comments.get())
                stringValueOfModelCommentsGet = String.valueOf(modelComments != null ? modelComments.get() : 0);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableInt modelLikes = null;
                if (model != null) {
                    // read model.likes
                    modelLikes = model.getLikes();
                }
                updateRegistration(4, modelLikes);

                // read String.valueOf(model.likes.get())
                stringValueOfModelLikesGet = String.valueOf(modelLikes != null ? modelLikes.get() : 0);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<CharSequence> modelPros = null;
                if (model != null) {
                    // read model.pros
                    modelPros = model.getPros();
                }
                updateLiveDataRegistration(5, modelPros);

                if (modelPros != null) {
                    // read model.pros.getValue()
                    modelProsGetValue = modelPros.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<Uri[]> modelPhotos = null;
                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                // Slot 6 observes the photo array, so a new array value changes the strip's
                // visibility.
                updateLiveDataRegistration(6, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }

                // read model.photos.getValue() == null
                modelPhotosGetValueJavaLangObjectNull = (modelPhotosGetValue == null);
                // Only the not-null bit 0x200000 is used afterwards, to decide whether the array
                // length must be checked.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (modelPhotosGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<CharSequence> modelCons = null;
                if (model != null) {
                    // read model.cons
                    modelCons = model.getCons();
                }
                updateLiveDataRegistration(7, modelCons);

                if (modelCons != null) {
                    // read model.cons.getValue()
                    modelConsGetValue = modelCons.getValue();
                }
            }
        }

        // Checked only when the array is not null, which avoids reading length on null; otherwise
        // it stays false and the null branch decides.
        boolean modelPhotosGetValueLengthInt0 = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            // read model.photos.getValue().length == 0
            modelPhotosGetValueLengthInt0 = (modelPhotosGetValue != null ? modelPhotosGetValue.length : 0) == 0;
        }
        // Runs only when hasManufacturerComment is true. The review is read again here because a
        // change of that flag alone (bit 0x200) does not run the review block above, so the review
        // locals would still be null.
        boolean modelReviewGetManufacturerCommentJavaLangObjectNull = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (model != null) {
                // read model.review
                modelReview = model.getReview();
            }
            // Registering slot 0 again with the same field keeps the existing observer in place.
            updateRegistration(0, modelReview);

            if (modelReview != null) {
                // read model.review.get()
                modelReviewGet = modelReview.get();
            }
            if (modelReviewGet != null) {
                // read model.review.get().manufacturerComment
                modelReviewGetManufacturerComment = modelReviewGet.getManufacturerComment();
            }
            // read model.review.get().manufacturerComment != null
            modelReviewGetManufacturerCommentJavaLangObjectNull = (modelReviewGetManufacturerComment != null);
        }
        // Run only when updated is present, so getMinutesDiff is not called from here with a null
        // updated time.
        boolean utilsGetMinutesDiffModelReviewGetCreatedModelReviewGetUpdatedInt1 = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read Utils.getMinutesDiff(model.review.get().created, model.review.get().updated) < 1
            utilsGetMinutesDiffModelReviewGetCreatedModelReviewGetUpdatedInt1 = Utils.getMinutesDiff(modelReviewGetCreated, modelReviewGetUpdated) < 1;
        }

        // Example: a null photo array or one of length 0 hides the strip with GONE; an array of 2
        // URIs makes it VISIBLE.
        int modelPhotosNullOrEmptyGONEVISIBLE = 0;
        if ((dirtyFlags & 0x1840L) != 0) {
            // read model.photos.getValue() == null ? true : model.photos.getValue().length == 0
            boolean modelPhotosNullOrEmpty = modelPhotosGetValueJavaLangObjectNull ? true : modelPhotosGetValueLengthInt0;
            if ((dirtyFlags & 0x1840L) != 0) {
                if (modelPhotosNullOrEmpty) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // read (...) ? GONE : VISIBLE
            modelPhotosNullOrEmptyGONEVISIBLE = modelPhotosNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        // Example: flag true with a comment present gives VISIBLE for both views; flag false, or a
        // missing comment, gives GONE for the comment view and INVISIBLE for the image.
        int hasManufacturerCommentVISIBLEGONE = 0;
        int hasManufacturerCommentVISIBLEINVISIBLE = 0;
        if ((dirtyFlags & 0x1a01L) != 0) {
            // read hasManufacturerComment ? (model.review.get().manufacturerComment != null) : false
            boolean showManufacturerComment = hasManufacturerComment ? modelReviewGetManufacturerCommentJavaLangObjectNull : false;
            if ((dirtyFlags & 0x1a01L) != 0) {
                if (showManufacturerComment) {
                    dirtyFlags |= 0x40000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x800000000L;
                }
            }
            // read (...) ? VISIBLE : GONE
            hasManufacturerCommentVISIBLEGONE = showManufacturerComment ? View.VISIBLE : View.GONE;
            // read (...) ? VISIBLE : INVISIBLE
            hasManufacturerCommentVISIBLEINVISIBLE = showManufacturerComment ? View.VISIBLE : View.INVISIBLE;
        }

        // Example: no updated time, or an update less than 1 minute after creation, hides the
        // updated label with GONE; an update 5 minutes later shows it.
        int modelReviewGetUpdatedHiddenGONEVISIBLE = 0;
        if ((dirtyFlags & 0x1801L) != 0) {
            // read model.review.get().updated == null ? true : Utils.getMinutesDiff(...) < 1
            boolean hideUpdated = modelReviewGetUpdatedJavaLangObjectNull ? true : utilsGetMinutesDiffModelReviewGetCreatedModelReviewGetUpdatedInt1;
            if ((dirtyFlags & 0x1801L) != 0) {
                if (hideUpdated) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read (...) ? GONE : VISIBLE
            modelReviewGetUpdatedHiddenGONEVISIBLE = hideUpdated ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // Binds listeners whenever the model is replaced; null listeners clear earlier
            // handlers.
            this.actions.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.comments.setOnClickListener(modelCommentAndroidViewViewOnClickListener);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(modelShowReviewAndroidViewViewOnClickListener);
            // Passes the model to the included photo binding, which binds its own views when
            // executeBindingsOn runs at the end.
            this.mboundView111.setModel(model);
            this.mboundView22.setOnClickListener(modelShowManufacturerCommentAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(modelShowManufacturerCommentUserAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
        }
        // Writes every review-derived value together, so author, avatar, dates, rate and
        // visibilities always come from the same review snapshot.
        if ((dirtyFlags & 0x1801L) != 0) {
            // The user object goes straight to the BindingUtils setters, so handling of a null
            // user is left to them.
            BindingUtils.setFullName(this.author, modelReviewGetUser);
            BindingUtils.setAvatar(this.avatar, modelReviewGetUser);
            TextViewBindingAdapter.setText(this.created, utilsGetRelativeTimeStringModelReviewGetCreated);
            this.mboundView12.setVisibility(modelReviewGetProsJavaLangObjectNullVISIBLEGONE);
            this.mboundView14.setVisibility(modelReviewGetConsJavaLangObjectNullVISIBLEGONE);
            this.mboundView16.setVisibility(modelReviewGetBodyJavaLangObjectNullVISIBLEGONE);
            BindingUtils.setComment(this.mboundView22, modelReviewGetManufacturerComment);
            TextViewBindingAdapter.setText(this.mboundView3, modelReviewGetProductCardTitle);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfUtilsRoundRateModelReviewGetRate);
            this.mboundView6.setTextColor(utilsGetRateColorModelReviewGetRate);
            BindingUtils.setProductCircleImageUri(this.productPhoto, modelReviewGetProductCard);
            BindingUtils.setRole(this.tags, modelReviewGetUser);
            TextViewBindingAdapter.setText(this.updated, updatedAndroidStringChangedTime);
            this.updated.setVisibility(modelReviewGetUpdatedHiddenGONEVISIBLE);
        }
        // Constant styling that does not depend on any variable, applied only on a full rebind
        // such as the first pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.commentText.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.commentText, R.color.text_main)));
            // The expand-control colour is a fixed ARGB integer wrapped in a single-colour
            // ColorStateList.
            this.commentText.setExpandTextColor(ColorStateList.valueOf(-7317317));
            // The manufacturer comment text always starts limited to 3 lines, whatever isPreview
            // is.
            this.commentText.setMaxLines(3);
            this.mboundView13.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView13, R.color.text_main)));
            this.mboundView15.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView15, R.color.text_main)));
            this.mboundView17.setTextColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView17, R.color.text_main)));
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Counts and the like icon are written separately so a like toggle or count change
            // touches only its own view.
            TextViewBindingAdapter.setText(this.comments, stringValueOfModelCommentsGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.likes, stringValueOfModelLikesGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.likes.setDrawableLeft(modelIsLikedGetDrawableIcReviewFilledLikesDrawableIcReviewLikes);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Only the product container's visibility depends on hasProduct; its text and image
            // come from the review.
            this.mboundView1.setVisibility(hasProductVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Visibility is set on the included layout's root, hiding the whole photo strip at
            // once.
            this.mboundView111.getRoot().setVisibility(modelPhotosNullOrEmptyGONEVISIBLE);
        }
        // The pros, cons and body texts share one line limit driven by isPreview.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.mboundView13.setMaxLines(isPreviewInt3IntMinus1);
            this.mboundView15.setMaxLines(isPreviewInt3IntMinus1);
            this.mboundView17.setMaxLines(isPreviewInt3IntMinus1);
        }
        // The texts come from the model's LiveData, while the visibility of their holders comes
        // from the review strings above, so each can change without the other.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView13.setText(modelProsGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView15.setText(modelConsGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView17.setText(modelBodyGetValue);
        }
        // The image and comment view change together; the image uses INVISIBLE so the layout keeps
        // its space, while the comment uses GONE.
        if ((dirtyFlags & 0x1a01L) != 0) {
            this.mboundView21.setVisibility(hasManufacturerCommentVISIBLEINVISIBLE);
            this.mboundView22.setVisibility(hasManufacturerCommentVISIBLEGONE);
        }
        // Runs the included binding's pending work after its model was set above, so the photo
        // strip is bound within the same pass.
        executeBindingsOn(mboundView111);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the click; set on each bind and replaced when the model changes.
         */
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns null for a null model, so the caller sets no listener instead of one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null model, since a null value would throw on
            // click.
            value.showManufacturerCommentUser(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Same pattern: null model gives a null listener, otherwise this reused instance.
         */
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's product handler.
            value.showProduct(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns this instance only when a model is present.
         */
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's actions handler.
            value.actions(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns this instance only when a model is present.
         */
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's comment handler.
            value.comment(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns this instance only when a model is present.
         */
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's manufacturer comment handler.
            value.showManufacturerComment(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns this instance only when a model is present.
         */
        public OnClickListenerImpl5 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's review handler.
            value.showReview(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns this instance only when a model is present.
         */
        public OnClickListenerImpl6 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's user handler.
            value.showUser(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value;
        /**
         * Returns this instance only when a model is present.
         */
        public OnClickListenerImpl7 setValue(com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's like handler; the liked icon and count then
            // update through the isLiked and likes observers.
            value.like(arg0);
        }
    }
}
