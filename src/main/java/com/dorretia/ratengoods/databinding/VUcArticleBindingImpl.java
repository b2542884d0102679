/*
 * Binds an article preview row: it maps the inflated views, including two nested social-bar
 * bindings, and copies values from an ArticlePreviewViewModel and two Boolean flags onto them.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and refreshes only the view groups whose
 * masks they hit. The model's content and id LiveData are observed through local field slots 0 and
 * 1, so a new article value or id re-runs only the matching group. The nested bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VUcArticleBindingImpl extends VUcArticleBinding  {

    /**
     * Tells mapBindings that the containers at indexes 2 and 3 each hold one included layout,
     * whose bindings land at indexes 15 and 16 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; they sit at indexes 17 to 19 so the
     * superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // variables
    private OnClickListenerImpl mModelShowUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelShowContentAndroidViewViewOnClickListener;

    static {
        // Twenty slots: indexes 0 to 14 are the tagged views cast in the constructor, 15 and 16
        // are the nested bindings, and 17 to 19 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"v_uc_social_placeholder"},
            new int[] {15},
            new int[] {R.layout.v_uc_social_placeholder});
        sIncludes.setIncludes(3, 
            new String[] {"v_uc_social"},
            new int[] {16},
            new int[] {R.layout.v_uc_social});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_placeholder, 17);
        sViewsWithIds.put(R.id.author_placeholder, 18);
        sViewsWithIds.put(R.id.created, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout placeholderContainer;
    @NonNull
    private final android.widget.LinearLayout socialContainer;
    @NonNull
    private final android.widget.LinearLayout contentContainer;
    @NonNull
    private final android.widget.RelativeLayout userContainer;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    private final android.widget.ImageView logo;
    @NonNull
    private final android.widget.ImageView logoPlaceholder;
    @NonNull
    private final com.google.android.material.button.MaterialButton button;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialBinding social;
    @Nullable
    private final com.dorretia.ratengoods.databinding.VUcSocialPlaceholderBinding socialPlaceholder;
    @Nullable
    private final com.dorretia.ratengoods.content.service.TrackableView trackableView;
    @NonNull
    private final android.widget.TextView previewText;

    /**
     * mapBindings walks the root view tree once and fills the 20-slot array that the private
     * constructor reads by index.
     */
    public VUcArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VUcArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData slots handled in onFieldChange, and each cast
        // index must agree with the slot layout set up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            );
        // Tags are cleared once the views are mapped, so they no longer carry binding markers.
        this.author.setTag(null);
        this.avatar.setTag(null);
        this.trackableView = (com.dorretia.ratengoods.content.service.TrackableView) bindings[0];
        this.trackableView.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.shimmerLayout.setTag(null);
        this.logo = (android.widget.ImageView) bindings[10];
        this.logo.setTag(null);
        this.logoPlaceholder = (android.widget.ImageView) bindings[11];
        this.logoPlaceholder.setTag(null);
        this.button = (com.google.android.material.button.MaterialButton) bindings[12];
        this.button.setTag(null);
        this.title = (android.widget.TextView) bindings[13];
        this.title.setTag(null);
        this.previewText = (android.widget.TextView) bindings[14];
        this.previewText.setTag(null);
        this.placeholderContainer = (android.widget.LinearLayout) bindings[2];
        this.placeholderContainer.setTag(null);
        this.socialPlaceholder = (com.dorretia.ratengoods.databinding.VUcSocialPlaceholderBinding) bindings[15];
        // Registers the nested binding as a child of this one, so it takes part in this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.socialPlaceholder);
        this.socialContainer = (android.widget.LinearLayout) bindings[3];
        this.socialContainer.setTag(null);
        this.social = (com.dorretia.ratengoods.databinding.VUcSocialBinding) bindings[16];
        setContainedBinding(this.social);
        this.userContainer = (android.widget.RelativeLayout) bindings[4];
        this.userContainer.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[9];
        this.contentContainer.setTag(null);
        this.updated.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        // Marks every group dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every group mask in executeBindings (0x27, 0x24, 0x25,
                // 0x26, 0x30, 0x28, 0x20) contains it, so each group runs once; only this bit
                // applies the fixed social-bar options.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated as well, so the whole tree redraws and not only this
        // level.
        socialPlaceholder.invalidateAll();
        social.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts at any level: this binding's own dirty bits or either nested
            // binding's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (social.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47, 39 and 41 route to the typed setters, and any other id returns false to show the
        // layout has no such variable; a value of the wrong type fails its cast with a
        // ClassCastException.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.ArticlePreviewViewModel) variable);
        }
        else if (39 == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.content.ArticlePreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls within the listener, content and id masks (0x24, 0x25, 0x26), so a new
            // model redoes all three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            // Bit 0x8 only feeds the social binding's isPreview, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // Bit 0x10 drives the shimmer and social container visibility, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the nested bindings can observe LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        socialPlaceholder.setLifecycleOwner(lifecycleOwner);
        social.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model's content LiveData and slot 1 its id LiveData, as registered in
        // executeBindings; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Article>) object, fieldId);
            case 1 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        // Only field id 0 sets bit 0x2, which reruns just the trackable-view id group (mask 0x26);
        // any other id reports no change.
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
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Article> ModelContent, int fieldId) {
        // Only field id 0 sets bit 0x1, which reruns the content group (mask 0x25) that reads the
        // title, text, logo, date and user.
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

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks its bits for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> modelId = null;
        java.lang.Boolean isPreview = mIsPreview;
        java.lang.String articlePreviewText = null;
        com.dorretia.ratengoods.content.ArticlePreviewViewModel model = mModel;
        java.lang.String articleTitle = null;
        boolean modelCoverLogoJavaLangObjectNull = false;
        boolean isShimmeringUnboxed = false;
        OnClickListenerImpl modelAndroidViewViewOnClickListener = null;
        java.time.OffsetDateTime modelContentDataPublished = null;
        android.net.Uri modelCoverLogo = null;
        OnClickListenerImpl1 modelAndroidViewViewOnClickListener1 = null;
        java.lang.Boolean isShimmering = mIsShimmering;
        java.lang.String relativeTimeString = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Article modelContentGetValue = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> modelContentUser = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.ArticleContent> modelContentArticle = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.ArticleContent modelContentArticleData = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Article> modelContent1 = null;
        int logoVisibility = 0;
        int logoPlaceholderVisibility = 0;
        int socialContainerVisibility = 0;
        int shimmerLayoutVisibility = 0;

        // 0x27 covers content, id, model and full invalidation; the inner blocks split it further,
        // so a content change alone (0x1) skips the listener and id work.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {

                // With a null model both listeners stay null, which later clears the click
                // handlers on the views.
                if (model != null) {
                    // read model::showUser
                    modelAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                    // read model::showContent
                    modelAndroidViewViewOnClickListener1 = (((mModelShowContentAndroidViewViewOnClickListener == null) ? (mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowContentAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // Each nullable step of model.content.getValue().article.data is checked. A missing
            // model, an empty LiveData or an absent article leaves the text values and logo null
            // instead of throwing.
            if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent1 = model.getContent();
                }
                // Moves slot 0 to the current content LiveData, or to none when it is null, so
                // that swapping models moves observation to the new object.
                updateLiveDataRegistration(0, modelContent1);

                if (modelContent1 != null) {
                    // read model.content.getValue()
                    modelContentGetValue = modelContent1.getValue();
                }
                if (modelContentGetValue != null) {
                    // read model.content.getValue().user
                    modelContentUser = modelContentGetValue.getUser();
                    // read model.content.getValue().article
                    modelContentArticle = modelContentGetValue.getArticle();
                }
                if (modelContentArticle != null) {
                    // read model.content.getValue().article.data
                    modelContentArticleData = modelContentArticle.getData();
                }
                if (modelContentArticleData != null) {
                    articlePreviewText = modelContentArticleData.getPreviewText();
                    modelCoverLogo = modelContentArticleData.getLogo();
                    modelContentDataPublished = modelContentArticleData.getPublished();
                    articleTitle = modelContentArticleData.getTitle();
                }
                // Example: a null logo URI gives the logo GONE and the placeholder VISIBLE; any
                // URI gives the reverse.
                modelCoverLogoJavaLangObjectNull = (modelCoverLogo) != (null);
                // read Utils.getRelativeTimeString(model.content.getValue().article.data.published)
                relativeTimeString = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentDataPublished);
                if (modelCoverLogoJavaLangObjectNull) {
                        dirtyFlags |= 0x800L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x2000L;
                }
                // the logo is shown when present, the placeholder otherwise
                logoVisibility = modelCoverLogoJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                logoPlaceholderVisibility = modelCoverLogoJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The id LiveData is read here to register it in slot 1; the trackable view later
            // receives the LiveData itself, not its current value.
            if ((dirtyFlags & 0x26L) != 0) {

                if (model != null) {
                    // read model.id
                    modelId = model.getId();
                }
                updateLiveDataRegistration(1, modelId);

                if (modelId != null) {
                    // read model.id.getValue()
                    java.lang.Long modelIdGetValue = modelId.getValue();
                }
            }
        }
        // 0x30 means isShimmering changed or a full invalidate; safeUnbox turns a null Boolean
        // into false, so null behaves like not shimmering.
        if ((dirtyFlags & 0x30L) != 0) {

                isShimmeringUnboxed = ViewDataBinding.safeUnbox(isShimmering);
            if(isShimmeringUnboxed) {
                    dirtyFlags |= 0x80L | 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L | 0x100L;
            }

                // read (isShimmering) ? 8 : 0
                socialContainerVisibility = isShimmeringUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (isShimmering) ? 0 : 8
                shimmerLayoutVisibility = isShimmeringUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All content-derived views are written together, even if only one value changed, because
        // they share bit 0x1; null values go to the adapters as they are.
        if ((dirtyFlags & 0x25L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.author, modelContentUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.avatar, modelContentUser);
            this.logo.setVisibility(logoVisibility);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadRoundedImageByUri(this.logo, modelCoverLogo);
            this.logoPlaceholder.setVisibility(logoPlaceholderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewText, articlePreviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updated, relativeTimeString);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelContentUser);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.dorretia.ratengoods.content.service.TrackableView.setLiveContentId(this.trackableView, modelId);
        }
        // While shimmering, the shimmer layout shows and the real social container hides;
        // otherwise the reverse.
        if ((dirtyFlags & 0x30L) != 0) {

            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.shimmerLayout, isShimmering);
            this.socialContainer.setVisibility(socialContainerVisibility);
        }
        // The showContent listener serves both the button and the content container, while
        // showUser serves the user container; the social binding gets the same model.
        if ((dirtyFlags & 0x24L) != 0) {

            this.button.setOnClickListener(modelAndroidViewViewOnClickListener1);
            this.social.setModel(model);
            this.userContainer.setOnClickListener(modelAndroidViewViewOnClickListener);
            this.contentContainer.setOnClickListener(modelAndroidViewViewOnClickListener1);
        }
        // Fixed social-bar options, applied only on full invalidation: likes, share, views and
        // actions are on, comments and bookmarks off, the same for the placeholder and the real
        // bar.
        if ((dirtyFlags & 0x20L) != 0) {

            this.socialPlaceholder.setHasLikes(true);
            this.socialPlaceholder.setHasComments(false);
            this.socialPlaceholder.setHasBookmarks(false);
            this.socialPlaceholder.setHasShare(true);
            this.socialPlaceholder.setHasViews(true);
            this.socialPlaceholder.setHasActions(true);
            this.social.setHasLikes(true);
            this.social.setHasComments(false);
            this.social.setHasBookmarks(false);
            this.social.setHasShare(true);
            this.social.setHasViews(true);
            this.social.setHasActions(true);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.social.setIsPreview(isPreview);
        }
        // The nested bindings run after their variables were set above, so they apply the new
        // values in this same pass.
        executeBindingsOn(socialPlaceholder);
        executeBindingsOn(social);
    }
    /**
     * Forwards clicks to the model's showUser. setValue returns null for a null model, so a view
     * never gets a listener whose model is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.ArticlePreviewViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.ArticlePreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showUser(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to showContent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.ArticlePreviewViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.ArticlePreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showContent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
