/*
 * Connects a product-search filter screen to two view models: a filter-builder model that supplies
 * min/max price text, a filter builder and the selected country and manufacturer lists, and a
 * search model that supplies price bounds and the available countries and manufacturers. Setters
 * and LiveData change callbacks set bits in a shared dirty mask under the instance lock and
 * request a rebind. executeBindings then takes and clears that mask, reads only the values whose
 * bits are set, and pushes them into the views. The two price fields are two-way: watchers
 * installed on the first pass write typed text back into the model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FProductSearchFiltersBuilderBindingImpl extends FProductSearchFiltersBuilderBinding  {

    /**
     * No included layouts, so mapBindings resolves no included bindings by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to slots 11 to 15 of the bindings
        // array; slots 0 to 10 hold the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_builder_root, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.filter_builder_content, 14);
        sViewsWithIds.put(R.id.price_range_error, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView1;
    /**
     * Checked text view for the has-reviews toggle; it is checked when the builder's reviews-from
     * value is non-null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView2;
    /**
     * Row that opens the manufacturer picker; it is clickable unless the search model reports an
     * empty manufacturer map.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows a preview of the manufacturers selected in the model.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row that opens the country picker, with the same clickability rule based on the country map.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows a preview of the countries selected in the model.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mModelResetAndroidViewViewOnClickListener;
    /**
     * Listener holders are each created once, on the first pass where a model exists, and then
     * reused; each later pass only points them at the current model.
     */
    private OnClickListenerImpl1 mModelApplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelToggleHasReviewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelToggleRatingGte3AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelPickCountriesAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelPickManufacturersAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener filterPriceFromAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of filterPriceFrom changes and stores that text in
        // model.minPriceString. It does nothing when the model or that LiveData is null, so typing
        // before a model is set is not recorded.
        @Override
        public void onChange() {
            // Inverse of model.minPriceString.getValue
            //         is model.minPriceString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterPriceFrom);
            // localize variables for thread safety
            // model != null, then model.minPriceString != null
            boolean modelMinPriceStringJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model = mModel;
            // model.minPriceString
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMinPriceString = null;

            // The same boolean is reused: first it checks the model, then the LiveData returned by
            // the model.
            modelMinPriceStringJavaLangObjectNull = (model) != (null);
            if (modelMinPriceStringJavaLangObjectNull) {

                modelMinPriceString = model.getMinPriceString();

                modelMinPriceStringJavaLangObjectNull = (modelMinPriceString) != (null);
                if (modelMinPriceStringJavaLangObjectNull) {

                    // Setting the LiveData fires onChangeModelMinPriceString (bit 0x2), so a later
                    // pass writes this value back into the field.
                    modelMinPriceString.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for filterPriceTo, writing into model.maxPriceString with the
     * same null guards.
     */
    private androidx.databinding.InverseBindingListener filterPriceToAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.maxPriceString.getValue
            //         is model.maxPriceString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterPriceTo);
            // localize variables for thread safety
            // model.maxPriceString != null
            boolean modelMaxPriceStringJavaLangObjectNull = false;
            // model.maxPriceString
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMaxPriceString = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model = mModel;

            // Both guards must pass before the write; a null model or a null maxPriceString drops
            // the edit silently.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMaxPriceString = model.getMaxPriceString();

                modelMaxPriceStringJavaLangObjectNull = (modelMaxPriceString) != (null);
                if (modelMaxPriceStringJavaLangObjectNull) {

                    modelMaxPriceString.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // flag 0x1: model.builder, 0x2: model.minPriceString, 0x4: model.selectedCountries,
    // 0x8: model.maxPriceString, 0x10: model.selectedManufacturers, 0x20: model,
    // 0x40: searchModel, 0x80: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and fills an array of 16 views by tag and by the
     * sViewsWithIds table. The private constructor then hands those views out by index.
     */
    public FProductSearchFiltersBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FProductSearchFiltersBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching localFieldId 0 to 4 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or
        // views end up assigned to the wrong fields.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Once the views are found, their layout tags are cleared; setRootTag below then marks the
        // root view with this binding.
        this.filterApply.setTag(null);
        this.filterBuilderBackdrop.setTag(null);
        this.filterClear.setTag(null);
        this.filterPriceFrom.setTag(null);
        this.filterPriceTo.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80 and schedules the first pass, which fills
        // every view and installs the price text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 rather than OR-ing it in. Every mask that executeBindings tests contains
        // 0x80 (0xa1, 0xa0, 0xa2, 0xe0, 0xc0, 0xa4, 0xa8, 0xb0), so this bit alone refreshes every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change notification until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 selects the filter-builder model and 75 the search model, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false so the caller knows the
        // variable is unknown here.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel) variable);
        }
        else if (75 == variableId) {
            setSearchModel((com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel Model) {
        // Bit 0x20 is part of every model-derived mask, so a new model makes the next pass reread
        // all five LiveData values, re-register their observers and re-point the listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSearchModel(@Nullable com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel SearchModel) {
        // Bit 0x40 appears only in masks 0xc0 and 0xe0, so a new search model refreshes only the
        // price fields' enabled state and hints, and the picker rows' listeners and clickability.
        this.mSearchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 builder, 1
        // minPriceString, 2 selectedCountries, 3 maxPriceString, 4 selectedManufacturers.
        // Returning true reports that the change dirtied this binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBuilder((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter.Builder>) object, fieldId);
            case 1 :
                return onChangeModelMinPriceString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSelectedCountries((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 3 :
                return onChangeModelMaxPriceString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSelectedManufacturers((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBuilder(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter.Builder> Model, int fieldId) {
        // fieldId 0 is the notification for a new LiveData value; it marks bit 0x1 so that only
        // the toggle states are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMinPriceString(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        // Same pattern for the min price text: bit 0x2 causes only filterPriceFrom's text to be
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedCountries(androidx.lifecycle.MutableLiveData<java.lang.String[]> Model, int fieldId) {
        // Bit 0x4 causes only the country preview to be refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxPriceString(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        // Bit 0x8 causes only filterPriceTo's text to be rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedManufacturers(androidx.lifecycle.MutableLiveData<java.lang.String[]> Model, int fieldId) {
        // Bit 0x10 causes only the manufacturer preview to be refreshed.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.minPriceString
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMinPriceString = null;
        // model
        com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model = mModel;
        // model.selectedCountries.getValue()
        java.lang.String[] modelSelectedCountriesGetValue = null;
        // searchbldrvw.getMinPrice() != null
        boolean searchbldrvwGetMinPriceJavaLangObjectNull = false;
        // searchbldrvw.getMaxPrice() != null
        boolean searchbldrvwGetMaxPriceJavaLangObjectNull = false;
        // builder.getReviewsFrom() != null
        boolean builderGetReviewsFromJavaLangObjectNull = false;
        // model.minPriceString.getValue()
        java.lang.String modelMinPriceStringGetValue = null;
        // model.maxPriceString.getValue()
        java.lang.String modelMaxPriceStringGetValue = null;
        // model.builder.getValue()
        com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter.Builder modelBuilderGetValue = null;
        // builder.getRatingFrom() != null
        boolean builderGetRatingFromJavaLangObjectNull = false;
        // searchbldrvw
        com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel searchbldrvw = mSearchModel;
        // model.selectedManufacturers.getValue()
        java.lang.String[] modelSelectedManufacturersGetValue = null;
        // builder
        com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter.Builder builder = null;
        // model.maxPriceString
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMaxPriceString = null;
        // Each listener local stays null when the model is null, so the setter calls below detach
        // the views' listeners.
        OnClickListenerImpl modelResetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelApplyAndroidViewViewOnClickListener = null;
        // builder.getRatingFrom()
        java.lang.Integer builderGetRatingFrom = null;
        // searchbldrvw.getMinPrice()
        java.lang.String searchbldrvwGetMinPrice = null;
        // searchbldrvw.getMaxPrice()
        java.lang.String searchbldrvwGetMaxPrice = null;
        OnClickListenerImpl2 modelToggleHasReviewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelToggleRatingGte3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelPickCountriesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelPickManufacturersAndroidViewViewOnClickListener = null;
        // model.builder
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter.Builder> modelBuilder = null;
        // builder.getReviewsFrom()
        java.lang.Integer builderGetReviewsFrom = null;
        // model.selectedCountries
        androidx.lifecycle.MutableLiveData<java.lang.String[]> modelSelectedCountries = null;
        // model.selectedManufacturers
        androidx.lifecycle.MutableLiveData<java.lang.String[]> modelSelectedManufacturers = null;
        // searchbldrvw.getManufacturers()
        java.util.Map<java.lang.String, java.lang.Long> searchbldrvwGetManufacturers = null;
        // searchbldrvw.getCountries()
        java.util.Map<java.lang.String, java.lang.Long> searchbldrvwGetCountries = null;
        // manufacturers are missing or not empty
        boolean searchbldrvwManufacturersClickable = false;
        // countries are missing or not empty
        boolean searchbldrvwCountriesClickable = false;

        // Every bit in use lies within 0xff, so this block runs on any change. For example, an
        // edit that sets only 0x2 makes only the 0xa2 branch below read data.
        if ((dirtyFlags & 0xffL) != 0) {


                // The builder is reread when it changed (0x1), when the model changed (0x20) or on
                // the initial pass (0x80).
                if ((dirtyFlags & 0xa1L) != 0) {

                        if ((model) != (null)) {
                            // read model.builder
                            modelBuilder = model.getBuilder();
                        }
                    // Registers slot 0 to observe this LiveData and replaces any earlier
                    // registration; a null value stops observing.
                    updateLiveDataRegistration(0, modelBuilder);


                        // read model.builder.getValue()
                        modelBuilderGetValue = (modelBuilder != null) ? modelBuilder.getValue() : null;
                        // builder = model.builder.getValue()
                        builder = modelBuilderGetValue;

                    // With a null builder both Integer reads stay null, so both toggles show
                    // unchecked.
                    if ((builder) != (null)) {
                        // read builder.getReviewsFrom()
                        builderGetReviewsFrom = builder.getReviewsFrom();
                        // read builder.getRatingFrom()
                        builderGetRatingFrom = builder.getRatingFrom();
                    }

                    // builder.getReviewsFrom() != null
                    builderGetReviewsFromJavaLangObjectNull = (builderGetReviewsFrom) != (null);
                    // builder.getRatingFrom() != null
                    builderGetRatingFromJavaLangObjectNull = (builderGetRatingFrom) != (null);

                }
                // Listeners depend only on the model, so they are refreshed on model change or on
                // the first pass.
                if ((dirtyFlags & 0xa0L) != 0) {
                    if ((model) != (null)) {

                        // model.reset(view) method
                        modelResetAndroidViewViewOnClickListener = (((mModelResetAndroidViewViewOnClickListener == null)) ? (mModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mModelResetAndroidViewViewOnClickListener)).setValue(model);


                        // model.apply(view) method
                        modelApplyAndroidViewViewOnClickListener = (((mModelApplyAndroidViewViewOnClickListener == null)) ? (mModelApplyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mModelApplyAndroidViewViewOnClickListener)).setValue(model);


                        // model.toggleHasReviews(view) method
                        modelToggleHasReviewsAndroidViewViewOnClickListener = (((mModelToggleHasReviewsAndroidViewViewOnClickListener == null)) ? (mModelToggleHasReviewsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mModelToggleHasReviewsAndroidViewViewOnClickListener)).setValue(model);


                        // model.toggleRatingGte3(view) method
                        modelToggleRatingGte3AndroidViewViewOnClickListener = (((mModelToggleRatingGte3AndroidViewViewOnClickListener == null)) ? (mModelToggleRatingGte3AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mModelToggleRatingGte3AndroidViewViewOnClickListener)).setValue(model);
                    }
                }
                // Reread on a min price change, a model change or the initial pass; slot 1 is kept
                // in step with the current model's LiveData.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if ((model) != (null)) {
                            // read model.minPriceString
                            modelMinPriceString = model.getMinPriceString();
                        }
                    updateLiveDataRegistration(1, modelMinPriceString);


                        // read model.minPriceString.getValue()
                        modelMinPriceStringGetValue = (modelMinPriceString != null) ? modelMinPriceString.getValue() : null;
                }
                // Mask 0xe0 also includes the search-model bit 0x40. The picker listeners are
                // rebuilt then as well, because the row listener setup below passes both the
                // listener and the search-model clickability together.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if ((model) != (null)) {

                        // model.pickCountries(view) method
                        modelPickCountriesAndroidViewViewOnClickListener = (((mModelPickCountriesAndroidViewViewOnClickListener == null)) ? (mModelPickCountriesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mModelPickCountriesAndroidViewViewOnClickListener)).setValue(model);


                        // model.pickManufacturers(view) method
                        modelPickManufacturersAndroidViewViewOnClickListener = (((mModelPickManufacturersAndroidViewViewOnClickListener == null)) ? (mModelPickManufacturersAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : (mModelPickManufacturersAndroidViewViewOnClickListener)).setValue(model);
                    }
                }
                // Reread on a country selection change (0x4), a model change or the initial pass;
                // slot 2 follows the current LiveData.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if ((model) != (null)) {
                            // read model.selectedCountries
                            modelSelectedCountries = model.getSelectedCountries();
                        }
                    updateLiveDataRegistration(2, modelSelectedCountries);


                        // read model.selectedCountries.getValue()
                        modelSelectedCountriesGetValue = (modelSelectedCountries != null) ? modelSelectedCountries.getValue() : null;
                }
                // Reread on a max price change (0x8), a model change or the initial pass, observed
                // through slot 3.
                if ((dirtyFlags & 0xa8L) != 0) {

                        if ((model) != (null)) {
                            // read model.maxPriceString
                            modelMaxPriceString = model.getMaxPriceString();
                        }
                    updateLiveDataRegistration(3, modelMaxPriceString);


                        // read model.maxPriceString.getValue()
                        modelMaxPriceStringGetValue = (modelMaxPriceString != null) ? modelMaxPriceString.getValue() : null;
                }
                // Reread on a manufacturer selection change (0x10), a model change or the initial
                // pass, observed through slot 4.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if ((model) != (null)) {
                            // read model.selectedManufacturers
                            modelSelectedManufacturers = model.getSelectedManufacturers();
                        }
                    updateLiveDataRegistration(4, modelSelectedManufacturers);


                        // read model.selectedManufacturers.getValue()
                        modelSelectedManufacturersGetValue = (modelSelectedManufacturers != null) ? modelSelectedManufacturers.getValue() : null;
                }
        }
        // Values derived from the search model, computed whenever the model, the search model or
        // the initial bit is set.
        if ((dirtyFlags & 0xe0L) != 0) {

                // Price bounds depend only on the search model, so they are read just for 0x40 or
                // 0x80.
                if ((dirtyFlags & 0xc0L) != 0) {

                    if ((searchbldrvw) != (null)) {
                        // read searchbldrvw.getMinPrice()
                        searchbldrvwGetMinPrice = searchbldrvw.getMinPrice();
                        // read searchbldrvw.getMaxPrice()
                        searchbldrvwGetMaxPrice = searchbldrvw.getMaxPrice();
                    }

                    // searchbldrvw.getMinPrice() != null
                    searchbldrvwGetMinPriceJavaLangObjectNull = (searchbldrvwGetMinPrice) != (null);
                    // searchbldrvw.getMaxPrice() != null
                    searchbldrvwGetMaxPriceJavaLangObjectNull = (searchbldrvwGetMaxPrice) != (null);
                }

                // A row counts as clickable when its map is null or non-empty; only an empty map
                // disables it. For example, countries = {} gives false, while a null search model
                // gives a null map and therefore true.
                if ((searchbldrvw) != (null)) {
                        // read searchbldrvw.getManufacturers()
                        searchbldrvwGetManufacturers = searchbldrvw.getManufacturers();
                        // read searchbldrvw.getCountries()
                        searchbldrvwGetCountries = searchbldrvw.getCountries();
                }

                // read !((searchbldrvw.getManufacturers() != null) ? (searchbldrvw.getManufacturers().isEmpty()) : false)
                searchbldrvwManufacturersClickable = !((searchbldrvwGetManufacturers != null) ? searchbldrvwGetManufacturers.isEmpty() : false);
                // read !((searchbldrvw.getCountries() != null) ? (searchbldrvw.getCountries().isEmpty()) : false)
                searchbldrvwCountriesClickable = !((searchbldrvwGetCountries != null) ? searchbldrvwGetCountries.isEmpty() : false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Listeners may be null here, which removes any previous listener from the buttons and
            // toggles.
            this.filterApply.setOnClickListener(modelApplyAndroidViewViewOnClickListener);
            this.filterClear.setOnClickListener(modelResetAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(modelToggleRatingGte3AndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelToggleHasReviewsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A price field is enabled only when the search model reports the matching bound; a
            // null search model disables both fields. The same bound string is passed to
            // setPriceHint.
            this.filterPriceFrom.setEnabled(searchbldrvwGetMinPriceJavaLangObjectNull);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setPriceHint(this.filterPriceFrom, searchbldrvwGetMinPrice);
            this.filterPriceTo.setEnabled(searchbldrvwGetMaxPriceJavaLangObjectNull);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setPriceHint(this.filterPriceTo, searchbldrvwGetMaxPrice);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Copies the model's min price text into the field; a null value comes from a null
            // model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterPriceFrom, modelMinPriceStringGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on passes carrying 0x80, so each price field gets its watcher from the
            // first pass and again after any invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterPriceFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterPriceFromAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterPriceTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterPriceToAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Copies the model's max price text into filterPriceTo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterPriceTo, modelMaxPriceStringGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // A toggle is checked when the builder holds a non-null lower bound: ratingFrom for
            // the first toggle, reviewsFrom for the second.
            this.mboundView1.setChecked(builderGetRatingFromJavaLangObjectNull);
            this.mboundView2.setChecked(builderGetReviewsFromJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Attaches the picker listener and sets the rows' clickable state from the flags
            // computed above; a null listener leaves a row with no action.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.mboundView3, modelPickManufacturersAndroidViewViewOnClickListener, searchbldrvwManufacturersClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.mboundView5, modelPickCountriesAndroidViewViewOnClickListener, searchbldrvwCountriesClickable);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // Renders the selected manufacturers array, which is null when the model or
                // LiveData is absent, into the preview text.
                com.dorretia.ratengoods.tools.utils.BindingUtils.setListCriteriaPreview(this.mboundView4, modelSelectedManufacturersGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // Renders the selected countries array into its preview text in the same way.
                com.dorretia.ratengoods.tools.utils.BindingUtils.setListCriteriaPreview(this.mboundView6, modelSelectedCountriesGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the model for filterApply's click; setValue returns null for a null model, so the
         * button then gets no listener.
         */
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel viewModel) {
            this.model = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned as non-null, so the model
            // field holds a value here.
            this.model.apply(arg0);
        }
    }
    /**
     * Forwards clicks on the countries row to model.pickCountries, with the same null-model rule
     * in setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model;
        public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel viewModel) {
            this.model = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.pickCountries(arg0);
        }
    }
    /**
     * Forwards clicks on the manufacturers row to model.pickManufacturers.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model;
        public OnClickListenerImpl5 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel viewModel) {
            this.model = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.pickManufacturers(arg0);
        }
    }
    /**
     * Forwards clicks on the has-reviews toggle to model.toggleHasReviews; the checked state then
     * follows through the builder LiveData (bit 0x1).
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel viewModel) {
            this.model = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.toggleHasReviews(arg0);
        }
    }
    /**
     * Forwards clicks on the rating toggle to model.toggleRatingGte3; its checked state is read
     * from builder.getRatingFrom.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model;
        public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel viewModel) {
            this.model = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.toggleRatingGte3(arg0);
        }
    }
    /**
     * Forwards clicks on filterClear to model.reset.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel model;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel viewModel) {
            this.model = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.reset(arg0);
        }
    }
}
