/*
 * Binds a ProductViewModel's LiveData values onto the product screen: rating stars, average and
 * count, the user's own rating with its colour and title, the review button text, a price summary
 * block with a loading placeholder and a shimmer view, plus one included article binding. Each
 * observed source owns one bit of mDirtyFlags. setModel, invalidateAll and LiveData change
 * callbacks set bits and request a rebind. executeBindings later takes a snapshot of the bits,
 * re-reads only the marked sources, re-registers their observers and writes the derived values to
 * the views. The included singleArticle binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ShopClient;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;
import com.dorretia.ratengoods.tools.utils.BindingUtils;

import java.math.BigDecimal;

public class FragmentMainProductBindingImpl extends FragmentMainProductBinding  {

    /**
     * Describes the includes in the 42-slot binding array: the view in slot 13 hosts the
     * v_product_article layout, and that layout's binding is stored in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15–41 so mapBindings can place views it finds by id; slots below 15
     * are filled from tagged views or the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(13, 
            new String[] {"v_product_article"},
            new int[] {14},
            new int[] {com.dorretia.ratengoods.R.layout.v_product_article});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.linearLayout, 15);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.my_rating_card, 16);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.buy, 17);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.add_photo, 18);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.add_price, 19);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.add_to_list, 20);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.badges_block, 21);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.badges, 22);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.attributes_title, 23);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.attributes, 24);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.all_attributes, 25);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.product_info, 26);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.manufacturer, 27);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.manufacturer_image, 28);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.manufacturer_name, 29);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.lists_layout, 30);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.lists, 31);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.categories_layout, 32);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.categories_title, 33);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.categories, 34);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.product_articles_title, 35);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.product_articles_show, 36);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.progress, 37);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.articles, 38);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.productInfoLotteryContainer, 39);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.productInfoLottery, 40);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.report_mistake, 41);
    }
    // views
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView1;
    /**
     * Price loading placeholder, whose visibility comes from whether a price summary value exists.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Gets shimmering switched on only when the invalidate-all bit is set.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView11;
    /**
     * Price summary block, visible only when the summary count is above 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Receives either the single-price or the price-range text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the pluralised offer-count text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root hierarchy once and fills a 42-element array by slot, which the
     * private constructor then casts into typed fields.
     */
    public FragmentMainProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observed local fields, slots 0–7 as used by
     * onFieldChange and updateLiveDataRegistration; each cast must match the view type in its slot
     * or construction throws ClassCastException.
     */
    private FragmentMainProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[18]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[19]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[12]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (com.dorretia.ratengoods.ui.common.views.RatioFrameLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.dorretia.ratengoods.databinding.VProductArticleBinding) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // below then attaches this binding to the root view.
        this.addReview.setTag(null);
        this.articlesLayout.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myRating.setTag(null);
        this.myRatingLayout.setTag(null);
        this.myRatingTitle.setTag(null);
        this.rating.setTag(null);
        this.ratingCount.setTag(null);
        this.scrollView.setTag(null);
        // Registers singleArticle as a child binding before the first invalidateAll, which also
        // invalidates it.
        setContainedBinding(singleArticle);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit alone, so the first
        // pass evaluates everything once.
        invalidateAll();
    }

    /**
     * Bit 9 (0x200) is part of every mask in executeBindings, so the next pass recomputes every
     * expression and starts the shimmer; the included binding is invalidated too so both refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        singleArticle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means any dirty bit here or pending bindings in the included article binding;
     * the lock matches the one writers use when setting bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleArticle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 47 is recognised, as the model for setModel; any other id leaves state
     * untouched and returns false. A value for id 47 that is not a ProductViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 8 (0x100), which is part of every LiveData mask, so
     * the next pass fetches all of the model's LiveData again and moves the observers to them. A
     * null model makes every LiveData null, which drops the observers and binds defaults such as
     * rating 0 and "(0)".
     */
    @Override
    public void setModel(@Nullable ProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleArticle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by observer slot, using the same numbers given to
     * updateLiveDataRegistration and listed in the flag mapping; an unknown slot returns false and
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMyRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelPriceSummary((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ShopClient.PriceSummary>) object, fieldId);
            case 3 :
                return onChangeSingleArticle((com.dorretia.ratengoods.databinding.VProductArticleBinding) object, fieldId);
            case 4 :
                return onChangeModelMyRating((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelRateCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelUserReviewId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object change reported for an observed
     * LiveData, by setting that slot's bit and returning true so a rebind is scheduled; any other
     * field id is ignored.
     */
    private boolean onChangeModelMyRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMyRateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceSummary(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ShopClient.PriceSummary> ModelPriceSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the included article a whole-object change sets bit 3, while the pass runs singleArticle
     * at its end whatever bits are set.
     */
    private boolean onChangeSingleArticle(com.dorretia.ratengoods.databinding.VProductArticleBinding SingleArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyRating(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMyRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserReviewId(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelUserReviewId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the expressions whose source bits are dirty, then writes each view under the
     * same mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the lock, so bits set by callbacks during
            // this pass land in the cleared field and trigger another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults that reach a view only when their block ran, because each
        // setter below uses the same mask as that block.
        int modelMyRateColorGetValueInt = 0;
        MutableLiveData<Integer> modelMyRateColor = null;
        int modelRatingGetValueInt = 0;
        MutableLiveData<Integer> modelRating = null;
        MutableLiveData<ShopClient.PriceSummary> modelPriceSummary = null;
        int modelPriceSummaryCount = 0;
        BigDecimal modelPriceSummaryMinPrice = null;
        BigDecimal modelPriceSummaryMaxPrice = null;
        boolean modelPriceSummaryMinPriceEqualsMaxPrice = false;
        int priceLoadingVisibility = 0;
        int priceSummaryVisibility = 0;
        String priceCountText = null;
        String priceSummarySingleText = null;
        String priceSummaryRangeText = null;
        String priceSummaryText = null;
        MutableLiveData<String> modelMyRating = null;
        String modelMyRatingValue = null;
        int myRatingLayoutVisibility = 0;
        String myRatingTitleText = null;
        MutableLiveData<Integer> modelRateCount = null;
        String rateCountText = null;
        MutableLiveData<Long> modelUserReviewId = null;
        String addReviewText = null;
        MutableLiveData<String> modelRateAverage = null;
        String modelRateAverageValue = null;
        ProductViewModel model = mModel;

        // 0x301 joins this source's bit 0x1 with the model bit 0x100 and the invalidate-all bit
        // 0x200; every source block below follows the same pattern.
        if (((dirtyFlags & 0x301L) != 0)) {
                if (model != null) {
                    // read model.myRateColor
                    modelMyRateColor = model.getMyRateColor();
                }
                // Registering on every evaluation moves the observer to whatever LiveData the
                // current model returns, or removes it when that is null.
                updateLiveDataRegistration(0, modelMyRateColor);

                // read model.myRateColor.getValue()
                modelMyRateColorGetValueInt = ViewDataBinding.safeUnbox(modelMyRateColor != null ? modelMyRateColor.getValue() : null);
        }
        if (((dirtyFlags & 0x302L) != 0)) {
                if (model != null) {
                    // read model.rating
                    modelRating = model.getRating();
                }
                updateLiveDataRegistration(1, modelRating);

                // read model.rating.getValue()
                modelRatingGetValueInt = ViewDataBinding.safeUnbox(modelRating != null ? modelRating.getValue() : null);
        }
        if (((dirtyFlags & 0x304L) != 0)) {
                if (model != null) {
                    // read model.priceSummary
                    modelPriceSummary = model.getPriceSummary();
                }
                // Observes the summary in slot 2, so a new summary value marks bit 0x4 and lands
                // in this block again.
                updateLiveDataRegistration(2, modelPriceSummary);

                ShopClient.PriceSummary modelPriceSummaryGetValue = null;
                if (modelPriceSummary != null) {
                    // read model.priceSummary.getValue()
                    modelPriceSummaryGetValue = modelPriceSummary.getValue();
                }
                // Branch bits from 0x400 upward exist only in the local dirtyFlags copy and never
                // reach mDirtyFlags.
                boolean modelPriceSummaryIsNull = modelPriceSummaryGetValue == null;
                if (modelPriceSummaryIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // With no summary value the count stays 0 and both prices stay null.
                if (modelPriceSummaryGetValue != null) {
                    // read model.priceSummary.getValue().count
                    modelPriceSummaryCount = modelPriceSummaryGetValue.getCount();
                    // read model.priceSummary.getValue().maxPrice
                    modelPriceSummaryMaxPrice = modelPriceSummaryGetValue.getMaxPrice();
                    // read model.priceSummary.getValue().minPrice
                    modelPriceSummaryMinPrice = modelPriceSummaryGetValue.getMinPrice();
                }

                // the placeholder stays visible until a price summary arrives
                priceLoadingVisibility = modelPriceSummaryIsNull ? View.VISIBLE : View.GONE;

                mboundView9.getResources().getQuantityString(R.plurals.product_price_summary_count, modelPriceSummaryCount, Integer.valueOf(modelPriceSummaryCount));
                // getQuantityString picks the plural form for the count and passes the count as
                // the format argument; with no summary this formats 0.
                priceCountText = mboundView9.getResources().getQuantityString(R.plurals.product_price_summary_count, modelPriceSummaryCount, Integer.valueOf(modelPriceSummaryCount));

                // read model.priceSummary.getValue().count > 0
                boolean modelPriceSummaryHasCount = modelPriceSummaryCount > 0;
                // A count of 0, including a missing summary, hides the summary block through
                // priceSummaryVisibility.
                if (modelPriceSummaryHasCount) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // BigDecimal.equals also compares scale, so a minimum of 5.0 and a maximum of 5.00
                // count as different and use the range text; a null minimum leaves the flag false.
                if (modelPriceSummaryMinPrice != null) {
                    // read model.priceSummary.getValue().minPrice.equals(model.priceSummary.getValue().maxPrice)
                    modelPriceSummaryMinPriceEqualsMaxPrice = modelPriceSummaryMinPrice.equals(modelPriceSummaryMaxPrice);
                }
                // The branch bit chooses which string is formatted after the batch: min 100 and
                // max 100 set 0x80000 for the single-price text with 100; min 100 and max 250 set
                // 0x40000 for the range text with both; a missing summary also takes the range
                // branch with null prices while the block stays hidden.
                if (modelPriceSummaryMinPriceEqualsMaxPrice) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read model.priceSummary.getValue().count > 0 ? View.VISIBLE : View.GONE
                priceSummaryVisibility = modelPriceSummaryHasCount ? View.VISIBLE : View.GONE;
        }
        // A null own rating hides its layout and titles it with product_rate; any value shows the
        // layout and uses product_my_rating.
        if (((dirtyFlags & 0x310L) != 0)) {
                if (model != null) {
                    // read model.myRating
                    modelMyRating = model.getMyRating();
                }
                updateLiveDataRegistration(4, modelMyRating);

                if (modelMyRating != null) {
                    // read model.myRating.getValue()
                    modelMyRatingValue = modelMyRating.getValue();
                }

                // read model.myRating.getValue() == null
                boolean modelMyRatingIsNull = modelMyRatingValue == null;
                if (modelMyRatingIsNull) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                }

                // read model.myRating.getValue() == null ? View.GONE : View.VISIBLE
                myRatingLayoutVisibility = modelMyRatingIsNull ? View.GONE : View.VISIBLE;

                // read myRatingTitle.getResources().getString(model.myRating.getValue() == null ? R.string.product_rate : R.string.product_my_rating)
                myRatingTitleText = myRatingTitle.getResources().getString(modelMyRatingIsNull ? R.string.product_rate : R.string.product_my_rating);
        }
        // safeUnbox turns a null count into 0, so 12 becomes "(12)" and a missing value becomes
        // "(0)".
        if (((dirtyFlags & 0x320L) != 0)) {
                if (model != null) {
                    // read model.rateCount
                    modelRateCount = model.getRateCount();
                }
                updateLiveDataRegistration(5, modelRateCount);

                // read ("(") + (String.valueOf(model.rateCount.getValue())) + (")")
                rateCountText = "(" + String.valueOf(ViewDataBinding.safeUnbox(modelRateCount != null ? modelRateCount.getValue() : null)) + ")";
        }
        // No review id gives the review button the review string; any id, including 0, gives
        // review_edit.
        if (((dirtyFlags & 0x340L) != 0)) {
                if (model != null) {
                    // read model.userReviewId
                    modelUserReviewId = model.getUserReviewId();
                }
                updateLiveDataRegistration(6, modelUserReviewId);

                Long modelUserReviewIdValue = null;
                if (modelUserReviewId != null) {
                    // read model.userReviewId.getValue()
                    modelUserReviewIdValue = modelUserReviewId.getValue();
                }

                // read model.userReviewId.getValue() == null
                boolean modelUserReviewIdIsNull = modelUserReviewIdValue == null;
                if (modelUserReviewIdIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read (model.userReviewId.getValue()) == (null) ? addReview.getResources().getString(R.string.review) : addReview.getResources().getString(R.string.review_edit)
                addReviewText = modelUserReviewIdIsNull ? addReview.getResources().getString(R.string.review) : addReview.getResources().getString(R.string.review_edit);
        }
        // The average is bound as the model's string, with no formatting here.
        if (((dirtyFlags & 0x380L) != 0)) {
                if (model != null) {
                    // read model.rateAverage
                    modelRateAverage = model.getRateAverage();
                }
                updateLiveDataRegistration(7, modelRateAverage);

                if (modelRateAverage != null) {
                    // read model.rateAverage.getValue()
                    modelRateAverageValue = modelRateAverage.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
            // read mboundView8.getResources().getString(R.string.product_price_summary_single, model.priceSummary.getValue().minPrice)
            priceSummarySingleText = mboundView8.getResources().getString(R.string.product_price_summary_single, modelPriceSummaryMinPrice);
        }
        // Only the string whose branch bit was set gets formatted; both use the prices captured in
        // the 0x304 block.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read mboundView8.getResources().getString(R.string.product_price_summary, model.priceSummary.getValue().minPrice, model.priceSummary.getValue().maxPrice)
            priceSummaryRangeText = mboundView8.getResources().getString(R.string.product_price_summary, modelPriceSummaryMinPrice, modelPriceSummaryMaxPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // Picks between the two texts with the same equality flag that chose which one to
            // format.
            if (modelPriceSummaryMinPriceEqualsMaxPrice) {
                priceSummaryText = priceSummarySingleText;
            } else {
                priceSummaryText = priceSummaryRangeText;
            }
        }
        // Each view write is guarded by its source mask, so views unrelated to the current changes
        // are not written.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.addReview, addReviewText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null rating value reaches the view as 0 through safeUnbox.
            this.mboundView1.setRating(modelRatingGetValueInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The placeholder, the summary block and both texts are updated together from one
            // summary value, so they never show different summaries.
            this.mboundView10.setVisibility(priceLoadingVisibility);
            this.mboundView7.setVisibility(priceSummaryVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, priceSummaryText);
            TextViewBindingAdapter.setText(this.mboundView9, priceCountText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only with the invalidate-all bit, at construction or on an explicit
            // invalidateAll; replacing the model alone does not restart the shimmer.
            BindingUtils.setShimmering(this.mboundView11, true);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Text, visibility and title share the one null test on the own rating, so the layout
            // is hidden exactly when the title says product_rate.
            TextViewBindingAdapter.setText(this.myRating, modelMyRatingValue);
            this.myRatingLayout.setVisibility(myRatingLayoutVisibility);
            TextViewBindingAdapter.setText(this.myRatingTitle, myRatingTitleText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A missing colour becomes 0 through safeUnbox, which as an ARGB int is fully
            // transparent.
            this.myRating.setTextColor(modelMyRateColorGetValueInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The average string goes to the view exactly as the model supplies it.
            TextViewBindingAdapter.setText(this.rating, modelRateAverageValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The count text always has brackets, even when the count falls back to 0.
            TextViewBindingAdapter.setText(this.ratingCount, rateCountText);
        }
        // Runs the included article binding's own pending bindings at the end of every pass.
        executeBindingsOn(singleArticle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.myRateColor
        flag 1 (0x2L): model.rating
        flag 2 (0x4L): model.priceSummary
        flag 3 (0x8L): singleArticle
        flag 4 (0x10L): model.myRating
        flag 5 (0x20L): model.rateCount
        flag 6 (0x40L): model.userReviewId
        flag 7 (0x80L): model.rateAverage
        flag 8 (0x100L): model
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
