/*
 * Keeps a shop detail layout in step with a ShopDetailViewModel through six LiveData values: a
 * title, three count texts, an average rating text and a table-hiding flag. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads just the affected values, re-registers their observers, and updates
 * text and row visibility. Four InverseBindingListener fields work the other way, copying edits in
 * their TextViews back into the matching MutableLiveData. Every view field is filled once in the
 * constructor from the array that mapBindings returns, and the constructor ends by scheduling the
 * first full bind.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

/**
 * mModel and the public view fields such as rating, shopTitle and coordinator come from
 * AShopDetailBinding; this class adds the views without public fields and all of the binding
 * logic.
 */
public class AShopDetailBindingImpl extends AShopDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each id maps to its index in the bindings array, so bindings[11] is the appbar and
        // bindings[19] the scanner, matching the casts in the private constructor; these views are
        // found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.rating_of, 15);
        sViewsWithIds.put(R.id.image, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.pager, 18);
        sViewsWithIds.put(R.id.scanner, 19);
    }
    // views
    @NonNull
    private final TableLayout mboundView2;
    /**
     * Each suffix is the view's index in the bindings array: TextViews 4, 6 and 8 show
     * reviewsCount, rateCountText and productsCount, and TableRows 3, 5, 7 and 9 are hidden when
     * their value counts as missing, as worked out in executeBindings.
     */
    @NonNull
    private final TableRow mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TableRow mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TableRow mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TableRow mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Fires from the text watcher attached in executeBindings whenever mboundView4's text
        // changes; the current text goes into reviewsCount, and nothing is written while mModel or
        // that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.getReviewsCount().getValue()
            //         is model.getReviewsCount().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel model = mModel;
            // model.getReviewsCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelReviewsCount = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getReviewsCount() != null
            boolean modelReviewsCountJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReviewsCount = model.getReviewsCount();

                modelReviewsCountJavaLangObjectNull = (modelReviewsCount) != (null);
                if (modelReviewsCountJavaLangObjectNull) {




                    // setValue has to run on the main thread, which is where text changes on the
                    // view arrive; observers then set bit 0x10, and the next rebind puts the same
                    // text back into mboundView4.
                    modelReviewsCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the listener above, for mboundView6 and rateCountText, whose change
        // later sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.getRateCountText().getValue()
            //         is model.getRateCountText().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.getRateCountText()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelRateCountText = null;
            // model.getRateCountText() != null
            boolean modelRateCountTextJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRateCountText = model.getRateCountText();

                modelRateCountTextJavaLangObjectNull = (modelRateCountText) != (null);
                if (modelRateCountTextJavaLangObjectNull) {




                    modelRateCountText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView8 and productsCount, whose change later sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of model.getProductsCount().getValue()
            //         is model.getProductsCount().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // model
            com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getProductsCount() != null
            boolean modelProductsCountJavaLangObjectNull = false;
            // model.getProductsCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelProductsCount = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelProductsCount = model.getProductsCount();

                modelProductsCountJavaLangObjectNull = (modelProductsCount) != (null);
                if (modelProductsCountJavaLangObjectNull) {




                    modelProductsCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener ratingandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the rating view and rateAverageProducts; whatever text is typed here is
        // parsed with Double.valueOf on the next rebind to decide the row's visibility.
        @Override
        public void onChange() {
            // Inverse of model.getRateAverageProducts().getValue()
            //         is model.getRateAverageProducts().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rating);
            // localize variables for thread safety
            // model
            com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getRateAverageProducts()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverageProducts = null;
            // model.getRateAverageProducts() != null
            boolean modelRateAverageProductsJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRateAverageProducts = model.getRateAverageProducts();

                modelRateAverageProductsJavaLangObjectNull = (modelRateAverageProducts) != (null);
                if (modelRateAverageProductsJavaLangObjectNull) {




                    modelRateAverageProducts.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags: 0x1 rateCountText, 0x2 productsCount, 0x4 shopTitle, 0x8 rateAverageProducts,
    // 0x10 reviewsCount, 0x20 shouldHideTable, 0x40 model, 0x80 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 20-slot array: indices 11 to 19 come
     * from sViewsWithIds, and 0 to 10 are the root and the views whose tags are cleared in the
     * private constructor.
     */
    public AShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot per LiveData, numbered 0 to 5 as in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.dorretia.ratengoods.ui.common.views.ScannerButton) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Each mapped view's tag is cleared once its reference is stored, and setRootTag below
        // ties the binding to the root view.
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.TableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        this.shopTitle.setTag(null);
        setRootTag(root);
        // No values are shown yet at this point; this sets 0x80 and schedules the first
        // executeBindings, which is also the only pass that attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 is part of every section mask in executeBindings, so any
        // narrower pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; zero means executeBindings has consumed every
        // change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id that setModel also announces through notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel Model) {
        // The field is set before the flag so a bind triggered by the flag sees the new model;
        // 0x40 lies in every section mask, so every value is re-read from the new model and every
        // LiveData slot re-registered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, from 0 for rateCountText
        // to 5 for shouldHideTable; a true return makes the base class schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRateCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProductsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelShopTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRateAverageProducts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelReviewsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelShouldHideTable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper below follows the same rule with its own bit: only a whole-object
     * change (BR._all) marks the value dirty and returns true, while any other field id is
     * ignored.
     */
    private boolean onChangeModelRateCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProductsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelShopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateAverageProducts(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverageProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReviewsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReviewsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldHideTable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelShouldHideTable, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // model
            com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel model = mModel;
            // model.getRateCountText()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelRateCountText = null;
            // model.getRateCountText().getValue()
            java.lang.String modelRateCountTextGetValue = null;
            // model.getRateCountText().getValue() == null
            boolean modelRateCountTextGetValueJavaLangObjectNull_1 = false;
            // model.getRateCountText().getValue().length() == 0
            boolean modelRateCountTextGetValueLength0 = false;
            // (model.getRateCountText().getValue() == null || model.getRateCountText().getValue().length() == 0) ? 8 : 0
            int modelRateCountTextGetValueJavaLangObjectNull88 = 0;
            // model.getProductsCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelProductsCount = null;
            // model.getProductsCount().getValue()
            java.lang.String modelProductsCountGetValue = null;
            // model.getProductsCount().getValue() == null
            boolean modelProductsCountGetValueJavaLangObjectNull_1 = false;
            // model.getProductsCount().getValue() == null ? 8 : 0
            int modelProductsCountGetValueJavaLangObjectNull8 = 0;
            // model.getShopTitle()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelShopTitle = null;
            // model.getShopTitle().getValue()
            java.lang.String modelShopTitleGetValue = null;
            // model.getRateAverageProducts()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverageProducts = null;
            // model.getRateAverageProducts().getValue()
            java.lang.String modelRateAverageProductsGetValue = null;
            // model.getRateAverageProducts().getValue() == null
            boolean modelRateAverageProductsGetValueJavaLangObjectNull_1 = false;
            // Double.valueOf(model.getRateAverageProducts().getValue()) == 0
            boolean modelRateAverageProductsGetValueDoubleParseDoubleInt0 = false;
            // (model.getRateAverageProducts().getValue() == null || Double.valueOf(...) == 0) ? 8 : 0
            int modelRateAverageProductsGetValueJavaLangObjectNull8 = 0;
            // model.getReviewsCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelReviewsCount = null;
            // model.getReviewsCount().getValue()
            java.lang.String modelReviewsCountGetValue = null;
            // model.getReviewsCount().getValue() == null
            boolean modelReviewsCountGetValueJavaLangObjectNull_1 = false;
            // model.getReviewsCount().getValue() == null ? 8 : 0
            int modelReviewsCountGetValueJavaLangObjectNull8 = 0;
            // model.getShouldHideTable()
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelShouldHideTable = null;
            // model.getShouldHideTable().getValue()
            boolean modelShouldHideTableGetValue_1 = false;
            // model.getShouldHideTable().getValue() ? 8 : 0
            int modelShouldHideTableGetValue8 = 0;

        // 0xff covers every bit that onFieldChange, setModel and invalidateAll can set. Each
        // section mask is its own bit plus 0x40 and 0x80, so 0xc1 re-reads rateCountText when it,
        // the model or everything changed.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.getRateCountText()
                        modelRateCountText = model.getRateCountText();
                    }
                    // Registration runs even when the LiveData is null, which releases whatever
                    // slot 0 observed before, for example after setModel(null).
                    updateLiveDataRegistration(0, modelRateCountText);


                    if (modelRateCountText != null) {
                        // read model.getRateCountText().getValue()
                        modelRateCountTextGetValue = modelRateCountText.getValue();
                    }


                    // read model.getRateCountText().getValue() == null
                    modelRateCountTextGetValueJavaLangObjectNull_1 = (modelRateCountTextGetValue) == (null);
                // Bits from 0x100 upward are only ever set on the local copy to record branch
                // outcomes; 0x10000, set when the text is non-null, later guards the length check.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelRateCountTextGetValueJavaLangObjectNull_1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.getProductsCount()
                        modelProductsCount = model.getProductsCount();
                    }
                    updateLiveDataRegistration(1, modelProductsCount);


                    if (modelProductsCount != null) {
                        // read model.getProductsCount().getValue()
                        modelProductsCountGetValue = modelProductsCount.getValue();
                    }


                    // read model.getProductsCount().getValue() == null
                    modelProductsCountGetValueJavaLangObjectNull_1 = (modelProductsCountGetValue) == (null);
                // Only null hides this row: an empty string leaves mboundView7 VISIBLE with blank
                // text.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelProductsCountGetValueJavaLangObjectNull_1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.getProductsCount().getValue() == null ? 8 : 0
                    modelProductsCountGetValueJavaLangObjectNull8 = ((modelProductsCountGetValueJavaLangObjectNull_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The title only feeds text, so no visibility or branch bits are derived from it.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.getShopTitle()
                        modelShopTitle = model.getShopTitle();
                    }
                    updateLiveDataRegistration(2, modelShopTitle);


                    if (modelShopTitle != null) {
                        // read model.getShopTitle().getValue()
                        modelShopTitleGetValue = modelShopTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.getRateAverageProducts()
                        modelRateAverageProducts = model.getRateAverageProducts();
                    }
                    updateLiveDataRegistration(3, modelRateAverageProducts);


                    if (modelRateAverageProducts != null) {
                        // read model.getRateAverageProducts().getValue()
                        modelRateAverageProductsGetValue = modelRateAverageProducts.getValue();
                    }


                    // read model.getRateAverageProducts().getValue() == null
                    modelRateAverageProductsGetValueJavaLangObjectNull_1 = (modelRateAverageProductsGetValue) == (null);
                // 0x400 marks a non-null value and is the bit the Double.valueOf check tests
                // before parsing.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelRateAverageProductsGetValueJavaLangObjectNull_1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.getReviewsCount()
                        modelReviewsCount = model.getReviewsCount();
                    }
                    updateLiveDataRegistration(4, modelReviewsCount);


                    if (modelReviewsCount != null) {
                        // read model.getReviewsCount().getValue()
                        modelReviewsCountGetValue = modelReviewsCount.getValue();
                    }


                    // read model.getReviewsCount().getValue() == null
                    modelReviewsCountGetValueJavaLangObjectNull_1 = (modelReviewsCountGetValue) == (null);
                // As with productsCount, only null hides mboundView3; an empty string keeps the
                // row VISIBLE.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelReviewsCountGetValueJavaLangObjectNull_1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.getReviewsCount().getValue() == null ? 8 : 0
                    modelReviewsCountGetValueJavaLangObjectNull8 = ((modelReviewsCountGetValueJavaLangObjectNull_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.getShouldHideTable()
                        modelShouldHideTable = model.getShouldHideTable();
                    }
                    updateLiveDataRegistration(5, modelShouldHideTable);


                    // read model.getShouldHideTable().getValue()
                    modelShouldHideTableGetValue_1 = ViewDataBinding.safeUnbox(modelShouldHideTable != null ? modelShouldHideTable.getValue() : null);
                // safeUnbox turns a null Boolean, or a null LiveData, into false, so the table
                // stays VISIBLE until shouldHideTable holds true.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelShouldHideTableGetValue_1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read model.getShouldHideTable().getValue() ? 8 : 0
                    modelShouldHideTableGetValue8 = ((modelShouldHideTableGetValue_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // read model.getRateCountText().getValue().length() == 0, only when the value is not null
        modelRateCountTextGetValueLength0 = (dirtyFlags & 0x10000L) != 0
                && (modelRateCountTextGetValue != null ? modelRateCountTextGetValue.length() : 0) == 0;
        // read Double.valueOf(model.getRateAverageProducts().getValue()) == 0, only when the value is not null
        modelRateAverageProductsGetValueDoubleParseDoubleInt0 = (dirtyFlags & 0x400L) != 0
                && ViewDataBinding.safeUnbox(java.lang.Double.valueOf(modelRateAverageProductsGetValue)) == 0.0;

        // The two derived checks just above must come after the section blocks because they read
        // the non-null bits 0x10000 and 0x400; the && keeps length() and Double.valueOf from ever
        // seeing a null, but a non-numeric text such as "abc" makes Double.valueOf throw
        // NumberFormatException out of executeBindings.
        if ((dirtyFlags & 0xc8L) != 0) {
                boolean modelRateAverageProductsHidden = modelRateAverageProductsGetValueJavaLangObjectNull_1
                        || modelRateAverageProductsGetValueDoubleParseDoubleInt0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelRateAverageProductsHidden) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Traced through: null gives GONE without parsing, "0" or "0.00" parse to 0.0 and
                // give GONE, and "4.5" gives VISIBLE for row mboundView9.
                modelRateAverageProductsGetValueJavaLangObjectNull8 = ((modelRateAverageProductsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                boolean modelRateCountTextHidden = modelRateCountTextGetValueJavaLangObjectNull_1
                        || modelRateCountTextGetValueLength0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelRateCountTextHidden) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // rateCountText hides on null or on an empty string: "" has length 0 and gives
                // GONE for mboundView5, while "12" gives VISIBLE.
                modelRateCountTextGetValueJavaLangObjectNull88 = ((modelRateCountTextHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The table's own visibility depends only on shouldHideTable and is set apart from the
        // four row visibilities below.
        if ((dirtyFlags & 0xe0L) != 0) {

                this.mboundView2.setVisibility(modelShouldHideTableGetValue8);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.mboundView3.setVisibility(modelReviewsCountGetValueJavaLangObjectNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelReviewsCountGetValue);
        }
        // Text watchers are attached only on a full rebind (0x80), not when the model changes; the
        // listeners read mModel when they fire, so they follow a new model without being
        // reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rating, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ratingandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.mboundView5.setVisibility(modelRateCountTextGetValueJavaLangObjectNull88);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRateCountTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.mboundView7.setVisibility(modelProductsCountGetValueJavaLangObjectNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelProductsCountGetValue);
        }
        // The rating view shows the raw string; the numeric parse above only decides whether row
        // mboundView9 is shown.
        if ((dirtyFlags & 0xc8L) != 0) {

                this.mboundView9.setVisibility(modelRateAverageProductsGetValueJavaLangObjectNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageProductsGetValue);
        }
        // A null title goes to setText unchanged; no view is hidden for it.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitle, modelShopTitleGetValue);
        }
    }
}
