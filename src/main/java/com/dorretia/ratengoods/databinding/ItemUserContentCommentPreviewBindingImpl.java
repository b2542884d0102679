/*
 * Binds a UserCommentPreviewViewModel to a comment-preview item, pushing its LiveData values (like
 * state, header, comment content, link, like count, content id) into the views and wiring four
 * click targets to model methods. State lives in mDirtyFlags: each observed LiveData owns one bit
 * (0x1 isLiked, 0x2 commentHeader, 0x4 content, 0x8 link, 0x10 likes, 0x20 id), setModel sets 0x40
 * and invalidateAll sets 0x80. Change callbacks arrive through onFieldChange and only set bits,
 * while setModel and invalidateAll also request a rebind. executeBindings later takes and clears
 * the bits and refreshes just the views whose mask matches. The four listener classes each keep
 * the model and forward a click to one of its methods, and one instance of each is cached and
 * reused across rebinds.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class ItemUserContentCommentPreviewBindingImpl extends ItemUserContentCommentPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps divider2's id to slot 11 of the 12-slot bindings array built in the constructor, so
        // mapBindings places that view there and it reaches the superclass as its View argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 11);
    }
    // views
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView6;
    @NonNull
    private final com.dorretia.ratengoods.content.view.LinkPreviewView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mModelReplyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelActionsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelShowUserAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mModelLikeAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserContentCommentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array by slot index, using
        // sViewsWithIds for divider2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserContentCommentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching cases 0 to 5 in
        // onFieldChange; the typed views are taken by slot index and handed to the base class.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.dorretia.ratengoods.ui.common.views.ClickableTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each located view has its layout tag cleared once mapBindings has used it to find the
        // view.
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.commentHeader.setTag(null);
        this.imageView3.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (com.dorretia.ratengoods.content.service.TrackableView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorretia.ratengoods.content.view.LinkPreviewView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings includes it, so a full pass refreshes each view, including the
                // colours that only this bit applies.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model, a LiveData change or a full invalidate, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also passes to notifyPropertyChanged is accepted; any other id
        // returns false and leaves the model as it was.
        if (47 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setModel((com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel Model) {
        // The model is stored before the bit is set and the rebind requested, so the next pass
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every per-field mask (0xc0 through 0xe0), so a new model makes each
            // LiveData be read and registered again, not only the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts to the LiveData type stored in that slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCommentHeader((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment>) object, fieldId);
            case 3 :
                return onChangeModelLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelLikes((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLiked, int fieldId) {
        // A LiveData update arrives with fieldId 0; only then is the bit set, and returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings tests with mask 0xc2 to refresh only the comment header
     * text.
     */
    private boolean onChangeModelCommentHeader(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelCommentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested with 0xc4, which refreshes the avatar, full name, comment text and relative
     * time together.
     */
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested with 0xc8, which refreshes only the link preview.
     */
    private boolean onChangeModelLink(androidx.lifecycle.LiveData<java.lang.String> ModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, tested with 0xd0, which refreshes only the like count text.
     */
    private boolean onChangeModelLikes(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, tested with 0xe0, which passes the id LiveData to the root TrackableView again.
     */
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLinkValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelCommentHeader = null;
        java.lang.String modelLikesValueString = null;
        java.lang.Boolean modelIsLikedValueBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLink = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLikes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLiked = null;
        java.lang.CharSequence modelLikesValue = null;
        java.lang.CharSequence modelCommentHeaderValue = null;
        // The model is read once into a local, and every read below goes through it, so one pass
        // never mixes two models.
        com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel model = mModel;
        int modelIsLikedLikeDrawable = 0;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> contentUser = null;
        java.time.OffsetDateTime contentCreated = null;
        java.lang.String utilsGetRelativeTimeStringContentCreatedJavaLangStringXXboolean1T = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment contentValue = null;
        boolean modelIsLikedValue = false;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Comment> modelContent = null;
        androidx.lifecycle.LiveData<java.lang.Long> modelId = null;
        java.lang.Long modelIdValue = null;
        OnClickListenerImpl modelReplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelActionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelShowUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelLikeAndroidViewViewOnClickListener = null;
        int mboundView6AndroidxDatabindingAdaptersConvertersConvertColorToColorStateListRContextColorMboundView6Int = 0;
        int mboundView6AndroidxDatabindingAdaptersConvertersConvertColorToColorStateListRContextColorMboundView6Int1 = 0;

        // 0xff covers bits 0x1 through 0x80; when none is set nothing is read, and the view
        // updates below are skipped because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on the model (0x40) or a full pass (0x80); with a null model
            // they stay null, and the setOnClickListener calls below then remove any earlier
            // listener.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // Reuses the cached instance when there is one; setValue re-points it at the
                    // current model and returns it.
                    if (model != null) {
                        // read model::reply
                        modelReplyAndroidViewViewOnClickListener = (((mModelReplyAndroidViewViewOnClickListener == null) ? (mModelReplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelReplyAndroidViewViewOnClickListener).setValue(model));
                    }
                    if (model != null) {
                        // read model::actions
                        modelActionsAndroidViewViewOnClickListener = (((mModelActionsAndroidViewViewOnClickListener == null) ? (mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelActionsAndroidViewViewOnClickListener).setValue(model));
                    }
                    if (model != null) {
                        // read model::showUser
                        modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                    }
                    if (model != null) {
                        // read model::like
                        modelLikeAndroidViewViewOnClickListener = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // Example: only isLiked changed, so dirtyFlags is 0x1; 0x1 & 0xc1 is non-zero, so this
            // block and the drawable update run, while 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 all give
            // zero and are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (model != null) {
                        // read model::isLiked()
                        modelIsLiked = model.isLiked();
                    }
                    // Moves slot 0's observation to the current isLiked LiveData before reading
                    // it, so its later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelIsLiked);


                    // safeUnbox turns a null Boolean into false, so a missing model or a LiveData
                    // with no value yields like_outline rather than like.
                    if (modelIsLiked != null) {
                        // read model.isLiked().getValue()
                        modelIsLikedValueBoolean = modelIsLiked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLiked().getValue())
                    modelIsLikedValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLikedValueBoolean);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelIsLikedValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLiked().getValue()) ? @drawable/like : @drawable/like_outline
                    modelIsLikedLikeDrawable = ((modelIsLikedValue) ? (R.drawable.like) : (R.drawable.like_outline));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (model != null) {
                        // read model::commentHeader
                        modelCommentHeader = model.getCommentHeader();
                    }
                    // Same pattern for slot 1: observe the current header LiveData first, then
                    // read its value for the text below.
                    updateLiveDataRegistration(1, modelCommentHeader);


                    if (modelCommentHeader != null) {
                        // read model.commentHeader.getValue()
                        modelCommentHeaderValue = modelCommentHeader.getValue();
                    }
            }
            // Content feeds four views: avatar and full name from its user, the comment text
            // itself, and the relative time of its creation; when the model, the LiveData or its
            // value is null, user and created stay null and are passed on as null.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (model != null) {
                        // read model::content
                        modelContent = model.getContent();
                    }
                    updateLiveDataRegistration(2, modelContent);


                    if (modelContent != null) {
                        // read model.content.getValue()
                        contentValue = modelContent.getValue();
                    }


                    if (contentValue != null) {
                        // read model.content.getValue().getUser()
                        contentUser = contentValue.getUser();
                        // read model.content.getValue().getCreated()
                        contentCreated = contentValue.getCreated();
                    }


                    // read Utils.getRelativeTimeString(model.content.getValue().getCreated())
                    utilsGetRelativeTimeStringContentCreatedJavaLangStringXXboolean1T = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(contentCreated);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (model != null) {
                        // read model::link
                        modelLink = model.getLink();
                    }
                    // Slot 3 tracks the link LiveData; its string value goes straight to the link
                    // preview view.
                    updateLiveDataRegistration(3, modelLink);


                    if (modelLink != null) {
                        // read model.link.getValue()
                        modelLinkValue = modelLink.getValue();
                    }
            }
            // The likes value is a CharSequence turned into a String with String.valueOf before it
            // is set as text.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (model != null) {
                        // read model::likes
                        modelLikes = model.getLikes();
                    }
                    updateLiveDataRegistration(4, modelLikes);


                    if (modelLikes != null) {
                        // read model.likes.getValue()
                        modelLikesValue = modelLikes.getValue();
                    }


                    // read String.valueOf(model.likes.getValue())
                    modelLikesValueString = java.lang.String.valueOf(modelLikesValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (model != null) {
                        // read model::id
                        modelId = model.getId();
                    }
                    // Slot 5 tracks the id LiveData so a change to it triggers a rebind through
                    // onFieldChange case 5.
                    updateLiveDataRegistration(5, modelId);


                    if (modelId != null) {
                        // read model.id.getValue()
                        modelIdValue = modelId.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each target forwards to the model: button3 to reply, button4 to actions, likes to
            // like, and the mboundView1 container to showUser.
            this.button3.setOnClickListener(modelReplyAndroidViewViewOnClickListener);
            this.button4.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentHeader, modelCommentHeaderValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.imageView3, contentUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setCommentText(this.mboundView6, contentValue);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.textView13, contentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, utilsGetRelativeTimeStringContentCreatedJavaLangStringXXboolean1T);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The likes view carries both the count text (mask 0xd0) and the left drawable (mask
            // 0xc1), so a like-state change swaps the icon without setting the count again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, modelLikesValueString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.likes.setDrawableLeft(modelIsLikedLikeDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives the id LiveData itself rather than its current value.
            com.dorretia.ratengoods.content.service.TrackableView.setLiveContentId(this.mboundView0, modelId);
        }
        // These colours come from resources and do not depend on the model, so they are applied
        // only on a full pass, after construction or invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

                mboundView6AndroidxDatabindingAdaptersConvertersConvertColorToColorStateListRContextColorMboundView6Int = getColorFromResource(mboundView6, R.color.xpalette_surface);
                mboundView6AndroidxDatabindingAdaptersConvertersConvertColorToColorStateListRContextColorMboundView6Int1 = getColorFromResource(mboundView6, R.color.xpalette_text_primary);
            this.mboundView6.setExpandBackgroundTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6AndroidxDatabindingAdaptersConvertersConvertColorToColorStateListRContextColorMboundView6Int));
            this.mboundView6.setTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6AndroidxDatabindingAdaptersConvertersConvertColorToColorStateListRContextColorMboundView6Int1));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Gets the current link value, which is null when there is no model, no LiveData or no
            // value.
            this.mboundView7.setLink(modelLinkValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value;
        /**
         * Returns null for a null model so the caller gets no listener to attach, otherwise
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's reply method.
            this.value.reply(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but the click goes to the model's actions method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actions(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but the click goes to the model's showUser method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but the click goes to the model's like method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0); 
        }
    }
}
