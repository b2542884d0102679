/*
 * Binds a ProductViewModel into the product reviews card header, which holds an average rating
 * text and its color, a rating view, a bracketed total count, a five-row histogram of per-star
 * counts and a write-review button. The model's six LiveData sources are observed under local
 * field ids 0 to 5. A change sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the sources whose bits are set and pushes the
 * results into the views. setModel sets bit 0x40 and invalidateAll sets 0x80, and every update
 * mask includes 0x80, so a full invalidation refreshes every view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VXproductReviewsCardHeaderBindingImpl extends VXproductReviewsCardHeaderBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves slots 20 to 23 of the bindings array for the views carrying these ids;
        // executeBindings never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 20);
        sViewsWithIds.put(R.id.histogram_header, 21);
        sViewsWithIds.put(R.id.toggle, 22);
        sViewsWithIds.put(R.id.histogram, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields below form the histogram in rows of three: rating view, bar and count
     * text. Views 4 to 6 are the five-star row, 7 to 9 four stars, 10 to 12 three stars, 13 to 15
     * two stars and 16 to 18 one star, as the fixed star values in executeBindings show, while
     * mboundView1 shows the model's rating.
     */
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView13;
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.dorretia.ratengoods.databinding.VXproductReviewsCardHeaderBindingImpl.OnClickListenerImpl mModelWriteReviewAndroidViewViewOnClickListener;

    /**
     * Resolves the layout's 24 views into an array indexed 0 to 23 and hands it to the private
     * constructor, which picks each view by its slot.
     */
    public VXproductReviewsCardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VXproductReviewsCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local fields and matches ids 0 to 5 handled by onFieldChange; the
        // remaining arguments pass the views the base class keeps as fields, each taken from its
        // slot in bindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TableLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            );
        // Clearing each view's tag after fetching it removes the lookup tag that mapBindings used
        // to find the view, leaving that tag null.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        this.ratingCount.setTag(null);
        // Stores this binding on the root view, and the following invalidateAll schedules the
        // first full bind, so the views are filled even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x80 rather than adding to them. Because every mask tested in
     * executeBindings includes 0x80, the next pass recomputes every value and also writes the
     * fixed star labels, which only 0x80 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true from any recorded change until executeBindings takes the bits; reading under the
     * same lock the writers use keeps the check consistent with them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, which goes to setModel; any other id returns false and changes
     * nothing. setModel passes the same id to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x40, so the rebind that follows reads the new model. A
     * null model is accepted: executeBindings then shows zero counts, "(0)", a null average text,
     * and a visible write-review button with no click listener.
     */
    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 is ratesStats, 1 the product
     * entity, 2 rating, 3 rateColor, 4 rateCount and 5 rateAverage. Any other id returns false and
     * sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRatesStats((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeModelProduct((com.dorretia.ratengoods.tools.OnceLiveData<com.dorretia.ratengoods.network.models.catalog.Product>) object, fieldId);
            case 2 :
                return onChangeModelRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelRateCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to fieldId 0, meaning the whole LiveData value changed, and
     * then sets the bit of its source, from 0x1 here up to 0x20 for rateAverage. Returning true
     * tells the caller that a rebind is needed.
     */
    private boolean onChangeModelRatesStats(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, java.lang.Integer>> ModelRatesStats, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelProduct(com.dorretia.ratengoods.tools.OnceLiveData<com.dorretia.ratengoods.network.models.catalog.Product> ModelProduct, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRating, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModelRateCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving while views are
     * being written sets fresh bits and causes another pass instead of being lost. Values are then
     * computed only in blocks whose mask hits a copied bit. The writes at the end use the same
     * masks, so a view is touched only when one of its sources, the model or everything was
     * invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.product.viewmodel.ProductViewModel model = mModel;
        com.dorretia.ratengoods.databinding.VXproductReviewsCardHeaderBindingImpl.OnClickListenerImpl modelWriteReviewAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, java.lang.Integer>> modelRatesStats = null;
        java.util.Map<java.lang.Integer, java.lang.Integer> modelRatesStatsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateCount = null;
        java.lang.Integer modelRateCountValue = null;
        int modelRateCountSafeUnbox = 0;
        java.lang.String modelRateCountString = null;
        java.lang.Integer modelRatesStatsGet1 = null;
        java.lang.Integer modelRatesStatsGet2 = null;
        java.lang.Integer modelRatesStatsGet3 = null;
        java.lang.Integer modelRatesStatsGet4 = null;
        java.lang.Integer modelRatesStatsGet5 = null;
        int modelRatesStatsGet1SafeUnbox = 0;
        int modelRatesStatsGet2SafeUnbox = 0;
        int modelRatesStatsGet3SafeUnbox = 0;
        int modelRatesStatsGet4SafeUnbox = 0;
        int modelRatesStatsGet5SafeUnbox = 0;
        java.lang.String modelRatesStatsGet1String = null;
        java.lang.String modelRatesStatsGet2String = null;
        java.lang.String modelRatesStatsGet3String = null;
        java.lang.String modelRatesStatsGet4String = null;
        java.lang.String modelRatesStatsGet5String = null;
        boolean modelRatesStatsGet1IsIncomplete = false;
        boolean modelRatesStatsGet2IsIncomplete = false;
        boolean modelRatesStatsGet3IsIncomplete = false;
        boolean modelRatesStatsGet4IsIncomplete = false;
        boolean modelRatesStatsGet5IsIncomplete = false;
        android.graphics.drawable.Drawable modelRatesStatsGet1HistogramDrawable = null;
        android.graphics.drawable.Drawable modelRatesStatsGet2HistogramDrawable = null;
        android.graphics.drawable.Drawable modelRatesStatsGet3HistogramDrawable = null;
        android.graphics.drawable.Drawable modelRatesStatsGet4HistogramDrawable = null;
        android.graphics.drawable.Drawable modelRatesStatsGet5HistogramDrawable = null;
        com.dorretia.ratengoods.tools.OnceLiveData<com.dorretia.ratengoods.network.models.catalog.Product> modelProduct = null;
        com.dorretia.ratengoods.network.models.catalog.Product modelProductValue = null;
        long modelProductUserReviewId = 0L;
        boolean modelProductUserReviewIdEq0 = false;
        int modelProductUserReviewIdEq0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRating = null;
        int modelRatingSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
        int modelRateColorSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverage = null;
        java.lang.String modelRateAverageValue = null;

        // If none of the low eight bits is set, nothing is read here, and every write below also
        // needs one of those bits, so the pass leaves the views as they are.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd1 stands for ratesStats, rateCount, the model or full invalidation. The histogram
            // depends on both the per-star counts and the total, so a change to either recomputes
            // counts, bar maximums and drawables together.
            if ((dirtyFlags & 0xd1L) != 0) {

                if (model != null) {
                    // read model.ratesStats
                    modelRatesStats = model.getRatesStats();
                    // read model.rateCount
                    modelRateCount = model.getRateCount();
                }
                // A null source is registered when the model is null. Each registration follows
                // the getter's current result, so after switching models, slots 0 and 4 observe
                // the new LiveData objects.
                updateLiveDataRegistration(0, modelRatesStats);
                updateLiveDataRegistration(4, modelRateCount);


                if (modelRatesStats != null) {
                    // read model.ratesStats.getValue()
                    modelRatesStatsValue = modelRatesStats.getValue();
                }
                if (modelRateCount != null) {
                    // read model.rateCount.getValue()
                    modelRateCountValue = modelRateCount.getValue();
                }


                // Reads keys 1 to 5 from the map. A missing key, or a null map, leaves that count
                // null, which safeUnbox below turns into 0.
                if (modelRatesStatsValue != null) {
                    // read model.ratesStats.getValue().get(1..5)
                    modelRatesStatsGet1 = modelRatesStatsValue.get(1);
                    modelRatesStatsGet5 = modelRatesStatsValue.get(5);
                    modelRatesStatsGet4 = modelRatesStatsValue.get(4);
                    modelRatesStatsGet3 = modelRatesStatsValue.get(3);
                    modelRatesStatsGet2 = modelRatesStatsValue.get(2);
                }


                // safeUnbox maps null to 0, so with no data every count and the total are 0. Then
                // no bar is incomplete because 0 < 0 is false, and each bar gets the complete
                // drawable with a maximum of 0.
                modelRateCountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRateCountValue);
                modelRatesStatsGet1SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRatesStatsGet1);
                modelRatesStatsGet5SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRatesStatsGet5);
                modelRatesStatsGet4SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRatesStatsGet4);
                modelRatesStatsGet3SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRatesStatsGet3);
                modelRatesStatsGet2SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRatesStatsGet2);

                // Count texts are built only when ratesStats, the model or everything changed. A
                // change to rateCount alone reaches this block through 0xd1 but leaves the texts
                // null, and the text writes below run under the same 0xc1 mask, so in that case
                // those views are not touched.
                if (((dirtyFlags & 0xc1L) != 0)) {
                        modelRatesStatsGet1String = java.lang.String.valueOf(modelRatesStatsGet1SafeUnbox);
                        modelRatesStatsGet5String = java.lang.String.valueOf(modelRatesStatsGet5SafeUnbox);
                        modelRatesStatsGet4String = java.lang.String.valueOf(modelRatesStatsGet4SafeUnbox);
                        modelRatesStatsGet3String = java.lang.String.valueOf(modelRatesStatsGet3SafeUnbox);
                        modelRatesStatsGet2String = java.lang.String.valueOf(modelRatesStatsGet2SafeUnbox);
                }


                // a bar is incomplete while its count is below the total rate count
                modelRatesStatsGet1IsIncomplete = (modelRatesStatsGet1SafeUnbox) < (modelRateCountSafeUnbox);
                modelRatesStatsGet5IsIncomplete = (modelRatesStatsGet5SafeUnbox) < (modelRateCountSafeUnbox);
                modelRatesStatsGet4IsIncomplete = (modelRatesStatsGet4SafeUnbox) < (modelRateCountSafeUnbox);
                modelRatesStatsGet3IsIncomplete = (modelRatesStatsGet3SafeUnbox) < (modelRateCountSafeUnbox);
                modelRatesStatsGet2IsIncomplete = (modelRatesStatsGet2SafeUnbox) < (modelRateCountSafeUnbox);
            if((dirtyFlags & 0xd1L) != 0) {
                if(modelRatesStatsGet1IsIncomplete) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xd1L) != 0) {
                if(modelRatesStatsGet5IsIncomplete) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xd1L) != 0) {
                if(modelRatesStatsGet4IsIncomplete) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xd1L) != 0) {
                if(modelRatesStatsGet3IsIncomplete) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xd1L) != 0) {
                if(modelRatesStatsGet2IsIncomplete) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Worked example: with rateCount 10 and ratesStats {5=10, 4=0}, the five-star bar
                // mboundView5 gets progress 10 of 10 and histogram_complete. The four-star bar
                // mboundView8 gets 0 of 10 and histogram_incomplete. Each drawable is loaded
                // against the bar that will show it.
                modelRatesStatsGet1HistogramDrawable = ((modelRatesStatsGet1IsIncomplete) ? (getDrawableFromResource(this.mboundView17, R.drawable.histogram_incomplete)) : (getDrawableFromResource(this.mboundView17, R.drawable.histogram_complete)));
                modelRatesStatsGet5HistogramDrawable = ((modelRatesStatsGet5IsIncomplete) ? (getDrawableFromResource(this.mboundView5, R.drawable.histogram_incomplete)) : (getDrawableFromResource(this.mboundView5, R.drawable.histogram_complete)));
                modelRatesStatsGet4HistogramDrawable = ((modelRatesStatsGet4IsIncomplete) ? (getDrawableFromResource(this.mboundView8, R.drawable.histogram_incomplete)) : (getDrawableFromResource(this.mboundView8, R.drawable.histogram_complete)));
                modelRatesStatsGet3HistogramDrawable = ((modelRatesStatsGet3IsIncomplete) ? (getDrawableFromResource(this.mboundView11, R.drawable.histogram_incomplete)) : (getDrawableFromResource(this.mboundView11, R.drawable.histogram_complete)));
                modelRatesStatsGet2HistogramDrawable = ((modelRatesStatsGet2IsIncomplete) ? (getDrawableFromResource(this.mboundView14, R.drawable.histogram_incomplete)) : (getDrawableFromResource(this.mboundView14, R.drawable.histogram_complete)));

                // The bracketed total is built only when rateCount, the model or everything
                // changed; rateCount 37 becomes "(37)", and a null count becomes "(0)".
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read "(" + model.rateCount + ")"
                    modelRateCountString = "(" + java.lang.String.valueOf(modelRateCountSafeUnbox) + ")";
                }
            }
            // 0xc2 stands for the product entity, the model or full invalidation; this block
            // decides whether the write-review button is shown.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (model != null) {
                    // read model.entity
                    modelProduct = model.getEntity();
                }
                updateLiveDataRegistration(1, modelProduct);


                if (modelProduct != null) {
                    // read model.product.getValue()
                    modelProductValue = modelProduct.getValue();
                }
                // With no product value the id stays 0L, so the button shows. A product whose
                // userReviewId is 42 makes it GONE.
                if (modelProductValue != null) {
                    // read userReviewId
                    modelProductUserReviewId = modelProductValue.getUserReviewId();
                }
                // read userReviewId == 0
                modelProductUserReviewIdEq0 = ((modelProductUserReviewId) == (0L));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelProductUserReviewIdEq0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read userReviewId == 0 ? View.VISIBLE : View.GONE
                    modelProductUserReviewIdEq0ViewVISIBLEViewGONE = ((modelProductUserReviewIdEq0) ? (View.VISIBLE) : (View.GONE));
            }
            // The rating is read only for its own bit, the model or full invalidation, and a null
            // value reaches mboundView1 as 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.rating
                        modelRating = model.getRating();
                    }
                    updateLiveDataRegistration(2, modelRating);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.rating.getValue())
                    modelRatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRating != null ? modelRating.getValue() : null);
            }
            // One listener object is created and reused across passes, and setValue points it at
            // the current model. With a null model this block leaves the local null, so the
            // button's listener is cleared.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (model != null) {
                    // read model::writeReview
                    modelWriteReviewAndroidViewViewOnClickListener = (((mModelWriteReviewAndroidViewViewOnClickListener == null) ? (mModelWriteReviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelWriteReviewAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // A null rateColor value unboxes to 0, which setTextColor takes as a fully transparent
            // color.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.rateColor
                        modelRateColor = model.getRateColor();
                    }
                    updateLiveDataRegistration(3, modelRateColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.rateColor.getValue())
                    modelRateColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRateColor != null ? modelRateColor.getValue() : null);
            }
            // The average is passed on as the LiveData's string without change, and a null value
            // stays null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.rateAverage
                        modelRateAverage = model.getRateAverage();
                    }
                    updateLiveDataRegistration(5, modelRateAverage);


                    if (modelRateAverage != null) {
                        // read model.rateAverage.getValue()
                        modelRateAverageValue = modelRateAverage.getValue();
                    }
            }
        }
        // Writes run after all values are computed, each under the mask of the block that produced
        // its value, so a view only ever receives a value computed in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.action.setOnClickListener(modelWriteReviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.action.setVisibility(modelProductUserReviewIdEq0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView1.setRating(modelRatingSafeUnbox);
        }
        // The star labels of the five rows are fixed, so they are written only on full
        // invalidation; setModel alone does not rewrite them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setRating(3);
            this.mboundView13.setRating(2);
            this.mboundView16.setRating(1);
            this.mboundView4.setRating(5);
            this.mboundView7.setRating(4);
        }
        // Each bar's maximum is the total rate count, so a bar's filled share is its star count
        // over the total; rateCount 20 with four five-star ratings fills that bar to 4 of 20.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView11.setMax(modelRateCountSafeUnbox);
            this.mboundView14.setMax(modelRateCountSafeUnbox);
            this.mboundView17.setMax(modelRateCountSafeUnbox);
            this.mboundView5.setMax(modelRateCountSafeUnbox);
            this.mboundView8.setMax(modelRateCountSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, modelRateCountString);
        }
        // Progress and count text are paired per row: mboundView11 and mboundView12 carry the
        // three-star count, 14 and 15 two stars, 17 and 18 one star, 5 and 6 five stars, and 8 and
        // 9 four stars.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setProgress(modelRatesStatsGet3SafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelRatesStatsGet3String);
            this.mboundView14.setProgress(modelRatesStatsGet2SafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelRatesStatsGet2String);
            this.mboundView17.setProgress(modelRatesStatsGet1SafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelRatesStatsGet1String);
            this.mboundView5.setProgress(modelRatesStatsGet5SafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRatesStatsGet5String);
            this.mboundView8.setProgress(modelRatesStatsGet4SafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelRatesStatsGet4String);
        }
        // Drawables are swapped under 0xd1 because completeness depends on the total as well as on
        // the per-star count.
        if ((dirtyFlags & 0xd1L) != 0) {

            this.mboundView11.setProgressDrawable(modelRatesStatsGet3HistogramDrawable);
            this.mboundView14.setProgressDrawable(modelRatesStatsGet2HistogramDrawable);
            this.mboundView17.setProgressDrawable(modelRatesStatsGet1HistogramDrawable);
            this.mboundView5.setProgressDrawable(modelRatesStatsGet5HistogramDrawable);
            this.mboundView8.setProgressDrawable(modelRatesStatsGet4HistogramDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rating.setTextColor(modelRateColorSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose writeReview runs on click; it is replaced on each pass where the model
         * or full invalidation bit is set.
         */
        private com.dorretia.ratengoods.product.viewmodel.ProductViewModel value;
        /**
         * Returns this so that executeBindings can assign and use the listener in one expression,
         * or null for a null model so that no listener is installed.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.ProductViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        /**
         * Forwards the clicked view to the model's writeReview. value is already set when the
         * button holds this listener, because setValue returns this only for a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.writeReview(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ratesStats
        flag 1 (0x2L): model.product
        flag 2 (0x4L): model.rating
        flag 3 (0x8L): model.rateColor
        flag 4 (0x10L): model.rateCount
        flag 5 (0x20L): model.rateAverage
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.ratesStats.get(5) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 9 (0x200L): model.ratesStats.get(5) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 10 (0x400L): model.ratesStats.get(2) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 11 (0x800L): model.ratesStats.get(2) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 12 (0x1000L): model.ratesStats.get(1) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 13 (0x2000L): model.ratesStats.get(1) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 14 (0x4000L): model.product.userReviewId == 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.product.userReviewId == 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.ratesStats.get(4) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 17 (0x20000L): model.ratesStats.get(4) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 18 (0x40000L): model.ratesStats.get(3) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
        flag 19 (0x80000L): model.ratesStats.get(3) < model.rateCount ? @drawable/histogram_incomplete : @drawable/histogram_complete
    flag mapping end*/
}
