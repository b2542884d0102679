/*
 * Binds a UserContentCommentPreviewViewModel to a comment preview item: header text, avatar,
 * author name, relative creation time, comment body, like count and icon, link preview, a tracked
 * content id and four click handlers. Setting the model, or a change in any of its six LiveData
 * values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, re-registers their LiveData
 * observers in slots 0–5, and writes the results into the views. The four click listener objects
 * are created once and reused, each repointed at the current model. The flag mapping comment at
 * the end of the class gives the meaning of each bit.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

/**
 * Concrete binding for the comment preview layout. The view fields it inherits are filled by the
 * super call in the private constructor, and the views without ids are held in the mboundView
 * fields below.
 */
public class ItemUserCommentPreviewBindingImpl extends ItemUserCommentPreviewBinding  {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // divider2 lands in slot 11, which the constructor passes to the base class as a plain
        // View.
        sViewsWithIds.put(R.id.divider2, 11);
    }
    // views
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView6;
    /**
     * Root view. It receives the model's id LiveData through TrackableView.setLiveContentId.
     */
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.content.view.LinkPreviewView mboundView7;
    // listeners
    private OnClickListenerImpl mModelReplyAndroidViewViewOnClickListener;
    /**
     * Cached listeners, allocated on the first bind with a non-null model. Later binds reuse them
     * and only swap the model through setValue.
     */
    private OnClickListenerImpl1 mModelActionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelShowUserAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and collects 12 views into an array indexed 0 to 11.
     * It finds bound views by their tags and id-only views through sViewsWithIds.
     */
    public ItemUserCommentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserCommentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots (0–5) that onFieldChange dispatches on.
        // The remaining arguments are the views with ids, taken from their array indices.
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
        // Once the views have been located, their binding tags are cleared; the root gets this
        // binding as its tag through setRootTag below.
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
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view, including
        // the constant colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every guard mask in executeBindings (0xc0, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains 0x80, so this one bit makes every view
                // update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id this binding uses for its model variable, the same id passed to
        // notifyPropertyChanged below. Any other id returns false, which tells the caller that
        // this binding has no such variable.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every data guard also contains 0x40, so a new model re-reads all six LiveData values
            // and the listeners. The constant colors (guard 0x80 alone) are not reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        // Schedules executeBindings instead of running it at once. Several changes before the next
        // frame therefore merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLiked, 1 comment
        // header, 2 content, 3 link, 4 likes, 5 id. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCommentHeader((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment>) object, fieldId);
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
        // fieldId 0 means the LiveData's value changed. Setting bit 0x1 reruns only the work
        // guarded by 0xc1 (the like icon), and returning true asks for the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentHeader(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelCommentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the header text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns avatar, comment text, full name and relative time, since all
                    // four derive from the content value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLink(androidx.lifecycle.LiveData<java.lang.String> ModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the link preview.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikes(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns only the likes text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reruns only the id handed to the root TrackableView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setModel runs meanwhile.
        com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLiked = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsLikedBooleanFalseColorLikeDrawableLikeOutline = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelCommentHeader = null;
        java.lang.String utilsGetRelativeTimeStringModelContentGetCreated = null;
        java.lang.Boolean modelIsLikedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLiked = false;
        OnClickListenerImpl modelReplyAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment> modelContent = null;
        java.lang.CharSequence modelLikesGet = null;
        java.lang.String javaLangStringValueOfModelLikesGet = null;
        java.time.OffsetDateTime modelContentGetCreated = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> modelContentGetUser = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment modelContentGet = null;
        OnClickListenerImpl2 modelShowUserAndroidViewViewOnClickListener = null;
        java.lang.CharSequence modelCommentHeaderGet = null;
        androidx.lifecycle.LiveData<java.lang.Long> modelId = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLink = null;
        OnClickListenerImpl1 modelActionsAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLikes = null;
        java.lang.Long modelIdGet = null;
        java.lang.String modelLinkGet = null;
        OnClickListenerImpl3 modelLikeAndroidViewViewOnClickListener = null;

        // 0xff covers bits 0–7. This block only reads values into locals; the view writes follow
        // after it.
        if ((dirtyFlags & 0xffL) != 0) {


            // When the model is null the listener locals stay null, so the writes below attach
            // null listeners and the four views stop responding to clicks.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (model != null) {
                        // model.reply(view)
                        if (this.mModelReplyAndroidViewViewOnClickListener == null) {
                            this.mModelReplyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the shared instance here because model is non-null.
                        modelReplyAndroidViewViewOnClickListener = this.mModelReplyAndroidViewViewOnClickListener.setValue(model);

                        // model.actions(view)
                        if (this.mModelActionsAndroidViewViewOnClickListener == null) {
                            this.mModelActionsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        modelActionsAndroidViewViewOnClickListener = this.mModelActionsAndroidViewViewOnClickListener.setValue(model);

                        // model.showUser(view)
                        if (this.mModelShowUserAndroidViewViewOnClickListener == null) {
                            this.mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        modelShowUserAndroidViewViewOnClickListener = this.mModelShowUserAndroidViewViewOnClickListener.setValue(model);

                        // model.like(view)
                        if (this.mModelLikeAndroidViewViewOnClickListener == null) {
                            this.mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        modelLikeAndroidViewViewOnClickListener = this.mModelLikeAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                if (model != null) {
                    // read model.isLiked()
                    modelIsLiked = model.isLiked();
                }


                // Moves observer slot 0 onto the current LiveData, or drops it when that is null.
                // Later value changes on it then arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, modelIsLiked);


                if (modelIsLiked != null) {
                    // read model.isLiked().getValue()
                    modelIsLikedGet = modelIsLiked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLiked().getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLiked = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLikedGet);
                // safeUnbox turns a null Boolean into false. A missing model, a missing LiveData
                // or an unset value all end up on the like_outline branch.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsLiked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLiked().getValue()) ? @drawable/like : @drawable/like_outline
                androidxDatabindingViewDataBindingSafeUnboxModelIsLikedBooleanFalseColorLikeDrawableLikeOutline = androidxDatabindingViewDataBindingSafeUnboxModelIsLiked ? R.drawable.like : R.drawable.like_outline;
            }


            if ((dirtyFlags & 0xc2L) != 0) {



                if (model != null) {
                    // read model.getCommentHeader()
                    modelCommentHeader = model.getCommentHeader();
                }


                // Slot 1 follows the header LiveData, so a later change sets bit 0x2.
                updateLiveDataRegistration(1, modelCommentHeader);


                if (modelCommentHeader != null) {
                    // read model.getCommentHeader().getValue()
                    modelCommentHeaderGet = modelCommentHeader.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                if (model != null) {
                    // read model.getContent()
                    modelContent = model.getContent();
                }


                // Slot 2 follows the content LiveData.
                updateLiveDataRegistration(2, modelContent);


                if (modelContent != null) {
                    // read model.getContent().getValue()
                    modelContentGet = modelContent.getValue();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // When the content value is null, user and created stay null, and those nulls
                    // reach BindingUtils and Utils.getRelativeTimeString.
                    if(modelContentGet != null) {
                        // read model.getContent().getValue().getUser()
                        modelContentGetUser = modelContentGet.getUser();
                        // read model.getContent().getValue().getCreated()
                        modelContentGetCreated = modelContentGet.getCreated();
                    }
                }


                    // read com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(model.getContent().getValue().getCreated())
                    utilsGetRelativeTimeStringModelContentGetCreated = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentGetCreated);
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                if (model != null) {
                    // read model.getLink()
                    modelLink = model.getLink();
                }


                // Slot 3 follows the link LiveData.
                updateLiveDataRegistration(3, modelLink);


                if (modelLink != null) {
                    // read model.getLink().getValue()
                    modelLinkGet = modelLink.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                if (model != null) {
                    // read model.getLikes()
                    modelLikes = model.getLikes();
                }


                // Slot 4 follows the likes LiveData.
                updateLiveDataRegistration(4, modelLikes);


                // If the likes LiveData or its value is null, String.valueOf(Object) gives the
                // four-character text "null" for the likes view.
                if (modelLikes != null) {
                    // read model.getLikes().getValue()
                    modelLikesGet = modelLikes.getValue();
                }


                    // read String.valueOf(model.getLikes().getValue())
                    javaLangStringValueOfModelLikesGet = java.lang.String.valueOf(modelLikesGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                if (model != null) {
                    // read model.getId()
                    modelId = model.getId();
                }


                // Slot 5 follows the id LiveData. The LiveData object itself, not just its value,
                // is what goes to the root view further down.
                updateLiveDataRegistration(5, modelId);


                if (modelId != null) {
                    // read model.getId().getValue()
                    modelIdGet = modelId.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // All four listeners are written together under 0xc0, so they always point at the same
            // model.
            this.button3.setOnClickListener(modelReplyAndroidViewViewOnClickListener);
            this.button4.setOnClickListener(modelActionsAndroidViewViewOnClickListener);
            this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The header is written as a CharSequence, which keeps any spans it carries.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentHeader, modelCommentHeaderGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Avatar and full name both read the same Expandable user taken from the content
            // value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.imageView3, modelContentGetUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setCommentText(this.mboundView6, modelContentGet);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.textView13, modelContentGetUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, utilsGetRelativeTimeStringModelContentGetCreated);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, javaLangStringValueOfModelLikesGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes a drawable resource id, either like or like_outline, chosen by the isLiked
            // value.
            this.likes.setDrawableLeft(androidxDatabindingViewDataBindingSafeUnboxModelIsLikedBooleanFalseColorLikeDrawableLikeOutline);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands over the LiveData itself, so the root view can read the id whenever it needs
            // it.
            com.dorretia.ratengoods.content.service.TrackableView.setLiveContentId(this.mboundView0, modelId);
        }
        // Runs only when bit 0x80 is set, as after construction or invalidateAll. The colors are
        // resolved from resources through mboundView6 and converted to ColorStateLists.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView6.setExpandBackgroundTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(mboundView6, R.color.xpalette_surface)));
            this.mboundView6.setTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(mboundView6, R.color.xpalette_text_primary)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the link string, which may be null.
            this.mboundView7.setLink(modelLinkGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to. It is replaced on every rebind through
         * setValue.
         */
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        /**
         * Returns null when given null, so the binding attaches no listener at all rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's like handler.
            this.value.like(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        /**
         * Same pattern as OnClickListenerImpl3, but forwards to reply.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reply(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        /**
         * Same pattern, but forwards to actions.
         */
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actions(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value;
        /**
         * Same pattern, but forwards to showUser.
         */
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLiked()
        flag 1 (0x2L): model.getCommentHeader()
        flag 2 (0x4L): model.getContent()
        flag 3 (0x8L): model.getLink()
        flag 4 (0x10L): model.getLikes()
        flag 5 (0x20L): model.getId()
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): model.isLiked() false ? @drawable/like_outline
        flag 9 (0x200L): model.isLiked() true ? @drawable/like
    flag mapping end*/
}
