/*
 * Binds one child comment row to a UserContentCommentPreviewViewModel. setModel and five LiveData
 * callbacks each OR a bit into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bits 0x1 to 0x10 track the
 * model's content, likes, id, isLiked and link LiveData, 0x20 tracks the model itself and 0x40 a
 * full invalidate. The comment's status sets most of the look: a deleted comment disables and
 * greys the action views, hides the date and shows a fixed deleted text. Clicks go through four
 * reusable listener objects that forward to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.service.ConstraintTrackableView;
import com.dorretia.ratengoods.content.view.LinkPreviewView;
import com.dorretia.ratengoods.network.client.api.UserContentClient;
import com.dorretia.ratengoods.network.models.Expandable;
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout;

import java.time.OffsetDateTime;

public class ItemUserContentCommentChildBindingImpl extends ItemUserContentCommentChildBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions; mapBindings stores them at slots 11 to
        // 13, which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_container, 11);
        sViewsWithIds.put(R.id.comment_highlight, 12);
        sViewsWithIds.put(R.id.bottom_padding, 13);
    }
    /**
     * Each listener is created lazily in executeBindings and then reused, with its target model
     * swapped on every model rebind.
     */
    private OnClickListenerImpl1 actionsListener;
    private OnClickListenerImpl3 likeListener;
    private OnClickListenerImpl replyListener;
    private OnClickListenerImpl2 showUserListener;
    // value not final
    private long mDirtyFlags = -1L;

    /**
     * setValue returns null for a null model, so its result can go straight into
     * setOnClickListener and clear the listener. onClick dereferences value without a check,
     * because the instance is only handed out while value is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl setValue(UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reply(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the model's actions method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl1 setValue(UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actions(arg0);
        }
    }

    /**
     * Same pattern, forwarding to showUser; executeBindings installs this one on both the avatar
     * and the user name.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl2 setValue(UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }

    /**
     * Same pattern, forwarding to like; it is installed on likedIcon.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserContentCommentPreviewViewModel value;
        public OnClickListenerImpl3 setValue(UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0);
        }
    }


    public ItemUserContentCommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: indices 0 to 10 hold views with binding expressions, and 11 to
        // 13 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUserContentCommentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageButton) bindings[10]
            , (View) bindings[13]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ConstraintTrackableView) bindings[0]
            , (TextView) bindings[4]
            , (ExpandableTextLayout) bindings[5]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[8]
            , (LinkPreviewView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ChipGroup) bindings[3]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are in fields.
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
        // The root tag ties the view to this binding, so binding lookups on the same view can
        // return this instance.
        setRootTag(root);
        // Schedules the first pass so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings
                // (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id that setModel also notifies. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable UserContentCommentPreviewViewModel Model) {
        // Bit 0x20 is inside every model-dependent mask, so the next pass re-reads each LiveData
        // from the new model and re-registers all five observers.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        // Defers executeBindings instead of running it here, so several changes in a row coalesce
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case handles one of the model's LiveData values.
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
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment> ModelContent, int fieldId) {
        // A LiveData change arrives as BR._all. Any other fieldId returns false, which means no
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLink(androidx.lifecycle.LiveData<java.lang.String> ModelLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserContentCommentPreviewViewModel model = mModel;
        // These are the values used when the model or its content is null. A status of 0 counts as
        // not deleted, so a row without content renders in the normal style with null text and
        // user.
        int modelContentStatus = 0;
        boolean notDeleted = false;
        boolean enabled = false;
        int likesColor = 0;
        int likedIconTint = 0;
        int expandableTextColor = 0;
        int actionsTint = 0;
        int replyColor = 0;
        int createdVisibility = 0;
        float expandableMarginTop = 0;
        String deletedText = null;
        String modelLikesString = null;
        String modelLink = null;
        Drawable likedDrawable = null;
        Expandable<UserContentClient.User> modelContentUser = null;
        UserContentClient.UserContent.UserComment modelContentValue = null;
        LiveData<Long> modelId = null;
        OnClickListenerImpl replyClick = null;
        OnClickListenerImpl1 actionsClick = null;
        OnClickListenerImpl2 showUserClick = null;
        OnClickListenerImpl3 likeClick = null;

        // 0x7f covers all seven source bits, so every model read below is skipped when only
        // unrelated bits are set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Only a model swap (0x20) or a full invalidate (0x40) rebuilds the listeners;
            // LiveData changes leave them alone.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read UserContentCommentPreviewViewModel.reply()
                        replyClick = ((this.replyListener == null) ? (this.replyListener = new OnClickListenerImpl()) : this.replyListener).setValue(model);
                        // read UserContentCommentPreviewViewModel.actions()
                        actionsClick = ((this.actionsListener == null) ? (this.actionsListener = new OnClickListenerImpl1()) : this.actionsListener).setValue(model);
                        // read UserContentCommentPreviewViewModel.showUser()
                        showUserClick = ((this.showUserListener == null) ? (this.showUserListener = new OnClickListenerImpl2()) : this.showUserListener).setValue(model);
                        // read UserContentCommentPreviewViewModel.like()
                        likeClick = ((this.likeListener == null) ? (this.likeListener = new OnClickListenerImpl3()) : this.likeListener).setValue(model);
                    }
            }
            // Runs on a content change (0x1), a model swap or a full invalidate. For example, 0x20
            // & 0x61 is 0x20, which is non-zero.
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<UserContentClient.UserContent.UserComment> modelContent = null;

                    if (model != null) {
                        // read UserContentCommentPreviewViewModel.getContent()
                        modelContent = model.getContent();
                    }
                    // Slot 0 now observes the current content LiveData in place of any earlier
                    // one; a null model passes null here.
                    updateLiveDataRegistration(0, modelContent);

                    if (modelContent != null) {
                        // read androidx.lifecycle.MutableLiveData.getValue()
                        modelContentValue = modelContent.getValue();
                    }

                    if (modelContentValue != null) {
                        // read UserContentClient.UserContent.UserComment.getUser()
                        modelContentUser = modelContentValue.getUser();
                        // read UserContentClient.UserContent.UserComment.getStatus()
                        modelContentStatus = modelContentValue.getStatus();
                    }

                    // status 2 marks a deleted comment
                    notDeleted = modelContentStatus != 2;
                    boolean deleted = modelContentStatus == 2;
                // These branch bits exist only inside this pass. Of them, only 0x1000, set for a
                // comment that is not deleted, is read later, to decide whether to format the
                // date.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(notDeleted) {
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
                if ((dirtyFlags & 0x61L) != 0) {
                    if(deleted) {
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

                // A deleted comment gets a zero top margin on the text and a normal one gets dp8.
                if (notDeleted) {
                    expandableMarginTop = this.expandable.getResources().getDimension(R.dimen.dp8);
                }
                else {
                    expandableMarginTop = this.expandable.getResources().getDimension(R.dimen.dp0);
                }
                if (deleted) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(android.view.View, int)
                    replyColor = getColorFromResource(this.reply, R.color.xpallete_text_secondary_30_opacity);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(android.view.View, int)
                    replyColor = getColorFromResource(this.reply, R.color.xpalette_icon_color);
                }
                // INVISIBLE rather than GONE keeps the date's space, so the row layout does not
                // shift when a comment is deleted.
                createdVisibility = deleted ? View.INVISIBLE : View.VISIBLE;
                expandableTextColor = getColorFromResource(this.expandable, deleted ? R.color.xpalette_text_secondary : R.color.xpalette_text_primary);
                enabled = !deleted;
                likesColor = getColorFromResource(this.likes, deleted ? R.color.xpallete_text_secondary_30_opacity : R.color.xpalette_icon_color);
                if (deleted) {
                    actionsTint = getColorFromResource(this.actions, R.color.xpallete_text_secondary_30_opacity);
                }
                else {
                    actionsTint = getColorFromResource(this.actions, R.color.xpalette_icon_color);
                }
                likedIconTint = getColorFromResource(this.likedIcon, deleted ? R.color.xpallete_text_secondary_30_opacity : R.color.xpalette_icon_color);
                // Only deleted comments get this fixed text; otherwise deletedText stays null and
                // the body comes from setCommentText.
                deletedText = deleted ? this.expandable.getResources().getString(R.string.commentary_deleted) : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<CharSequence> modelLikes = null;

                    if (model != null) {
                        // read UserContentCommentPreviewViewModel.getLikes()
                        modelLikes = model.getLikes();
                    }
                    // Slot 1 observes the likes LiveData. When the model or its value is null,
                    // String.valueOf(Object) produces the four-letter text "null".
                    updateLiveDataRegistration(1, modelLikes);

                    // read String.valueOf(java.lang.Object)
                    modelLikesString = String.valueOf(modelLikes != null ? modelLikes.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read UserContentCommentPreviewViewModel.getId()
                        modelId = model.getId();
                    }
                    // Slot 2 observes the id. The LiveData itself, not its value, is later handed
                    // to ConstraintTrackableView.
                    updateLiveDataRegistration(2, modelId);

                    if (modelId != null) {
                        // read androidx.lifecycle.LiveData.getValue()
                        modelId.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    MutableLiveData<Boolean> modelIsLiked = null;

                    if (model != null) {
                        // read UserContentCommentPreviewViewModel.isLiked()
                        modelIsLiked = model.isLiked();
                    }
                    // safeUnbox turns a null value into false, so a missing liked state shows the
                    // outline icon.
                    updateLiveDataRegistration(3, modelIsLiked);

                    // read ViewDataBinding.safeUnbox(java.lang.Boolean)
                    boolean liked = ViewDataBinding.safeUnbox(modelIsLiked != null ? modelIsLiked.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if(liked) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(android.content.Context, int)
                    likedDrawable = AppCompatResources.getDrawable(this.likedIcon.getContext(), liked ? R.drawable.like : R.drawable.like_outline);
            }
            // Slot 3 was isLiked; slot 4 watches the link, whose value may be null when the model
            // or value is absent.
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<String> modelLinkData = null;

                    if (model != null) {
                        // read UserContentCommentPreviewViewModel.getLink()
                        modelLinkData = model.getLink();
                    }
                    updateLiveDataRegistration(4, modelLinkData);

                    if (modelLinkData != null) {
                        // read androidx.lifecycle.LiveData.getValue()
                        modelLink = modelLinkData.getValue();
                    }
            }
        }

        UserContentClient.UserContent.UserComment commentForText = null;
        // A deleted comment passes null here, so the comment's body is never given to
        // setCommentText.
        if ((dirtyFlags & 0x61L) != 0) {
                commentForText = notDeleted ? modelContentValue : null;
        }
        String createdAndUpdatedText = null;
        // 0x1000 was set in this pass only for a comment that is not deleted, so deleted comments
        // skip the date formatting.
        if ((dirtyFlags & 0x1000L) != 0) {
                OffsetDateTime modelContentCreated = null;
                OffsetDateTime modelContentUpdated = null;
                if (modelContentValue != null) {
                    modelContentCreated = modelContentValue.getCreated();
                    modelContentUpdated = modelContentValue.getUpdated();
                }
                createdAndUpdatedText = Utils.getCreatedAndUpdatedDateText(modelContentCreated, modelContentUpdated);
        }
        // Keeps the date text only when the content group ran and the comment is not deleted.
        // Otherwise it is null, and when that group did not run the block below does not apply it
        // at all.
        if ((dirtyFlags & 0x61L) == 0 || !notDeleted) {
                createdAndUpdatedText = null;
        }

        // All status-dependent views update together, so enabled state, colours and text always
        // reflect the same status.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.actions.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.created, createdAndUpdatedText);
            this.created.setVisibility(createdVisibility);
            // The deleted text is set before setCommentText runs with the comment, or with null
            // when the comment is deleted.
            this.expandable.setText(deletedText);
            BindingUtils.setLayoutMarginTop(this.expandable, expandableMarginTop);
            this.expandable.setTextColor(Converters.convertColorToColorStateList(expandableTextColor));
            BindingUtils.setCommentText(this.expandable, commentForText);
            BindingUtils.setAvatar(this.imageView3, modelContentUser);
            this.likedIcon.setEnabled(enabled);
            this.likes.setEnabled(enabled);
            this.likes.setTextColor(likesColor);
            this.reply.setEnabled(enabled);
            this.reply.setTextColor(replyColor);
            BindingUtils.setFullName(this.userName, modelContentUser);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelContentUser);
            // setImageTintList exists only from API 21, so below that the two icons keep their
            // drawable colours.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.actions.setImageTintList(Converters.convertColorToColorStateList(actionsTint));
                this.likedIcon.setImageTintList(Converters.convertColorToColorStateList(likedIconTint));
            }
        }
        // Listeners change only on a model swap or a full invalidate, so LiveData updates do not
        // reinstall them.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.actions.setOnClickListener(actionsClick);
            this.imageView3.setOnClickListener(showUserClick);
            this.likedIcon.setOnClickListener(likeClick);
            this.reply.setOnClickListener(replyClick);
            this.userName.setOnClickListener(showUserClick);
        }
        // Passes the LiveData itself, so ConstraintTrackableView gets the id holder and not a
        // snapshot of its value.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            ConstraintTrackableView.setLiveContentId(this.constraint, modelId);
        }
        // Only a full invalidate applies this tint, since it comes from a fixed colour resource
        // that does not depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.expandable.setExpandBackgroundTint(Converters.convertColorToColorStateList(getColorFromResource(this.expandable, R.color.xpalette_surface)));
        }
        // likedDrawable is the filled like icon when liked and the outline icon otherwise.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.likedIcon, likedDrawable);
        }
        // The likes text updates on its own bit, so a count change does not redo the status
        // styling.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.likes, modelLikesString);
        }
        // A null modelLink is passed through unchanged when the model or link value is absent.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.linkPreview.setLink(modelLink);
        }
    }

}
