/*
 * Binds a ProductListViewModel and a nullable isShimmering flag to a card layout: a
 * CircleImageView loaded from userLogo, texts for userName, userStats, the list name and an item
 * counter, a Chip checked from subscribed, a product RecyclerView, and three included placeholder
 * rows. Setters and change callbacks from the observed LiveData and ObservableBoolean fields only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and pushes only the affected values to the views. The isShimmering flag switches which of
 * two containers is visible and is passed on to the placeholder bindings, whose own pending
 * bindings run at the end of the same pass.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.list.ProductListViewModel;
import com.dorretia.ratengoods.network.models.lists.ProductList;

/**
 * Dirty bit layout: 0x1 to 0x20 are the six observed model fields in registration slots 0 to 5,
 * 0x40 is the model, 0x80 is isShimmering and 0x100 is a full invalidation. Every mask tested in
 * executeBindings is built from these bits.
 */
public class VFeedProductListBindingImpl extends VFeedProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 binding slots. Slot 3, the LinearLayout kept as mboundView3, hosts three
        // includes of the same placeholder layout, and mapBindings places their bindings in slots
        // 14, 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"i_feed_product_list_placeholder", "i_feed_product_list_placeholder", "i_feed_product_list_placeholder"},
            new int[] {14, 15, 16},
            new int[] {com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        // chevron is looked up by id rather than by binding tag and ends up in slot 17, which the
        // private constructor hands to the superclass.
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.chevron, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding mboundView31;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding mboundView32;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelShowListAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelShowUserAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelToggleSubscriptionAndroidViewViewOnClickListener;

    public VFeedProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array that the private
        // constructor casts each view from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VFeedProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots used by onFieldChange and by the registration
        // calls in executeBindings. Slots 17 and 13 become the inherited chevron and products
        // views.
        super(bindingComponent, root, 6
            , (ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view has the tag used to find it cleared once it is held in a field. Every
        // bound view below follows the same pattern.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding) bindings[14];
        // Each included placeholder binding is registered as contained in this one, so it takes
        // part in this binding's rebinding rather than standing alone.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding) bindings[15];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding) bindings[16];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        this.products.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 falls inside every mask tested in
                // executeBindings (0x17f, 0x180 and each 0x1xx), so this single bit forces every
                // block to run.
                mDirtyFlags = 0x100L;
        }
        // The three placeholders keep their own dirty state, so they must be invalidated
        // separately from this binding's flags.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or in any of the three included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 47 and 41 are the BR ids of model and isShimmering. Any other id is left unset and
        // reported as false.
        boolean variableSet = true;
        // 47: model
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.list.ProductListViewModel) variable);
        }
        // 41: isShimmering
        else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.main.list.ProductListViewModel Model) {
        // 0x40 is part of every model-dependent mask. Replacing the model therefore makes the next
        // pass re-read all six observed fields from the new model and re-register them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        // 0x80 only drives the visibility and shimmer block under mask 0x180, where a null value
        // counts as false.
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData is observed under the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings: 0
        // userName, 1 products, 2 list, 3 userLogo, 4 subscribed, 5 userStats. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelProducts((MutableLiveData<ProductListViewModel.ListProductsAdapter>) object, fieldId);
            case 2 :
                return onChangeModelList((MutableLiveData<ProductList>) object, fieldId);
            case 3 :
                return onChangeModelUserLogo((MutableLiveData<Uri>) object, fieldId);
            case 4 :
                return onChangeModelSubscribed((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelUserStats((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(MutableLiveData<CharSequence> ModelUserName, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. The other five handlers below
        // follow the same pattern, each with its own bit, and true reports that this binding is
        // affected.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProducts(MutableLiveData<ProductListViewModel.ListProductsAdapter> ModelProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(MutableLiveData<ProductList> ModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserLogo(MutableLiveData<Uri> ModelUserLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscribed(ObservableBoolean ModelSubscribed, int fieldId) {
        // The ObservableBoolean reports through the same path as the LiveData slots and sets bit
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserStats(LiveData<String> ModelUserStats, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are read and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits for another pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelUserName = null;
        int modelListSize = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelUserLogo = null;
        java.lang.String listNameGetListName = null;
        // The model and the flag are read once into locals, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        com.dorretia.ratengoods.main.list.ProductListViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelUserStats = null;
        ObservableBoolean modelSubscribed = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.list.ProductListViewModel.ListProductsAdapter> modelProducts = null;
        boolean modelSubscribedGet = false;
        com.dorretia.ratengoods.network.models.lists.ProductList modelListGetValue = null;
        android.net.Uri modelUserLogoGetValue = null;
        java.lang.CharSequence modelUserNameGetValue = null;
        java.lang.Boolean isShimmering = mIsShimmering;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.models.lists.ProductList> modelList = null;
        java.lang.String modelUserStatsGetValue = null;
        com.dorretia.ratengoods.main.list.ProductListViewModel.ListProductsAdapter modelProductsGetValue = null;
        int contentVisibility = 0;
        int shimmerVisibility = 0;
        java.lang.String listNameSizeGetResourcesGetStringMainListItemsCounterModelListSize = null;
        android.view.View.OnClickListener modelShowListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelShowUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelToggleSubscriptionAndroidViewViewOnClickListener = null;

        // 0x17f is every bit except 0x80. This section is skipped only when isShimmering is the
        // sole change.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is full invalidation, model and userName. For example, a new userName value
            // sets 0x1, and since 0x1 & 0x141 is non-zero while every other mask here ANDs with
            // 0x1 to zero, only this read and the later mboundView7 text update run.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    // Re-registering slot 0 on each such pass moves observation to the current
                    // model's LiveData. With no model, null is passed.
                    updateLiveDataRegistration(0, modelUserName);


                    // With no model or no LiveData the value stays null, and the text is set to
                    // null.
                    if (modelUserName != null) {
                        // read model.userName.getValue()
                        modelUserNameGetValue = modelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (model != null) {
                        // read model.products
                        modelProducts = model.getProducts();
                    }
                    updateLiveDataRegistration(1, modelProducts);


                    if (modelProducts != null) {
                        // read model.products.getValue()
                        modelProductsGetValue = modelProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (model != null) {
                        // read model.list
                        modelList = model.getList();
                    }
                    updateLiveDataRegistration(2, modelList);


                    if (modelList != null) {
                        // read model.list.getValue()
                        modelListGetValue = modelList.getValue();
                    }

                if ((dirtyFlags & 0x144L) != 0) {

                        // With no list value, the size stays 0 and the name stays null, so the
                        // counter string is still formatted, with 0. A list of size 12 formats it
                        // with 12.
                        if (modelListGetValue != null) {
                            // read model.list.getValue().size
                            modelListSize = modelListGetValue.getSize();
                            // read model.list.getValue().getListName()
                            listNameGetListName = modelListGetValue.getListName();
                        }


                        // read @string/main_list_items_counter
                        listNameSizeGetResourcesGetStringMainListItemsCounterModelListSize = mboundView12.getResources().getString(R.string.main_list_items_counter, modelListSize);
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (model != null) {
                        // read model.userLogo
                        modelUserLogo = model.getUserLogo();
                    }
                    updateLiveDataRegistration(3, modelUserLogo);


                    if (modelUserLogo != null) {
                        // read model.userLogo.getValue()
                        modelUserLogoGetValue = modelUserLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x140L) != 0) {

                        // With a null model the three listener locals stay null, and the later
                        // block clears the click listeners on mboundView10, mboundView5 and
                        // mboundView9.
                        if (model != null) {
                            // read model::showList
                            modelShowListAndroidViewViewOnClickListener = (((mModelShowListAndroidViewViewOnClickListener == null) ? (mModelShowListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowListAndroidViewViewOnClickListener).setValue(model));
                            // read model::showUser
                            modelShowUserAndroidViewViewOnClickListener = (((mModelShowUserAndroidViewViewOnClickListener == null) ? (mModelShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowUserAndroidViewViewOnClickListener).setValue(model));
                            // read model::toggleSubscription
                            modelToggleSubscriptionAndroidViewViewOnClickListener = (((mModelToggleSubscriptionAndroidViewViewOnClickListener == null) ? (mModelToggleSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelToggleSubscriptionAndroidViewViewOnClickListener).setValue(model));
                        }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (model != null) {
                        // read model.subscribed
                        modelSubscribed = model.isSubscribed();
                    }
                    // The ObservableBoolean is registered with updateRegistration rather than the
                    // LiveData variant used for the other slots.
                    updateRegistration(4, modelSubscribed);


                    // The value defaults to false, leaving the chip unchecked, when there is no
                    // model or no ObservableBoolean.
                    if (modelSubscribed != null) {
                        // read model.subscribed.get()
                        modelSubscribedGet = modelSubscribed.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (model != null) {
                        // read model.userStats
                        modelUserStats = model.getUserStats();
                    }
                    updateLiveDataRegistration(5, modelUserStats);


                    if (modelUserStats != null) {
                        // read model.userStats.getValue()
                        modelUserStatsGetValue = modelUserStats.getValue();
                    }
            }
        }
        // 0x180 is full invalidation or an isShimmering change. A model change alone does not
        // touch the visibilities.
        if ((dirtyFlags & 0x180L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShimmering)
                boolean isShimmeringSafeUnbox = ViewDataBinding.safeUnbox(isShimmering);
                if (isShimmeringSafeUnbox) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // shimmer placeholders are shown while loading, the content is hidden
                shimmerVisibility = isShimmeringSafeUnbox ? View.VISIBLE : View.GONE;
                // The two visibilities are always opposite: true gives GONE for content and
                // VISIBLE for the shimmer container, and false gives the reverse.
                contentVisibility = isShimmeringSafeUnbox ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // The three click targets forward to the model's showList, showUser and
            // toggleSubscription.
            this.mboundView10.setOnClickListener(modelShowListAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(modelShowUserAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(modelToggleSubscriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The list name and the formatted counter are written together, because both come from
            // the same list value under mask 0x144.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, listNameGetListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, listNameSizeGetResourcesGetStringMainListItemsCounterModelListSize);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The placeholder drawable is resolved on every pass that touches the logo. It is
            // passed, together with the possibly null Uri, to loadCircleImageByUri.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView6, modelUserLogoGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.product_placeholder_medium_circle_empty));
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelUserStatsGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The adapter is taken directly from the model's products LiveData. A null value
            // leaves the RecyclerView with no adapter.
            this.products.setAdapter(modelProductsGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The chip's checked state follows subscribed.get(), which is false when there is no
            // model.
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelSubscribedGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setVisibility(shimmerVisibility);
            // The raw, possibly null Boolean is passed here and to the three placeholders, unlike
            // the unboxed value used for the visibilities.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.mboundView2, isShimmering);
            mboundView31.setIsShimmering(isShimmering);
            mboundView32.setIsShimmering(isShimmering);
            mboundView33.setIsShimmering(isShimmering);
            this.mboundView4.setVisibility(contentVisibility);
        }
        // These run after the setIsShimmering calls above, so the placeholders apply the new flag
        // in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.list.ProductListViewModel value;
        /**
         * Returns this only for a non-null model, so the result can be set directly as the view's
         * listener. executeBindings calls it only inside its model != null check.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.list.ProductListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model set by the last setValue.
            // The two classes below do the same for showUser and toggleSubscription.
            this.value.showList(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.list.ProductListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.main.list.ProductListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.list.ProductListViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.main.list.ProductListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSubscription(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
