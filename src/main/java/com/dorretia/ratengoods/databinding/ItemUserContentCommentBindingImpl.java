/*
 * Keeps the comment row's views in step with one UserContentCommentPreviewViewModel by recording
 * what changed in a bit mask and applying only the affected view updates on the next binding pass.
 * setModel and the LiveData change callbacks set bits in mDirtyFlags under the object's lock and
 * then request a rebind. executeBindings later takes and clears the mask, reads the model's
 * content, likes, id, liked state and link, and pushes them into the views. A comment whose status
 * is 2 is drawn greyed out, with its controls disabled, its date hidden and the commentary_deleted
 * string in place of its body. The four click listeners are cached per binding and re-pointed at
 * the current model whenever the model changes.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.BindingUtils;

/**
 * mapBindings fills a 20-slot view array for this class: slots 0 to 10 hold views tagged for
 * binding, and slots 11 to 19 hold views found only through their ids in sViewsWithIds.
 */
public class ItemUserContentCommentBindingImpl extends ItemUserContentCommentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, 11 through 19. The private
        // constructor then casts those slots and hands them to the superclass along with the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_container, 11);
        sViewsWithIds.put(R.id.comment_highlight, 12);
        sViewsWithIds.put(R.id.bottom_padding, 13);
        sViewsWithIds.put(R.id.child_comments, 14);
        sViewsWithIds.put(R.id.child_review_count_top, 15);
        sViewsWithIds.put(R.id.avatar_container_top, 16);
        sViewsWithIds.put(R.id.h_barrier, 17);
        sViewsWithIds.put(R.id.avatar_container, 18);
        sViewsWithIds.put(R.id.child_review_count_bottom, 19);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mModelReplyAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first binding pass that has a model and is reused
     * after that. A later model change only re-points it through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mModelActionsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelShowUserAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mModelLikeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 20-element array, using sViewsWithIds for the id-only
     * slots. sIncludes is null because no included layouts are mapped.
     */
    public ItemUserContentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observed LiveData slots, indices 0 to 4, used by
     * updateLiveDataRegistration and dispatched in onFieldChange.
     */
    private ItemUserContentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer) bindings[18]
            , (com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer) bindings[16]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.dorretia.ratengoods.content.service.ConstraintTrackableView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dorretia.ratengoods.content.view.LinkPreviewView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the views in slots 0 to 10, now that
        // each view is held in a field.
        this.actions.setTag(null);
        this.constraint.setTag(null);
        this.created.setTag(null);
        this.expandable.setTag(null);
        this.imageView3.setTag(null);
        this.likedIcon.setTag(null);
        this.likes.setTag(null);
        this.linkPreview.setTag(null);
        this.reply.setTag(null);
        this.userName.setTag(null);
        this.userRole.setTag(null);
        // Links the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // Comes last because every view field must already be assigned before the first full pass
        // can touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it in. Bit 0x40 alone is enough, because
                // every group test in executeBindings except 0x1000 includes it (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70). 0x1000 is then derived inside the 0x61 block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work remains, including one set while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model variable returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 47 is the id of the "model" variable
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel Model) {
        // The model is stored first, then bit 0x20 marks every model-derived group dirty.
        // notifyPropertyChanged(47) reports the change of the bindable model property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        // Schedules executeBindings instead of running it here, so several changes made close
        // together are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 content, 1 likes, 2 id,
        // 3 isLiked, 4 link. Each handler sets bit (1 << index) and returns true so that a rebind
        // follows. An unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment>) object, fieldId);
            case 1 :
                return onChangeModelLikes((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeModelIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment> Model, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the field dirty. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new comment value sets 0x1, which matches the 0x61 group, so the
                    // deleted or not-deleted look is worked out again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLink(androidx.lifecycle.LiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock. Any change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, 0 or false. When the model or a LiveData value is
        // missing, these defaults are what reach the views.
        java.lang.String modelLinkGetValue = null;
        java.lang.String modelContentDeletedCommentaryDeletedText = null;
        int modelContentDeletedExpandableTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Long> modelId = null;
        OnClickListenerImpl modelReplyAndroidViewViewOnClickListener = null;
        java.lang.String utilsGetCreatedAndUpdatedDateText = null;
        java.lang.String modelContentNotDeletedCreatedText = null;
        java.lang.String modelLikesCharSequenceToString = null;
        OnClickListenerImpl2 modelShowUserAndroidViewViewOnClickListener = null;
        int modelContentDeletedReplyTextColor = 0;
        float modelContentNotDeletedMarginTop = 0;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment modelContentGetValue = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment modelContentNotDeletedComment = null;
        int modelContentDeletedCreatedVisibility = 0;
        int modelContentDeletedLikesTextColor = 0;
        int modelContentDeletedActionsTint = 0;
        int modelContentDeletedLikedIconTint = 0;
        android.graphics.drawable.Drawable modelIsLikedLikedIconDrawable = null;
        java.lang.Long modelIdGetValue = null;
        OnClickListenerImpl3 modelLikeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLiked = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> modelContentGetValueGetUser = null;
        java.lang.Boolean modelIsLikedGetValue = null;
        boolean modelIsLikedSafeUnbox = false;
        OnClickListenerImpl1 modelActionsAndroidViewViewOnClickListener = null;
        java.lang.CharSequence modelLikesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLikes = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment> modelContent = null;
        java.time.OffsetDateTime modelContentGetValueGetCreated = null;
        java.time.OffsetDateTime modelContentGetValueGetUpdated = null;
        com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel model = mModel;
        boolean modelContentNotDeletedEnabled = false;
        int modelContentGetValueGetStatus = 0;
        boolean modelContentGetValueGetStatusDeleted = false;
        androidx.lifecycle.LiveData<java.lang.String> modelLink = null;

        // 0x60 is model (0x20) or full invalidate (0x40), since the listeners depend only on which
        // model is bound. With a null model the listener locals stay null, so the views below are
        // given null listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            if (model != null) {
                // read model::reply
                modelReplyAndroidViewViewOnClickListener = (((mModelReplyAndroidViewViewOnClickListener == null) ? (mModelReplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelReplyAndroidViewViewOnClickListener).setValue(model));
                // read model::actions
                modelActionsAndroidViewViewOnClickListener = (((mModelActionsAndroidViewViewOnClickListener == null) ? (mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelActionsAndroidViewViewOnClickListener).setValue(model));
                // read model::showUser
                modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                // read model::like
                modelLikeAndroidViewViewOnClickListener = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
            }
        }
        // 0x61 adds the content bit. getContent is read again here, so observer slot 0 follows a
        // newly bound model's LiveData.
        if ((dirtyFlags & 0x61L) != 0) {


            if (model != null) {
                // read model.getContent()
                modelContent = model.getContent();
            }
            // Slot 0 now observes this LiveData, or nothing when it is null, in place of whatever
            // it observed before.
            updateLiveDataRegistration(0, modelContent);


            if (modelContent != null) {
                // read model.getContent().getValue()
                modelContentGetValue = modelContent.getValue();
            }


            // With no comment value, the status stays 0, so the row is drawn as not deleted with a
            // null user.
            if (modelContentGetValue != null) {
                // read model.getContent().getValue().getUser()
                modelContentGetValueGetUser = modelContentGetValue.getUser();
                // read model.getContent().getValue().getStatus()
                modelContentGetValueGetStatus = modelContentGetValue.getStatus();
            }
            // status 2 marks a deleted comment
            modelContentGetValueGetStatusDeleted = (modelContentGetValueGetStatus) == (2);
            // The high bits set here live only in the local copy and steer later steps of this
            // pass. Example: status 1 is not deleted, so 0x1000 is set and the date text is built.
            // Status 2 sets 0x800 instead, so the date step is skipped and the created text stays
            // null.
            if((dirtyFlags & 0x61L) != 0) {
                if(!modelContentGetValueGetStatusDeleted) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(modelContentGetValueGetStatusDeleted) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


            // Each value here picks one of two resources by the deleted flag. A deleted comment
            // gets a dp0 top margin instead of dp8. Its created view is INVISIBLE, which keeps its
            // space in the layout. Its body text is the commentary_deleted string; for a live
            // comment that text is null.
            modelContentNotDeletedMarginTop = (!modelContentGetValueGetStatusDeleted) ? (this.expandable.getResources().getDimension(R.dimen.dp8)) : (this.expandable.getResources().getDimension(R.dimen.dp0));
            modelContentDeletedReplyTextColor = (modelContentGetValueGetStatusDeleted) ? (getColorFromResource(this.reply, R.color.xpallete_text_secondary_30_opacity)) : (getColorFromResource(this.reply, R.color.xpalette_icon_color));
            modelContentDeletedCreatedVisibility = (modelContentGetValueGetStatusDeleted) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            modelContentDeletedExpandableTextColor = (modelContentGetValueGetStatusDeleted) ? (getColorFromResource(this.expandable, R.color.xpalette_text_secondary)) : (getColorFromResource(this.expandable, R.color.xpalette_text_primary));
            modelContentNotDeletedEnabled = !modelContentGetValueGetStatusDeleted;
            modelContentDeletedLikesTextColor = (modelContentGetValueGetStatusDeleted) ? (getColorFromResource(this.likes, R.color.xpallete_text_secondary_30_opacity)) : (getColorFromResource(this.likes, R.color.xpalette_icon_color));
            modelContentDeletedActionsTint = (modelContentGetValueGetStatusDeleted) ? (getColorFromResource(this.actions, R.color.xpallete_text_secondary_30_opacity)) : (getColorFromResource(this.actions, R.color.xpalette_icon_color));
            modelContentDeletedLikedIconTint = (modelContentGetValueGetStatusDeleted) ? (getColorFromResource(this.likedIcon, R.color.xpallete_text_secondary_30_opacity)) : (getColorFromResource(this.likedIcon, R.color.xpalette_icon_color));
            modelContentDeletedCommentaryDeletedText = (modelContentGetValueGetStatusDeleted) ? (this.expandable.getResources().getString(R.string.commentary_deleted)) : (null);
        }

        // 0x62 covers likes. The CharSequence value is turned into a String with String.valueOf
        // before it is set on the likes view.
        if ((dirtyFlags & 0x62L) != 0) {


            if (model != null) {
                // read model.getLikes()
                modelLikes = model.getLikes();
            }
            updateLiveDataRegistration(1, modelLikes);


            if (modelLikes != null) {
                // read model.getLikes().getValue()
                modelLikesGetValue = modelLikes.getValue();
            }


            // read String.valueOf(model.getLikes().getValue())
            modelLikesCharSequenceToString = java.lang.String.valueOf(modelLikesGetValue);
        }

        // 0x64 covers the id. The constraint view receives this LiveData object itself rather than
        // its value.
        if ((dirtyFlags & 0x64L) != 0) {


            if (model != null) {
                // read model.getId()
                modelId = model.getId();
            }
            updateLiveDataRegistration(2, modelId);


            if (modelId != null) {
                // read model.getId().getValue()
                modelIdGetValue = modelId.getValue();
            }
        }

        // 0x68 covers the liked state. safeUnbox turns a null Boolean into false, so an unset
        // value shows the like_outline drawable.
        if ((dirtyFlags & 0x68L) != 0) {


            if (model != null) {
                // read model.isLiked()
                modelIsLiked = model.isLiked();
            }
            updateLiveDataRegistration(3, modelIsLiked);


            if (modelIsLiked != null) {
                // read model.isLiked().getValue()
                modelIsLikedGetValue = modelIsLiked.getValue();
            }


            // read safeUnbox(model.isLiked().getValue())
            modelIsLikedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLikedGetValue);
            // Records which drawable branch was taken, in the local mask only.
            if((dirtyFlags & 0x68L) != 0) {
                if(modelIsLikedSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read safeUnbox(model.isLiked().getValue()) ? @drawable/like : @drawable/like_outline
            modelIsLikedLikedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likedIcon.getContext(), (modelIsLikedSafeUnbox) ? (R.drawable.like) : (R.drawable.like_outline));
        }

        // 0x70 covers the link. Its value is null when the model, the LiveData or its value is
        // missing.
        if ((dirtyFlags & 0x70L) != 0) {


            if (model != null) {
                // read model.getLink()
                modelLink = model.getLink();
            }
            updateLiveDataRegistration(4, modelLink);


            if (modelLink != null) {
                // read model.getLink().getValue()
                modelLinkGetValue = modelLink.getValue();
            }
        }

        // Runs only when the 0x61 group found a comment that is not deleted. With no comment
        // value, created and updated stay null, and the null pair is still passed to
        // Utils.getCreatedAndUpdatedDateText.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (modelContentGetValue != null) {
                // read model.getContent().getValue().getCreated()
                modelContentGetValueGetCreated = modelContentGetValue.getCreated();
                // read model.getContent().getValue().getUpdated()
                modelContentGetValueGetUpdated = modelContentGetValue.getUpdated();
            }


            utilsGetCreatedAndUpdatedDateText = com.dorretia.ratengoods.tools.utils.Utils.getCreatedAndUpdatedDateText(modelContentGetValueGetCreated, modelContentGetValueGetUpdated);
        }

        // For a deleted comment, both the comment handed to setCommentText and the created text
        // are null. For a live one, the comment is passed on and the commentary_deleted text is
        // null.
        if ((dirtyFlags & 0x61L) != 0) {

            modelContentNotDeletedComment = (!modelContentGetValueGetStatusDeleted) ? (modelContentGetValue) : (null);
            modelContentNotDeletedCreatedText = (!modelContentGetValueGetStatusDeleted) ? (utilsGetCreatedAndUpdatedDateText) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.actions.setEnabled(modelContentNotDeletedEnabled);
            // From here the apply phase uses the same masks as the read phase, so each view is
            // written only when one of its inputs changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.created, modelContentNotDeletedCreatedText);
            this.created.setVisibility(modelContentDeletedCreatedVisibility);
            // Order on the expandable view: the deleted text (or null) first, then margin and
            // colour, and setCommentText last with the comment, which is null when deleted.
            this.expandable.setText(modelContentDeletedCommentaryDeletedText);
            BindingUtils.setLayoutMarginTop(this.expandable, modelContentNotDeletedMarginTop);
            this.expandable.setTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelContentDeletedExpandableTextColor));
            BindingUtils.setCommentText(this.expandable, modelContentNotDeletedComment);
            // Avatar, full name and role all receive the comment's user, which is null when
            // content has no value.
            BindingUtils.setAvatar(this.imageView3, modelContentGetValueGetUser);
            this.likedIcon.setEnabled(modelContentNotDeletedEnabled);
            this.likes.setEnabled(modelContentNotDeletedEnabled);
            this.likes.setTextColor(modelContentDeletedLikesTextColor);
            this.reply.setEnabled(modelContentNotDeletedEnabled);
            this.reply.setTextColor(modelContentDeletedReplyTextColor);
            BindingUtils.setFullName(this.userName, modelContentGetValueGetUser);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelContentGetValueGetUser);
            // api target 21

            if(getBuildSdkInt() >= 21) {
                    // setImageTintList exists only from API 21. On older devices the action and
                    // like icons keep their own tint, and only their enabled state follows the
                    // deleted flag.
                    this.actions.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelContentDeletedActionsTint));
                    this.likedIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelContentDeletedLikedIconTint));
            }
        }
        // The avatar and the user name share the same showUser listener.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.actions.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.imageView3.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
            this.likedIcon.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            this.reply.setOnClickListener(modelReplyAndroidViewViewOnClickListener);
            this.userName.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
        }
        // Hands the id LiveData itself to the constraint view; it is null when the model is null.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            com.dorretia.ratengoods.content.service.ConstraintTrackableView.setLiveContentId(this.constraint, modelId);
        }
        // Runs only on a full invalidate, because this colour is a fixed resource that depends on
        // no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.expandable.setExpandBackgroundTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.expandable, R.color.xpalette_surface)));
        }
        // Sets the like or like_outline drawable chosen in the 0x68 read step.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likedIcon, modelIsLikedLikedIconDrawable);
        }
        // Puts the String built from the likes value into the likes text view.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, modelLikesCharSequenceToString);
        }
        // Passes the link value, null when missing, to the preview view.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.linkPreview.setLink(modelLinkGetValue);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that a click is forwarded to. Because the holder is reused, changing it also
         * changes what the listener already on a view calls.
         */
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        /**
         * Stores the model and returns this holder, or returns null for a null model so that no
         * listener is installed.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's reply action.
            this.value.reply(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the model's actions method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actions(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showUser; it is set on both the avatar and the user name.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the like icon to the model's like method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.likes
        flag 2 (0x4L): model.id
        flag 3 (0x8L): model.isLiked
        flag 4 (0x10L): model.link
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
