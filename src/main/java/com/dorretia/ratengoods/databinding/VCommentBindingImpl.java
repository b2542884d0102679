/*
 * Binds a CommentViewModel to one comment row: author name, avatar, role tags, relative creation
 * time, comment text, like count, like icon and four click handlers. Setting the model, or a
 * change in one of its three observables, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Each pass re-registers the observables in slots 0 to 2 through
 * updateRegistration, which routes their callbacks into onFieldChange. The click listeners are
 * kept between passes and are pointed at the current model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VCommentBindingImpl extends VCommentBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.EllipsizedTextView commentText;
    // listeners
    private OnClickListenerImpl1 actionsListener;
    private OnClickListenerImpl replyListener;
    private OnClickListenerImpl3 likeListener;
    private OnClickListenerImpl2 showUserListener;
    // dirty flags: 0x1 isLiked, 0x2 likes, 0x4 boundComment, 0x8 model, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 bound views into an array indexed by tag, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields (isLiked, likes, boundComment), matching
        // registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.actions.setTag(null);
        this.author.setTag(null);
        this.avatar.setTag(null);
        this.comments.setTag(null);
        this.created.setTag(null);
        this.likes.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.commentText = (com.dorretia.ratengoods.ui.common.views.EllipsizedTextView) bindings[6];
        this.commentText.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces earlier bits; 0x10 alone is enough because
                // every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the model, is accepted; any other id leaves the binding unchanged
        // and returns false so the caller knows the variable is not used here.
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.holders.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.CommentViewModel Model) {
        // executeBindings reads mModel only after it clears the flags, so the rebind scheduled
        // below picks up this value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that variable 8 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLiked, 1 likes, 2
        // boundComment; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelBoundComment((androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Comment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.databinding.ObservableBoolean ModelIsLiked, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, marks the flag; returning true
        // reports that the binding must rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.databinding.ObservableInt ModelLikes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBoundComment(androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Comment> ModelBoundComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLikesJavaLangString = null;
        com.dorretia.ratengoods.reviews.holders.CommentViewModel model = mModel;
        java.lang.String modelBoundCommentCreatedGetRelativeTimeStringModelBoundComment = null;
        com.dorretia.ratengoods.network.client.api.ReviewClient.User modelBoundCommentUser = null;
        OnClickListenerImpl2 modelShowUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelActionsAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.network.client.api.ReviewClient.Comment modelBoundCommentGet = null;
        OnClickListenerImpl modelReplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelLikeAndroidViewViewOnClickListener = null;
        int modelIsLikedJavaLangObjectNullReviewLikesReviewFilledLikes = 0;

        // 0x1f covers all five input bits; each update block below uses a mask inside 0x1f, so
        // when none is set no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x18 is model or invalidate-all; listeners depend only on the model reference.
                // Example: a like-count change sets only 0x2, and 0x2 & 0x18 is 0, so the
                // listeners stay as they are.
                if ((dirtyFlags & 0x18L) != 0) {
                        // With a null model the listener locals stay null, so the
                        // setOnClickListener calls below detach all four handlers.
                        if (model != null) {
                                if (replyListener == null) {
                                    replyListener = new OnClickListenerImpl();
                                }
                                // setValue stores the model in the same listener object and
                                // returns it, so one instance of each kind is reused across
                                // rebinds.
                                modelReplyAndroidViewViewOnClickListener = replyListener.setValue(model);

                                if (actionsListener == null) {
                                    actionsListener = new OnClickListenerImpl1();
                                }
                                modelActionsAndroidViewViewOnClickListener = actionsListener.setValue(model);

                                if (showUserListener == null) {
                                    showUserListener = new OnClickListenerImpl2();
                                }
                                modelShowUserAndroidViewViewOnClickListener = showUserListener.setValue(model);

                                if (likeListener == null) {
                                    likeListener = new OnClickListenerImpl3();
                                }
                                modelLikeAndroidViewViewOnClickListener = likeListener.setValue(model);
                        }
                }
                // 0x19 is isLiked, model or invalidate-all.
                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.databinding.ObservableBoolean modelIsLiked = null;
                        boolean modelIsLikedGet = false;

                        if (model != null) {
                            modelIsLiked = model.isLiked();
                        }
                        // Slot 0 now observes this model's isLiked; passing null drops the
                        // previous observation when there is no model.
                        updateRegistration(0, modelIsLiked);

                        if (modelIsLiked != null) {
                            modelIsLikedGet = modelIsLiked.get();
                        }
                        if(modelIsLikedGet) {
                                // 0x40 and 0x20 record which branch of the liked condition was
                                // taken; no later check in this method reads them.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }

                        // Example: isLiked true gives ic_review_filled_likes; a missing model or
                        // observable reads as false and gives ic_review_likes.
                        modelIsLikedJavaLangObjectNullReviewLikesReviewFilledLikes = ((modelIsLikedGet) ? (R.drawable.ic_review_filled_likes) : (R.drawable.ic_review_likes));
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.databinding.ObservableInt modelLikes = null;

                        if (model != null) {
                            modelLikes = model.getLikes();
                        }
                        updateRegistration(1, modelLikes);

                        // A missing observable reads as 0, so the like text becomes "0" rather
                        // than empty.
                        modelLikesJavaLangString = java.lang.String.valueOf(modelLikes != null ? modelLikes.get() : 0);
                }
                // 0x1c is boundComment, model or invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.databinding.ObservableField<com.dorretia.ratengoods.network.client.api.ReviewClient.Comment> modelBoundComment = null;
                        org.joda.time.DateTime modelBoundCommentCreated = null;

                        if (model != null) {
                            modelBoundComment = model.getBoundComment();
                        }
                        updateRegistration(2, modelBoundComment);

                        if (modelBoundComment != null) {
                            modelBoundCommentGet = modelBoundComment.get();
                        }
                        // If the comment is null, user and created stay null and are passed as
                        // null to the BindingUtils setters and getRelativeTimeString below.
                        if (modelBoundCommentGet != null) {
                            modelBoundCommentUser = modelBoundCommentGet.getUser();
                            modelBoundCommentCreated = modelBoundCommentGet.getCreated();
                        }

                        modelBoundCommentCreatedGetRelativeTimeStringModelBoundComment = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelBoundCommentCreated);
                }
            }

        // Each update block uses the same mask as the computation that fed it, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actions.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.comments.setOnClickListener(modelReplyAndroidViewViewOnClickListener);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            // A tap anywhere on the content layout calls showUser on the model.
            this.contentLayout.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.author, modelBoundCommentUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.avatar, modelBoundCommentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.created, modelBoundCommentCreatedGetRelativeTimeStringModelBoundComment);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setCommentText(this.commentText, modelBoundCommentGet);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setRole(this.tags, modelBoundCommentUser);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, modelLikesJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Takes the drawable resource id chosen from isLiked above.
            this.likes.setDrawableLeft(modelIsLikedJavaLangObjectNullReviewLikesReviewFilledLikes);
        }
    }
    /**
     * Forwards a click to the model's reply method; setValue returns null for a null model so no
     * listener is attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.CommentViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.holders.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is whatever setValue last stored; the listener is attached only while it is
            // non-null.
            this.value.reply(view);
        }
    }
    /**
     * Forwards a click to the model's actions method, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.CommentViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.holders.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.actions(view);
        }
    }
    /**
     * Forwards a click to the model's like method, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.CommentViewModel value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.holders.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.like(view);
        }
    }
    /**
     * Forwards a click to the model's showUser method, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.CommentViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.holders.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showUser(view);
        }
    }
}
