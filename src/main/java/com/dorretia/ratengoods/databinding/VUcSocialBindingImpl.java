/*
 * Keeps a row of social controls (comment, like and view counts, share, bookmark, actions and a
 * manufacturer-comment marker) in step with a UserContentViewModelBase and seven Boolean switches.
 * Each setter and each change from an observed LiveData ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock, recomputes only the
 * values whose bits are set, and pushes them into the views. The model's five click actions reach
 * the views through cached listener objects that are re-pointed at the current model. mDirtyFlags
 * is the state shared by setters, LiveData callbacks and the binding pass, so each read and write
 * of it after construction happens inside synchronized(this).
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorretia.ratengoods.R;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x20 are the model's comments, likes, isLiked, views,
 * isBookmarked and hasManufacturerComment LiveData (local field ids 0 to 5), 0x40 is the model
 * itself, 0x80 isPreview, 0x100 to 0x2000 hasComments, hasActions, hasViews, hasShare, hasLikes
 * and hasBookmarks, and 0x4000 is a full refresh. Every mask tested in executeBindings, apart from
 * the derived 0x40000 preview bit, contains 0x4000, so invalidateAll redraws every view.
 */
public class VUcSocialBindingImpl extends com.dorretia.ratengoods.databinding.VUcSocialBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are reached by id rather than by binding expression go here. The key is the
        // view id and the value is its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier lands in slot 8, the last of the nine slots that mapBindings fills.
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl mModelShareAndroidViewViewOnClickListener;
    /**
     * Together with the share listener above, these cache one listener object per model action.
     * Each is created the first time a non-null model is bound and then reused, with only its
     * target model swapped.
     */
    private com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl1 mModelBookmarkAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl2 mModelActionsAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl3 mModelCommentAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl4 mModelLikeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and returns a nine-element array: slot 0 is the root
     * ConstraintLayout, slots 1 to 7 are the bound views, and slot 8 is the barrier.
     */
    public VUcSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VUcSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, and it matches the cases 0 to 5 handled
        // in onFieldChange. Each cast throws ClassCastException if the layout puts a different
        // view type in that slot.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view, once the view has been
        // stored in a field.
        this.actions.setTag(null);
        this.bookmark.setTag(null);
        this.comments.setTag(null);
        this.imageView4.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.views.setTag(null);
        // Ties this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without it, no view would get its values until some
        // setter ran.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Pending specific bits are replaced by 0x4000, and because every
     * mask includes 0x4000, nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including right after construction, until executeBindings
        // clears the flags.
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
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.UserContentViewModelBase) variable);
        }
        else if (39 == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setHasComments((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setHasActions((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setHasViews((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setHasShare((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setHasLikes((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setHasBookmarks((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.UserContentViewModelBase Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setHasComments(@Nullable java.lang.Boolean HasComments) {
        this.mHasComments = HasComments;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHasActions(@Nullable java.lang.Boolean HasActions) {
        this.mHasActions = HasActions;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHasViews(@Nullable java.lang.Boolean HasViews) {
        this.mHasViews = HasViews;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHasShare(@Nullable java.lang.Boolean HasShare) {
        this.mHasShare = HasShare;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHasLikes(@Nullable java.lang.Boolean HasLikes) {
        this.mHasLikes = HasLikes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setHasBookmarks(@Nullable java.lang.Boolean HasBookmarks) {
        this.mHasBookmarks = HasBookmarks;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelComments((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelLikes((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelViews((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelIsBookmarked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelHasManufacturerComment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the comments bit. Returning true tells the caller that a rebind is
     * needed, and false leaves the flags untouched.
     */
    private boolean onChangeModelComments(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViews(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBookmarked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsBookmarked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasManufacturerComment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasManufacturerComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A change that arrives during the
        // pass then sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        com.dorretia.ratengoods.content.UserContentViewModelBase model = mModel;
        java.lang.Boolean isPreview = mIsPreview;
        java.lang.Boolean hasComments = mHasComments;
        java.lang.Boolean hasActions = mHasActions;
        java.lang.Boolean hasViews = mHasViews;
        java.lang.Boolean hasShare = mHasShare;
        java.lang.Boolean hasLikes = mHasLikes;
        java.lang.Boolean hasBookmarks = mHasBookmarks;
        // These defaults (null, false and 0) are only written to views under the same mask that
        // computes them, so a skipped computation never reaches a view.
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelComments = null;
        java.lang.CharSequence modelCommentsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLikes = null;
        java.lang.CharSequence modelLikesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLiked = null;
        java.lang.Boolean modelIsLikedGetValue = null;
        boolean modelIsLikedBooleanTrue = false;
        android.graphics.drawable.Drawable modelIsLikedLikeDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelViews = null;
        java.lang.CharSequence modelViewsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsBookmarked = null;
        java.lang.Boolean modelIsBookmarkedGetValue = null;
        boolean modelIsBookmarkedBooleanTrue = false;
        android.graphics.drawable.Drawable modelIsBookmarkedBookmarkDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasManufacturerComment = null;
        java.lang.Boolean modelHasManufacturerCommentGetValue = null;
        boolean modelHasManufacturerCommentGetValueBooleanTrue = false;
        boolean isPreviewBoolean = false;
        boolean isPreviewModelHasManufacturerComment = false;
        boolean hasCommentsBoolean = false;
        boolean hasActionsBoolean = false;
        boolean hasViewsBoolean = false;
        boolean hasShareBoolean = false;
        boolean hasLikesBoolean = false;
        boolean hasBookmarksBoolean = false;
        int hasCommentsViewVISIBLEViewGONE = 0;
        int hasActionsViewVISIBLEViewGONE = 0;
        int hasViewsViewVISIBLEViewGONE = 0;
        int hasShareViewVISIBLEViewGONE = 0;
        int hasLikesViewVISIBLEViewGONE = 0;
        int hasBookmarksViewVISIBLEViewGONE = 0;
        int manufacturerCommentViewVISIBLEViewGONE = 0;
        com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl shareAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl1 modelBookmarkAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl2 modelActionsAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl3 modelCommentAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.VUcSocialBindingImpl.OnClickListenerImpl4 modelLikeAndroidViewViewOnClickListener = null;

        // 0x405f groups the model bit, the full-refresh bit and the first five LiveData bits,
        // which is everything read through the model here. hasManufacturerComment is handled
        // later.
        if ((dirtyFlags & 0x405fL) != 0) {

            if ((dirtyFlags & 0x4040L) != 0) {

                    // With a null model all five listener locals stay null, so the block after the
                    // batch removes every click listener.
                    if (model != null) {
                        // read android.view.View.OnClickListener((model::share))
                        shareAndroidViewViewOnClickListener = (((mModelShareAndroidViewViewOnClickListener == null) ? (mModelShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShareAndroidViewViewOnClickListener).setValue(model));
                        // read android.view.View.OnClickListener((model::bookmark))
                        modelBookmarkAndroidViewViewOnClickListener = (((mModelBookmarkAndroidViewViewOnClickListener == null) ? (mModelBookmarkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelBookmarkAndroidViewViewOnClickListener).setValue(model));
                        // read android.view.View.OnClickListener((model::actions))
                        modelActionsAndroidViewViewOnClickListener = (((mModelActionsAndroidViewViewOnClickListener == null) ? (mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelActionsAndroidViewViewOnClickListener).setValue(model));
                        // read android.view.View.OnClickListener((model::comment))
                        modelCommentAndroidViewViewOnClickListener = (((mModelCommentAndroidViewViewOnClickListener == null) ? (mModelCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelCommentAndroidViewViewOnClickListener).setValue(model));
                        // read android.view.View.OnClickListener((model::like))
                        modelLikeAndroidViewViewOnClickListener = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // 0x4041 is true after a new model, a full refresh or a change in the comments
            // LiveData.
            if ((dirtyFlags & 0x4041L) != 0) {

                    // read model.comments
                    modelComments = model != null ? model.getComments() : null;
                    // Slot 0 now observes the current comments LiveData. Passing null, when the
                    // model is null, stops observing the old one.
                    updateLiveDataRegistration(0, modelComments);

                    // A null LiveData or a null value leaves the text null, and the comments view
                    // then shows empty text.
                    if (modelComments != null) {
                        // read model.comments.getValue()
                        modelCommentsGetValue = modelComments.getValue();
                    }
            }
            if ((dirtyFlags & 0x4042L) != 0) {

                    // read model.likes
                    modelLikes = model != null ? model.getLikes() : null;
                    updateLiveDataRegistration(1, modelLikes);

                    if (modelLikes != null) {
                        // read model.likes.getValue()
                        modelLikesGetValue = modelLikes.getValue();
                    }
            }
            // Example: isLiked holding null or FALSE gives TRUE.equals(...) == false, so the
            // outline like drawable is chosen. Only Boolean.TRUE selects the filled one.
            if ((dirtyFlags & 0x4044L) != 0) {

                    // read model.isLiked
                    modelIsLiked = model != null ? model.isLiked() : null;
                    // Slot 2 is re-pointed at the current isLiked LiveData, or cleared when the
                    // model is null.
                    updateLiveDataRegistration(2, modelIsLiked);

                    if (modelIsLiked != null) {
                        // read model.isLiked.getValue()
                        modelIsLikedGetValue = modelIsLiked.getValue();
                    }

                    // read Boolean.TRUE.equals(model.isLiked.getValue())
                    modelIsLikedBooleanTrue = java.lang.Boolean.TRUE.equals(modelIsLikedGetValue);
                // Records in the local copy of the flags which branch of the liked test was taken.
                // mDirtyFlags is not affected.
                if ((dirtyFlags & 0x4044L) != 0) {
                    if (modelIsLikedBooleanTrue) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                if (modelIsLikedBooleanTrue) {
                        // The drawable is loaded with the likes view's own context, so theme
                        // attributes resolve against that view.
                        modelIsLikedLikeDrawable = AppCompatResources.getDrawable(this.likes.getContext(), R.drawable.like);
                }
                else {
                        modelIsLikedLikeDrawable = AppCompatResources.getDrawable(this.likes.getContext(), R.drawable.like_outline);
                }
            }
            if ((dirtyFlags & 0x4048L) != 0) {

                    // read model.views
                    modelViews = model != null ? model.getViews() : null;
                    // Slot 3 follows the views-count LiveData, so a new value re-runs only the
                    // 0x4048 work.
                    updateLiveDataRegistration(3, modelViews);

                    if (modelViews != null) {
                        // read model.views.getValue()
                        modelViewsGetValue = modelViews.getValue();
                    }
            }
            // Same pattern as isLiked: only a TRUE value in isBookmarked picks ic_bookmark, while
            // null, FALSE or a null model picks the outline.
            if ((dirtyFlags & 0x4050L) != 0) {

                    // read model.isBookmarked
                    modelIsBookmarked = model != null ? model.isBookmarked() : null;
                    updateLiveDataRegistration(4, modelIsBookmarked);

                    if (modelIsBookmarked != null) {
                        // read model.isBookmarked.getValue()
                        modelIsBookmarkedGetValue = modelIsBookmarked.getValue();
                    }

                    // read Boolean.TRUE.equals(model.isBookmarked.getValue())
                    modelIsBookmarkedBooleanTrue = java.lang.Boolean.TRUE.equals(modelIsBookmarkedGetValue);
                // The bookmark branch bits, 0x400000000 and 0x200000000, lie above 32 bits, which
                // is why the flags are held in a long.
                if ((dirtyFlags & 0x4050L) != 0) {
                    if (modelIsBookmarkedBooleanTrue) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                if (modelIsBookmarkedBooleanTrue) {
                        modelIsBookmarkedBookmarkDrawable = AppCompatResources.getDrawable(this.bookmark.getContext(), R.drawable.ic_bookmark);
                }
                else {
                        modelIsBookmarkedBookmarkDrawable = AppCompatResources.getDrawable(this.bookmark.getContext(), R.drawable.ic_bookmark_outline);
                }
            }
        }
        // 0x40e0 covers isPreview, the model, hasManufacturerComment and a full refresh, which is
        // every input of the marker visibility.
        if ((dirtyFlags & 0x40e0L) != 0) {

                // read isPreview
                isPreviewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPreview);
            if ((dirtyFlags & 0x40e0L) != 0) {
                // Bit 0x40000 records that preview is on. It gates the hasManufacturerComment read
                // below in this same pass.
                if (isPreviewBoolean) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // A null hasComments unboxes to false, so comments becomes GONE until it is set to true.
        if ((dirtyFlags & 0x4100L) != 0) {

                // read hasComments
                hasCommentsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasComments);
            if ((dirtyFlags & 0x4100L) != 0) {
                if (hasCommentsBoolean) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // read hasComments ? View.VISIBLE : View.GONE
            hasCommentsViewVISIBLEViewGONE = hasCommentsBoolean ? View.VISIBLE : View.GONE;
        }
        // Same pattern for actions: only a true hasActions shows the actions view.
        if ((dirtyFlags & 0x4200L) != 0) {

                // read hasActions
                hasActionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasActions);
            if ((dirtyFlags & 0x4200L) != 0) {
                if (hasActionsBoolean) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // read hasActions ? View.VISIBLE : View.GONE
            hasActionsViewVISIBLEViewGONE = hasActionsBoolean ? View.VISIBLE : View.GONE;
        }
        // Same pattern for the views-count view, driven by bit 0x400.
        if ((dirtyFlags & 0x4400L) != 0) {

                // read hasViews
                hasViewsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasViews);
            if ((dirtyFlags & 0x4400L) != 0) {
                if (hasViewsBoolean) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // read hasViews ? View.VISIBLE : View.GONE
            hasViewsViewVISIBLEViewGONE = hasViewsBoolean ? View.VISIBLE : View.GONE;
        }
        // Same pattern for share, driven by bit 0x800.
        if ((dirtyFlags & 0x4800L) != 0) {

                // read hasShare
                hasShareBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasShare);
            if ((dirtyFlags & 0x4800L) != 0) {
                if (hasShareBoolean) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read hasShare ? View.VISIBLE : View.GONE
            hasShareViewVISIBLEViewGONE = hasShareBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5000L) != 0) {

                // read hasLikes
                hasLikesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasLikes);
            if ((dirtyFlags & 0x5000L) != 0) {
                if (hasLikesBoolean) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // read hasLikes ? View.VISIBLE : View.GONE
            hasLikesViewVISIBLEViewGONE = hasLikesBoolean ? View.VISIBLE : View.GONE;
        }
        // Same pattern for bookmark visibility. It is separate from the bookmark drawable, which
        // follows isBookmarked under 0x4050.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read hasBookmarks
                hasBookmarksBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasBookmarks);
            if ((dirtyFlags & 0x6000L) != 0) {
                if (hasBookmarksBoolean) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // read hasBookmarks ? View.VISIBLE : View.GONE
            hasBookmarksViewVISIBLEViewGONE = hasBookmarksBoolean ? View.VISIBLE : View.GONE;
        }
        // model.hasManufacturerComment is only observed while in preview
        if ((dirtyFlags & 0x40000L) != 0) {

                // read model.hasManufacturerComment
                modelHasManufacturerComment = model != null ? model.getHasManufacturerComment() : null;
                // This is the only place that registers slot 5. When preview is off in a pass,
                // this call is skipped and the registration is left as it was.
                updateLiveDataRegistration(5, modelHasManufacturerComment);

                // With a null LiveData or a null value, the TRUE test below gives false.
                if (modelHasManufacturerComment != null) {
                    // read model.hasManufacturerComment.getValue()
                    modelHasManufacturerCommentGetValue = modelHasManufacturerComment.getValue();
                }

                // read Boolean.TRUE.equals(model.hasManufacturerComment.getValue())
                modelHasManufacturerCommentGetValueBooleanTrue = java.lang.Boolean.TRUE.equals(modelHasManufacturerCommentGetValue);
        }
        // Example: isPreview true and hasManufacturerComment TRUE gives VISIBLE. isPreview true
        // with FALSE or null gives GONE. isPreview false gives GONE without reading the LiveData
        // at all.
        if ((dirtyFlags & 0x40e0L) != 0) {

                // read isPreview ? Boolean.TRUE.equals(model.hasManufacturerComment.getValue()) : false
                isPreviewModelHasManufacturerComment = isPreviewBoolean ? modelHasManufacturerCommentGetValueBooleanTrue : false;
            // Records which branch the combined marker test took, in the local flags only.
            if ((dirtyFlags & 0x40e0L) != 0) {
                if (isPreviewModelHasManufacturerComment) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            manufacturerCommentViewVISIBLEViewGONE = isPreviewModelHasManufacturerComment ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4040L) != 0) {

            // All five listeners are set together whenever the model changes, and each may be null
            // when the model is null.
            this.actions.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.bookmark.setOnClickListener(modelBookmarkAndroidViewViewOnClickListener);
            this.comments.setOnClickListener(modelCommentAndroidViewViewOnClickListener);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            this.share.setOnClickListener(shareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            // Applied under the same 0x4200 mask that computed it, so the value is never a
            // default.
            this.actions.setVisibility(hasActionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.bookmark.setVisibility(hasBookmarksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            // Passes the bookmark drawable chosen above to BindingUtils.setSrcRes, under the same
            // mask that chose it.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.bookmark, modelIsBookmarkedBookmarkDrawable);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows, so an unchanged count causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, modelCommentsGetValue);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.comments.setVisibility(hasCommentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40e0L) != 0) {

            // imageView4 is the manufacturer-comment marker, shown only for the combined
            // preview-and-flag case computed above.
            this.imageView4.setVisibility(manufacturerCommentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            // Likes text comes from the likes LiveData value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, modelLikesGetValue);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.likes.setVisibility(hasLikesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4044L) != 0) {

            // The liked state is shown through the left drawable of the likes view, while its text
            // carries the count.
            this.likes.setDrawableLeft(modelIsLikedLikeDrawable);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.share.setVisibility(hasShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4048L) != 0) {

            // Views-count text, refreshed on its own 0x4048 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, modelViewsGetValue);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.views.setVisibility(hasViewsViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwards a click to share on the stored model. setValue is always called before the instance
     * is handed to a view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.UserContentViewModelBase value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.UserContentViewModelBase value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.share(view);
        }
    }
    /**
     * Forwards clicks to bookmark on the stored model, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.UserContentViewModelBase value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.UserContentViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.bookmark(view);
        }
    }
    /**
     * Forwards clicks to actions on the stored model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.UserContentViewModelBase value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.content.UserContentViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.actions(view);
        }
    }
    /**
     * Forwards clicks to comment on the stored model. It is attached to the comments view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.UserContentViewModelBase value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.content.UserContentViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.comment(view);
        }
    }
    /**
     * Forwards clicks to like on the stored model. It is attached to the likes view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.UserContentViewModelBase value;
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.content.UserContentViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.like(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
