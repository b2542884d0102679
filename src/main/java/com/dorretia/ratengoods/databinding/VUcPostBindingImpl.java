/*
 * Binds a post view model to a post card: user header, timestamps, expandable text, link preview,
 * photo composition, product list, social bar and a shimmer placeholder. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads the model's LiveData values for the dirty parts and
 * pushes the results into the views. Each LiveData it reads is registered under a slot number from
 * 0 to 6, so onFieldChange can map a later change back to its dirty bit. Two included layouts are
 * run as child bindings: they get the model and the preview flag, then execute at the end of the
 * same pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Dirty bit layout: 0x1 content, 0x2 id, 0x4 productsAdapter, 0x8 photos, 0x10 text, 0x20 link,
 * 0x40 hasProducts, 0x80 model, 0x100 isPreview, 0x200 isShimmering, and 0x400 full invalidation.
 * Every mask tested in executeBindings includes 0x400, so a full invalidation runs every read and
 * every view update.
 */
public class VUcPostBindingImpl extends VUcPostBinding {

    /**
     * Maps each layout slot that holds an include to the slot where its child binding object is
     * stored in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 23 to match the slot count that mapBindings fills in the public constructor.
        // Slots 0 to 12 are tagged views, 13 and 14 are included bindings, and 15 to 22 are
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The v_uc_social layout included inside slot 2 is stored as a binding in slot 14, which
        // becomes mboundView21. The same pattern puts the photos composition from slot 9 into slot
        // 13.
        sIncludes.setIncludes(2,
            new String[]{"v_uc_social"},
            new int[]{14},
            new int[]{R.layout.v_uc_social});
        sIncludes.setIncludes(9,
            new String[]{"v_uc_photos_composition"},
            new int[]{13},
            new int[]{R.layout.v_uc_photos_composition});
        // Views found by resource id rather than by binding tag. They land in slots 15 to 22 and
        // only reach the superclass fields, so executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_placeholder, 15);
        sViewsWithIds.put(R.id.author_placeholder, 16);
        sViewsWithIds.put(R.id.likes, 17);
        sViewsWithIds.put(R.id.comments_guide, 18);
        sViewsWithIds.put(R.id.comments, 19);
        sViewsWithIds.put(R.id.bookmarks_guide, 20);
        sViewsWithIds.put(R.id.bookmark, 21);
        sViewsWithIds.put(R.id.actions, 22);
    }
    // views
    @NonNull
    private final com.dorretia.ratengoods.content.service.TrackableView mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout mboundView10;
    @NonNull
    private final com.dorretia.ratengoods.content.view.LinkPreviewView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcSocialBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotosCompositionBinding mboundView91;
    // listeners
    private OnClickListenerImpl mModelShowUserAndroidViewViewOnClickListener;
    /**
     * The listener fields start null and are created once, on the first pass that has a non-null
     * model. Later passes reuse the same objects and only swap the model they call into.
     */
    private OnClickListenerImpl1 mModelShowContentAndroidViewViewOnClickListener;
    private OnStateChangeListenerImpl mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 23 entries indexed by
     * slot, which the private constructor then casts into typed fields.
     */
    public VUcPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VUcPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of LiveData observer slots, matching cases 0 to 6 in
        // onFieldChange and the slot numbers used with updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            );
        // mapBindings located these views through their tags. Clearing each tag after capture
        // leaves it free for other use by the views.
        this.author.setTag(null);
        this.avatar.setTag(null);
        this.created.setTag(null);
        this.mboundView0 = (com.dorretia.ratengoods.content.service.TrackableView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorretia.ratengoods.content.view.LinkPreviewView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Included bindings are not tag-cleared. Instead setContainedBinding attaches them to this
        // binding as its children.
        this.mboundView21 = (com.dorretia.ratengoods.databinding.VUcSocialBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.dorretia.ratengoods.databinding.VUcPhotosCompositionBinding) bindings[13];
        setContainedBinding(this.mboundView91);
        this.products.setTag(null);
        this.updated.setTag(null);
        this.userRole.setTag(null);
        // Associates this binding object with the root view, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only the layout's static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any earlier bits. Nothing is lost because 0x400
                // alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, so a full rebind of this card also refreshes the included
        // social and photo layouts.
        mboundView91.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any dirty bits. It
        // checks its own flags first, under the same lock that executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 47, 39 and 41 are the same ids the three setters pass to notifyPropertyChanged. Any
        // other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.post.PostViewModelBase) variable);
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

    /**
     * Only bit 0x80 is set here. On the next pass every mask that includes 0x80 re-reads the new
     * model, re-registers all seven LiveData slots against it and rebuilds the listeners.
     */
    public void setModel(@Nullable com.dorretia.ratengoods.content.post.PostViewModelBase Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100. The next pass runs only the 0x500 branches, which set the text line limit,
     * the TrackableView preview flag and the social child's preview flag. The model-reading block
     * is skipped, since 0x100 & 0x4ff is 0.
     */
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200. A null value is accepted and is treated as false when the pass unboxes it.
     */
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so their LiveData observation
        // follows this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration for that LiveData.
        // Returning true tells the base class the change mattered and a rebind should be
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post>) object, fieldId);
            case 1 :
                return onChangeModelId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeModelProductsAdapter((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.content.post.PostProductsAdapter>) object, fieldId);
            case 3 :
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
            case 4 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelHasProducts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post> ModelContent, int fieldId) {
        // fieldId 0 signals a change of the whole observed value. It is the only change that marks
        // bit 0x1, and the other six handlers follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelId(androidx.lifecycle.LiveData<java.lang.Long> ModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductsAdapter(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.content.post.PostProductsAdapter> ModelProductsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLink(androidx.lifecycle.LiveData<java.lang.String> ModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasProducts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter or LiveData change arriving
        // during this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.post.PostViewModelBase model = mModel;
        boolean isPreview = mIsPreview;
        java.lang.Boolean isShimmering = mIsShimmering;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post> modelContent = null;
        com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post modelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.content.post.PostProductsAdapter> modelProductsAdapter = null;
        com.dorretia.ratengoods.content.post.PostProductsAdapter modelProductsAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelText = null;
        java.lang.CharSequence modelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> modelId = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        android.net.Uri[] modelPhotosGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLink = null;
        java.lang.String modelLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasProducts = null;
        boolean modelHasProductsGetValue = false;
        com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout.OnStateChangeListener modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener = null;
        OnClickListenerImpl modelShowUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelShowContentAndroidViewViewOnClickListener = null;
        java.time.OffsetDateTime modelContentPostCreated = null;
        java.time.OffsetDateTime modelContentPostUpdated = null;
        com.dorretia.ratengoods.network.models.Expandable<com.dorretia.ratengoods.network.client.api.UserContentClient.User> modelContentPostUser = null;
        java.lang.String createdText = null;
        java.lang.String updatedText = null;
        int updatedVisibility = 0;
        int photosVisibility = 0;
        int textVisibility = 0;
        int productsVisibility = 0;
        int textMaxLines = 0;
        int shimmerVisibility = 0;
        int contentVisibility = 0;

        // Guards every read from the model. If only the preview or shimmer bits are dirty, the
        // model's LiveData is neither touched nor re-registered.
        if ((dirtyFlags & 0x4ffL) != 0) {

            // Listeners are bound only when the model is non-null. Otherwise they stay null, and
            // the 0x480 apply step clears the click and state listeners on the views.
            if ((dirtyFlags & 0x480L) != 0) {
                if (model != null) {
                    // read model::report
                    modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener = (((mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener == null) ? (mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener = new OnStateChangeListenerImpl()) : mModelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener).setValue(model));
                    // read model::showUser
                    modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                    // read model::showContent
                    modelShowContentAndroidViewViewOnClickListener = (((mModelShowContentAndroidViewViewOnClickListener == null) ? (mModelShowContentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowContentAndroidViewViewOnClickListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                }
                // This runs even with a null model: registering null for slot 0 drops any observer
                // left on the previous model's content.
                updateLiveDataRegistration(0, modelContent);

                if (modelContent != null) {
                    // read model.content.getValue()
                    modelContentGetValue = modelContent.getValue();
                }

                // With no post value, the creation time, update time and user all stay null and
                // are passed on as null to the formatters and binding helpers.
                if (modelContentGetValue != null) {
                    // read model.content.getValue().created
                    modelContentPostCreated = modelContentGetValue.getCreated();
                    // read model.content.getValue().user
                    modelContentPostUser = modelContentGetValue.getUser();
                    // read model.content.getValue().updated
                    modelContentPostUpdated = modelContentGetValue.getUpdated();
                }

                createdText = com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentPostCreated);
                // The update label is always formatted, even when it will be hidden. Its
                // visibility is decided separately below.
                updatedText = this.updated.getResources().getString(R.string.changed_time,
                        com.dorretia.ratengoods.tools.utils.Utils.getRelativeTimeString(modelContentPostUpdated));
                // the change time is hidden for posts that were never edited or edited within a minute of creation
                updatedVisibility = (modelContentPostUpdated == null
                        || com.dorretia.ratengoods.tools.utils.Utils.getMinutesDiff(modelContentPostCreated, modelContentPostUpdated) < 1)
                        ? View.GONE : View.VISIBLE;
            }
            // The id's LiveData is registered here but never read. The LiveData object itself is
            // handed to TrackableView in the apply phase.
            if ((dirtyFlags & 0x482L) != 0) {
                if (model != null) {
                    // read model.id
                    modelId = model.getId();
                }
                updateLiveDataRegistration(1, modelId);
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (model != null) {
                    // read model.productsAdapter
                    modelProductsAdapter = model.getProductsAdapter();
                }
                updateLiveDataRegistration(2, modelProductsAdapter);

                if (modelProductsAdapter != null) {
                    // read model.productsAdapter.getValue()
                    modelProductsAdapterGetValue = modelProductsAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                updateLiveDataRegistration(3, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }
                // For example, a null array or an empty array hides the photo composition. An
                // array with one or more Uris shows it.
                photosVisibility = (modelPhotosGetValue == null || modelPhotosGetValue.length == 0) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
                updateLiveDataRegistration(4, modelText);

                if (modelText != null) {
                    // read model.text.getValue()
                    modelTextGetValue = modelText.getValue();
                }
                // The length check on the CharSequence means that both an empty value and a null
                // value collapse the text block with GONE.
                textVisibility = (modelTextGetValue == null || modelTextGetValue.length() == 0) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                if (model != null) {
                    // read model.link
                    modelLink = model.getLink();
                }
                updateLiveDataRegistration(5, modelLink);

                if (modelLink != null) {
                    // read model.link.getValue()
                    modelLinkGetValue = modelLink.getValue();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (model != null) {
                    // read model.hasProducts
                    modelHasProducts = model.getHasProducts();
                }
                updateLiveDataRegistration(6, modelHasProducts);

                // safeUnbox turns a missing LiveData or a null value into false. In that case the
                // product list is hidden.
                modelHasProductsGetValue = ViewDataBinding.safeUnbox(modelHasProducts != null ? modelHasProducts.getValue() : null);
                productsVisibility = modelHasProductsGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Depends only on the preview flag, so it runs outside the model guard and also runs when
        // there is no model.
        if ((dirtyFlags & 0x500L) != 0) {
            // previews show at most five lines of text, the full post has no limit
            textMaxLines = isPreview ? 5 : -1;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // A null isShimmering unboxes to false. That shows the content row and hides the
            // shimmer; the two visibilities are always opposite.
            boolean isShimmeringUnboxed = ViewDataBinding.safeUnbox(isShimmering);
            shimmerVisibility = isShimmeringUnboxed ? View.VISIBLE : View.GONE;
            contentVisibility = isShimmeringUnboxed ? View.GONE : View.VISIBLE;
        }
        // Apply phase: each block below re-tests the same mask that computed its values, so a view
        // is only written when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x481L) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setFullName(this.author, modelContentPostUser);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAvatar(this.avatar, modelContentPostUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.created, createdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updated, updatedText);
            this.updated.setVisibility(updatedVisibility);
            com.dorretia.ratengoods.profile.BindingUtils.setUserRole(this.userRole, modelContentPostUser);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Passes the LiveData holder, not its value, so TrackableView receives the live id
            // source, or null when there is no model.
            com.dorretia.ratengoods.content.service.TrackableView.setLiveContentId(this.mboundView0, modelId);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            com.dorretia.ratengoods.content.service.TrackableView.setPreview(this.mboundView0, isPreview);
            this.mboundView10.setMaxLines(textMaxLines);
            this.mboundView21.setIsPreview(isPreview);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView1.setVisibility(shimmerVisibility);
            // The raw Boolean, which may be null, goes to setShimmering after the container's
            // visibility has already been set from the unboxed value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView1, isShimmering);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.mboundView10.setVisibility(textVisibility);
            this.mboundView10.setText(modelTextGetValue);
        }
        // Constant settings that depend on no variable. They run only on a full invalidation: the
        // surface and primary-text colours, and the fixed switches for the social bar.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView10.setExpandBackgroundTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(mboundView10, R.color.xpalette_surface)));
            this.mboundView10.setTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(mboundView10, R.color.xpalette_text_primary)));
            this.mboundView21.setHasActions(true);
            this.mboundView21.setHasBookmarks(false);
            this.mboundView21.setHasComments(true);
            this.mboundView21.setHasLikes(true);
            this.mboundView21.setHasShare(true);
            this.mboundView21.setHasViews(true);
        }
        // With a null model, all three listeners are null here. The header and body then lose
        // their click handlers, and both child bindings receive a null model.
        if ((dirtyFlags & 0x480L) != 0) {
            com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout.setStateListener(this.mboundView10, modelReportComDorretiaRatengoodsUiCommonViewsExpandableTextLayoutOnStateChangeListener);
            this.mboundView21.setModel(model);
            this.mboundView3.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(modelShowContentAndroidViewViewOnClickListener);
            this.mboundView91.setModel(model);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.mboundView11.setLink(modelLinkGetValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Visibility is set on the included layout's root view, so the whole photo composition
            // hides when there are no photos.
            this.mboundView91.getRoot().setVisibility(photosVisibility);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.products.setAdapter(modelProductsAdapterGetValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.products.setVisibility(productsVisibility);
        }
        // Child bindings run last, so the model and preview values pushed into them earlier in
        // this pass are applied in the same frame.
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind through setValue.
         */
        private com.dorretia.ratengoods.content.post.PostViewModelBase value;
        /**
         * Returns null for a null model, so the caller binds no listener rather than one that
         * points at nothing.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.post.PostViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable through an instance that setValue returned, so value was non-null
            // when the listener was attached. The click goes to the model's showUser with the
            // clicked view.
            this.value.showUser(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks on the body container to
     * showContent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.post.PostViewModelBase value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.post.PostViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showContent(arg0);
        }
    }
    /**
     * Forwards state changes of the expandable text to the model's report method. The same
     * null-returning setValue rule decides whether a listener is bound at all.
     */
    public static class OnStateChangeListenerImpl implements com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout.OnStateChangeListener{
        private com.dorretia.ratengoods.content.post.PostViewModelBase value;
        public OnStateChangeListenerImpl setValue(com.dorretia.ratengoods.content.post.PostViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChange(com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout.State arg0) {
            // Receives the new ExpandableTextLayout state and passes it on unchanged.
            this.value.report(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
