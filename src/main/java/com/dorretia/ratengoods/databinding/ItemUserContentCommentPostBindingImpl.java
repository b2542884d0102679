/*
 * Binds a comment preview item layout to a UserContentCommentPreviewViewModel. It fills in the
 * author's avatar and name, the relative creation time, the expandable comment text, the like
 * count and the like icon, and it wires four click handlers. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes just the views whose bits were set. The model's isLiked,
 * content and likes are observed through local field slots 0, 1 and 2, which onFieldChange maps
 * back to dirty bits 0x1, 0x2 and 0x4.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class ItemUserContentCommentPostBindingImpl extends ItemUserContentCommentPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found by id during mapBindings. divider2 is
        // placed in slot 9 of the bindings array, and the private constructor hands that slot to
        // the superclass as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView5;
    // variables
    private com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl mModelCommentAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl1 mModelActionsAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl2 mModelShowUserAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl3 mModelLikeAndroidViewViewOnClickListener;

    public ItemUserContentCommentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indices 0 to 9) from the view tree, with no included
        // layouts. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserContentCommentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the registration slots 0 to 2
        // used in executeBindings. Slots 7, 8, 9, 2, 6, 3 and 4 are passed to the superclass
        // constructor in that order as typed views.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate each view while mapping. setRootTag then ties
        // the root view to this binding.
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.imageView3.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a model is set,
        // showing for example a like count of "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet every branch mask in executeBindings (0x1f, 0x19,
                // 0x18, 0x1a, 0x1c) contains 0x10, so this one bit makes every section run.
                // Assigning rather than OR-ing also replaces whatever bits were already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "model" variable
        if (8 == variableId) {
            // A non-null object of another type under this id throws ClassCastException; null is
            // accepted and clears the model.
            setModel((com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 (0x8) alone selects every section of executeBindings, because each branch
            // mask contains 0x8. A new model therefore re-reads isLiked, content and likes, and it
            // rebuilds the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for isLiked, 1 for content and 2 for likes. Returning true makes the
        // base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment>) object, fieldId);
            case 2 :
                return onChangeModelLikes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.databinding.ObservableBoolean ModelIsLiked, int fieldId) {
        // Only fieldId 0 counts as a change. Example: toggling isLiked sets 0x1, which matches
        // only masks 0x1f and 0x19, so the next pass updates just the like icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment> ModelContent, int fieldId) {
        // 0x2 matches masks 0x1f and 0x1a, so a new comment value refreshes the avatar, the name,
        // the comment text and the time.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.databinding.ObservableInt ModelLikes, int fieldId) {
        // 0x4 matches only masks 0x1f and 0x1c, so a new count refreshes just the likes text.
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
            // Reading and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLikesGet = null;
        androidx.databinding.ObservableBoolean modelIsLiked = null;
        // Read once so that every section of this pass works from the same model reference.
        com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel model = mModel;
        androidx.databinding.ObservableInt modelLikes = null;
        int modelLikesIsLikedViewIdDrawableIcRe = 0;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.ReviewClient.User> modelContentGetUser = null;
        boolean modelIsLikedGet = false;
        java.lang.String modelContentGetCreatedAsRelativeTimeSpanString = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment modelContentGetValue = null;
        org.joda.time.DateTime modelContentGetUserCreated = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment> modelContent = null;
        int modelLikesGetIntValue = 0;
        com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl modelCommentAndroidViewViewOnClickListenerValue = null;
        com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl1 modelActionsAndroidViewViewOnClickListenerValue = null;
        com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl2 modelShowUserAndroidViewViewOnClickListenerValue = null;
        com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl3 modelLikeAndroidViewViewOnClickListenerValue = null;

        // 0x1f covers flags 0 to 4. Values for sections not selected keep their null, false or 0
        // defaults. Those defaults reach views only through later branches that use the same mask,
        // so unselected views are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.isLiked
                            modelIsLiked = model.isLiked();
                        }
                        // Attaches the listener for slot 0 to whichever isLiked observable the
                        // current model exposes, or to null without a model, so later toggles
                        // reach onChangeModelIsLiked.
                        updateRegistration(0, modelIsLiked);


                        if (modelIsLiked != null) {
                            // read model.isLiked.get()
                            modelIsLikedGet = modelIsLiked.get();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsLikedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read model.isLiked.get() ? @drawable/ic_review_filled_likes : @drawable/ic_review_likes
                        modelLikesIsLikedViewIdDrawableIcRe = ((modelIsLikedGet) ? (R.drawable.ic_review_filled_likes) : (R.drawable.ic_review_likes));
            }
            if ((dirtyFlags & 0x18L) != 0) {


                        // Listener objects are created once and reused across passes, and setValue
                        // swaps in the current model. With a null model all four values stay null,
                        // so the click listeners applied below are cleared.
                        if (model != null) {
                            // read model::comment
                            modelCommentAndroidViewViewOnClickListenerValue = (((mModelCommentAndroidViewViewOnClickListener == null) ? (mModelCommentAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl()) : mModelCommentAndroidViewViewOnClickListener).setValue(model));
                            // read model::actions
                            modelActionsAndroidViewViewOnClickListenerValue = (((mModelActionsAndroidViewViewOnClickListener == null) ? (mModelActionsAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl1()) : mModelActionsAndroidViewViewOnClickListener).setValue(model));
                            // read model::showUser
                            modelShowUserAndroidViewViewOnClickListenerValue = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl2()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                            // read model::like
                            modelLikeAndroidViewViewOnClickListenerValue = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBindingImpl.OnClickListenerImpl3()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (model != null) {
                            // read model.content
                            modelContent = model.getContent();
                        }
                        // The LiveData is observed through slot 1; value changes come back through
                        // onChangeModelContent.
                        updateLiveDataRegistration(1, modelContent);


                        if (modelContent != null) {
                            // read model.content.getValue()
                            modelContentGetValue = modelContent.getValue();
                        }


                        // With no comment value, user and created stay null and are passed on
                        // unchanged to the BindingUtils setters and getRelativeTimeString.
                        if (modelContentGetValue != null) {
                            // read model.content.getValue().getUser()
                            modelContentGetUser = modelContentGetValue.getUser();
                            // read model.content.getValue().created
                            modelContentGetUserCreated = modelContentGetValue.getCreated();
                        }


                        // read com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(model.content.getValue().created)
                        modelContentGetCreatedAsRelativeTimeSpanString = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentGetUserCreated);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (model != null) {
                            // read model.likes
                            modelLikes = model.getLikes();
                        }
                        // The likes observable is tracked in slot 2 and reported through
                        // onChangeModelLikes.
                        updateRegistration(2, modelLikes);


                        // Without a model or likes observable the count stays 0, so the likes text
                        // becomes "0".
                        if (modelLikes != null) {
                            // read model.likes.get()
                            modelLikesGetIntValue = modelLikes.get();
                        }


                        // read String.valueOf(model.likes.get())
                        modelLikesGet = java.lang.String.valueOf(modelLikesGetIntValue);
            }
        }
        // button3 opens the comment, button4 the actions, likes the like toggle, and the
        // mboundView1 container shows the user.
        if ((dirtyFlags & 0x18L) != 0) {

            this.button3.setOnClickListener(modelCommentAndroidViewViewOnClickListenerValue);
            this.button4.setOnClickListener(modelActionsAndroidViewViewOnClickListenerValue);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListenerValue);
            this.mboundView1.setOnClickListener(modelShowUserAndroidViewViewOnClickListenerValue);
        }
        // The avatar and the full name both come from the comment's user Expandable, while the
        // expandable text layout receives the whole Comment.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.imageView3, modelContentGetUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setCommentText(this.mboundView5, modelContentGetValue);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.textView13, modelContentGetUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelContentGetCreatedAsRelativeTimeSpanString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, modelLikesGet);
        }
        // Example: isLiked true gives ic_review_filled_likes; false or no model gives
        // ic_review_likes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.likes.setDrawableLeft(modelLikesIsLikedViewIdDrawableIcRe);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        /**
         * Returns null instead of itself for a null model, so no listener is attached; the
         * instance still stores that null value.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null model.
            this.value.comment(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on button4 to the model's actions handler.
            this.value.actions(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the row container to the model's showUser handler.
            this.value.showUser(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the likes view to the model's like handler.
            this.value.like(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLiked
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.likes
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isLiked.get() ? @drawable/ic_review_filled_likes : @drawable/ic_review_likes
        flag 6 (0x40L): model.isLiked.get() ? @drawable/ic_review_filled_likes : @drawable/ic_review_likes
    flag mapping end*/
}
