/*
 * Binds an article preview card in a feed to an ArticlePreviewViewModel plus two Boolean flags,
 * one for showing the author row and one for featured styling. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind, and changes to the model's content and id LiveData set bits
 * through onFieldChange. executeBindings then snapshots and clears the flags, recomputes only the
 * values whose input bits are set, and pushes them into the captured views and the included
 * featured-social binding, whose pending work it runs last. Click listeners are cached objects
 * that forward clicks to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.ArticlePreviewViewModel;
import com.dorretia.ratengoods.content.service.TrackableView;
import com.dorretia.ratengoods.network.client.api.UserContentClient;
import com.dorretia.ratengoods.network.models.Expandable;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.tools.utils.ImageBindingUtils;
import com.dorretia.ratengoods.tools.utils.Utils;

import java.time.OffsetDateTime;

/**
 * Views are taken once in the constructor from the mapped bindings array and are afterwards only
 * updated in executeBindings.
 */
public class IFeedContentArticleBindingImpl extends IFeedContentArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots describe the layout's bound views; slot 2, a LinearLayout, includes the
        // v_uc_social_featured layout, whose binding lands in slot 15 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, new String[]{"v_uc_social_featured"}, new int[]{15}, new int[]{R.layout.v_uc_social_featured});
        // No views are captured by id alone, so every view field below comes from a bound slot.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included featured layout; it keeps its own dirty state, so invalidation,
     * lifecycle owner and pending-binding checks are forwarded to it.
     */
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    // listeners
    private OnClickListenerImpl mModelShowUserOnClickListener;
    /**
     * Both listeners are created lazily on the first bind with a non-null model and reused
     * afterwards; only their target model is swapped.
     */
    private OnClickListenerImpl1 mModelShowContentOnClickListener;

    /**
     * Pending change bits: 0x1 content LiveData, 0x2 id LiveData, 0x4 model, 0x8 isShowingUser,
     * 0x10 isFeatured, 0x20 full invalidation; higher bits are only ever set on the local copy
     * inside executeBindings. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public IFeedContentArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 16-slot array, including the included
        // layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IFeedContentArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the model's content LiveData and
        // slot 1 for its id LiveData, matching onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.content.service.TrackableView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView)bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView)bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView)bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View)bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorretia.ratengoods.databinding.VUcSocialFeaturedBinding) bindings[15];
        // Registers the included binding as a child of this one; unlike the plain views, its tag
        // is not cleared.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View)bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh because every group test in
                // executeBindings except the 0x2000 one includes that bit (0x24, 0x25, 0x26, 0x27,
                // 0x28, 0x30, 0x38, 0x20).
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, since its flags are separate from these.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 47 the model, 42 isShowingUser, 37 isFeatured; any other id
        // returns false so the caller knows it does not apply here. A wrong object type for a
        // known id throws ClassCastException.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.ArticlePreviewViewModel) variable);
        }
        else if (42 == variableId) {
            setIsShowingUser((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsFeatured((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model does not register LiveData observers; that happens in executeBindings
     * through updateLiveDataRegistration once bit 0x4 makes the content and id groups run.
     */
    public void setModel(@Nullable com.dorretia.ratengoods.content.ArticlePreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Null is allowed and is treated as false by the Boolean.TRUE.equals checks in
     * executeBindings.
     */
    public void setIsShowingUser(@Nullable java.lang.Boolean IsShowingUser) {
        this.mIsShowingUser = IsShowingUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the featured group: badge view, included layout visibility, image height
     * and, with isShowingUser, the divider.
     */
    public void setIsFeatured(@Nullable java.lang.Boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included layout is observed with the same owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Article>) object, fieldId);
            case 1 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Article> ModelContent, int fieldId) {
        // Only fieldId 0, the LiveData value itself, sets bit 0x1, so the content group reruns on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        // Bit 0x2 reruns only the id group and the TrackableView update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means changes arriving during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so a setter running meanwhile cannot change them
        // halfway through the pass.
        ArticlePreviewViewModel model = mModel;
        Boolean isShowingUser = mIsShowingUser;
        Boolean isFeatured = mIsFeatured;
        OnClickListenerImpl modelShowUserListener = null;
        OnClickListenerImpl1 modelShowContentListener = null;
        ArticlePreviewViewModel boundModel = null;
        MutableLiveData<UserContentClient.UserContent.Article> modelContentGet = null;
        UserContentClient.UserContent.Article userContent = null;
        Expandable<UserContentClient.User> userContentGetUser = null;
        Expandable<UserContentClient.ArticleContent> userContentGetArticle = null;
        OffsetDateTime userContentGetCreated = null;
        UserContentClient.ArticleContent articleContent = null;
        LiveData<Long> modelIdGet = null;
        String relativeTimeString = null;
        String articleContentGetTitle = null;
        String articleContentGetPreviewText = null;
        Uri articleContentGetLogo = null;
        int logoVisibility = 0;
        int logoPlaceholderVisibility = 0;
        boolean isShowingUserBoolean = false;
        int userVisibility = 0;
        int featuredVisibility = 0;
        float imageHeight = 0;
        boolean notFeatured = false;
        int dividerVisibility = 0;

        // 0x27 covers the model, both LiveData bits and full invalidation; each sub-block below
        // then tests only the bits it depends on.
        if ((dirtyFlags & 0x27L) != 0) {
            // Listeners are rebound only when the model changed or on full invalidation; with a
            // null model both listeners and boundModel stay null, which removes the click handlers
            // and clears the included layout's model.
            if ((dirtyFlags & 0x24L) != 0 && model != null) {
                if (mModelShowUserOnClickListener == null) {
                    mModelShowUserOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null model, so a view never gets a listener without
                // a target.
                modelShowUserListener = mModelShowUserOnClickListener.setValue(model);
                if (mModelShowContentOnClickListener == null) {
                    mModelShowContentOnClickListener = new OnClickListenerImpl1();
                }
                modelShowContentListener = mModelShowContentOnClickListener.setValue(model);
                boundModel = model;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read ModelContent
                    modelContentGet = model.getContent();
                }
                // Re-registers slot 0 on the current content LiveData, or drops it when null, so a
                // new model's content is observed and the old one is no longer.
                updateLiveDataRegistration(0, modelContentGet);

                if (modelContentGet != null) {
                    // read ModelContent.value
                    userContent = modelContentGet.getValue();
                }

                // Every read is null-guarded, so a missing model, content value or article leaves
                // the derived fields null and those nulls are passed on to the views.
                if (userContent != null) {
                    // read UserContent.user
                    userContentGetUser = userContent.getUser();
                    // read UserContent.article
                    userContentGetArticle = userContent.getArticle();
                    // read UserContent.created
                    userContentGetCreated = userContent.getCreated();
                }
                if (userContentGetArticle != null) {
                    // read Expandable.data
                    articleContent = userContentGetArticle.getData();
                }

                // Called even when created is null; how null is shown is up to
                // Utils.getRelativeTimeString.
                relativeTimeString = Utils.getRelativeTimeString(userContentGetCreated);

                if (articleContent != null) {
                    // read ArticleContent.previewText
                    articleContentGetPreviewText = articleContent.getPreviewText();
                    // read ArticleContent.logo
                    articleContentGetLogo = articleContent.getLogo();
                    // read ArticleContent.title
                    articleContentGetTitle = articleContent.getTitle();
                }
                // Exactly one of logo and placeholder is visible: with a logo Uri the logo view is
                // VISIBLE and the placeholder GONE, with no logo the reverse.
                boolean articleContentGetLogoNotNull = articleContentGetLogo != null;
                boolean articleContentGetLogoNull = articleContentGetLogo == null;
                if (articleContentGetLogoNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (articleContentGetLogoNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read (ArticleContent.logo != null) ? View.VISIBLE : View.GONE
                logoVisibility = articleContentGetLogoNotNull ? View.VISIBLE : View.GONE;
                // read (ArticleContent.logo == null) ? View.VISIBLE : View.GONE
                logoPlaceholderVisibility = articleContentGetLogoNull ? View.VISIBLE : View.GONE;
            }
            // Runs on a model change, id LiveData change or full invalidation; re-registering slot
            // 1 keeps the TrackableView on the current model's id.
            if ((dirtyFlags & 0x26L) != 0) {
                if (model != null) {
                    // read ModelId
                    modelIdGet = model.getId();
                }
                updateLiveDataRegistration(1, modelIdGet);
                if (modelIdGet != null) {
                    // read ModelId.value
                    modelIdGet.getValue();
                }
            }
        }
        // 0x38 is showing user, featured or full invalidation; the divider depends on both flags,
        // so the showing-user value is computed whenever either of them changes.
        if ((dirtyFlags & 0x38L) != 0) {
                // read Boolean.TRUE.equals(IsShowingUser)
                isShowingUserBoolean = java.lang.Boolean.TRUE.equals(isShowingUser);
            if ((dirtyFlags & 0x28L) != 0) {
                if(isShowingUserBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if(isShowingUserBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (!Boolean.TRUE.equals(IsShowingUser)) ? View.GONE : View.VISIBLE
            if ((dirtyFlags & 0x28L) != 0 && !isShowingUserBoolean) {
                userVisibility = View.GONE;
            }
            else {
                userVisibility = View.VISIBLE;
            }
        }
        // Featured picks the image container height from one of two dimension resources and shows
        // the featured views; null counts as not featured.
        if ((dirtyFlags & 0x30L) != 0) {
                // read Boolean.TRUE.equals(IsFeatured)
                boolean isFeaturedBoolean = java.lang.Boolean.TRUE.equals(isFeatured);
            if ((dirtyFlags & 0x30L) != 0) {
                if(isFeaturedBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read (Boolean.TRUE.equals(IsFeatured)) ? View.VISIBLE : View.GONE
            featuredVisibility = isFeaturedBoolean ? View.VISIBLE : View.GONE;
            // read (Boolean.TRUE.equals(IsFeatured)) ? imageContainer.resources.getDimension(R.dimen.feed_content_uc_photo_height_featured) : imageContainer.resources.getDimension(R.dimen.feed_content_uc_photo_height)
            imageHeight = isFeaturedBoolean
                    ? mboundView4.getResources().getDimension(R.dimen.feed_content_uc_photo_height_featured)
                    : mboundView4.getResources().getDimension(R.dimen.feed_content_uc_photo_height);
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
                // read Boolean.TRUE.equals(IsFeatured)
                boolean isFeaturedBoolean = java.lang.Boolean.TRUE.equals(isFeatured);
            // notFeatured matters only for the divider, and only when the author row is shown,
            // which is what bit 0x2000 records from the block above.
            if ((dirtyFlags & 0x30L) != 0) {
                if(isFeaturedBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read !Boolean.TRUE.equals(IsFeatured)
            notFeatured = !isFeaturedBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // read (Boolean.TRUE.equals(IsShowingUser) && !Boolean.TRUE.equals(IsFeatured)) ? View.VISIBLE : View.GONE
            boolean showDivider = isShowingUserBoolean ? notFeatured : false;
            // Example: showing user true and featured false gives a VISIBLE divider; showing user
            // false gives GONE whatever featured is.
            if(showDivider) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x26L) != 0) {
            // Passes the id LiveData itself rather than its current value; it is null when there
            // is no model.
            TrackableView.setLiveContentId(this.mboundView1, modelIdGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null model these calls pass null, removing the click handlers from the author
            // row and the content area.
            this.mboundView10.setOnClickListener(modelShowUserListener);
            this.mboundView21.setModel(boundModel);
            this.mboundView3.setOnClickListener(modelShowContentListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView10.setVisibility(userVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // All content-derived views are updated together under 0x25; null user or article
            // values are passed straight to the helpers.
            BindingUtils.setAvatar(this.mboundView11, userContentGetUser);
            BindingUtils.setFullName(this.mboundView12, userContentGetUser);
            TextViewBindingAdapter.setText(this.mboundView13, relativeTimeString);
            this.mboundView5.setVisibility(logoVisibility);
            // The load is called even with a null Uri, while the visibility set just above already
            // hides this view in that case.
            ImageBindingUtils.loadCenteredImageByUri(this.mboundView5, articleContentGetLogo);
            this.mboundView6.setVisibility(logoPlaceholderVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, articleContentGetTitle);
            TextViewBindingAdapter.setText(this.mboundView8, articleContentGetPreviewText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView14.setVisibility(featuredVisibility);
            // The included layout's root follows the same featured visibility as the badge view.
            this.mboundView21.getRoot().setVisibility(featuredVisibility);
            BindingUtils.setLayoutHeight(this.mboundView4, imageHeight);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A fixed value with no variable behind it, so it is pushed only on full invalidation.
            this.mboundView21.setHasComments(false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView9.setVisibility(dividerVisibility);
        }
        // Runs the included binding's pending work in this same pass, after its model and
        // visibility were set above.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; replaced on each rebind with a non-null model.
         */
        private com.dorretia.ratengoods.content.ArticlePreviewViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.ArticlePreviewViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's showUser.
            this.value.showUser(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.ArticlePreviewViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.ArticlePreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's showContent.
            this.value.showContent(arg0);
        }
    }
}
