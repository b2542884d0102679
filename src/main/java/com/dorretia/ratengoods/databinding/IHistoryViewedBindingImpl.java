/*
 * Binds one viewed-history row to a HistoryViewedViewModel. The model's seven LiveData fields feed
 * the price, rating, count and title text views, the rating bar and the circular photo, and the
 * model also supplies the row's click handler. Setting the model, or a change in one of the
 * observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the affected fields, moves each observer to
 * the current LiveData and writes the values into the views. The constructor calls invalidateAll,
 * so the first pass refreshes every view.
 */
package com.dorretia.ratengoods.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.history.page.HistoryViewedPage;
import com.dorretia.ratengoods.tools.utils.ImageBindingUtils;
import com.dorretia.ratengoods.ui.common.views.XRatingView;
import com.dorretia.ratengoods.ui.views.CircleImageView;

public class IHistoryViewedBindingImpl extends IHistoryViewedBinding  {

    /**
     * Both tables are null, so mapBindings finds the bound views only through their binding tags,
     * and no included layouts are merged in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final XRatingView mboundView5;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelShowProductOnClickListener;

    // dirty flags
    /* flag mapping
        flag 0 (0x1L): model.avgPrice
        flag 1 (0x2L): model.rating
        flag 2 (0x4L): model.photo
        flag 3 (0x8L): model.ratesCount
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model.rateColor
        flag 6 (0x40L): model.rateAverage
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 8 views indexed by binding tag; the
     * private constructor below casts each slot to its view type.
     */
    public IHistoryViewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IHistoryViewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 gives one observer slot per LiveData field, matching
        // localFieldId 0 to 6 in onFieldChange; slots 4, 2, 6 and 3 become the superclass's
        // averagePrice, photo, rating and title views.
        super(bindingComponent, root, 7
            , (TextView) bindings[4]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Each view's tag is reset to null once mapping has read it, so no view keeps its binding
        // tag after construction.
        this.averagePrice.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (XRatingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.rating.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that later lookups from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x100 is enough, because every mask tested in executeBindings
                // includes 0x100, so the next pass updates all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 47 selects the model variable; any other id returns false, telling the caller this
        // layout has no such variable.
        if (47 == variableId) {
            setModel((HistoryViewedPage.HistoryViewedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HistoryViewedPage.HistoryViewedViewModel Model) {
        // The model is stored before its bit 0x80 is set, so the rebind that requestRebind
        // schedules reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must keep that 0 to 6 order; returning true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAvgPrice((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelRating((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelPhoto((MediatorLiveData<Uri>) object, fieldId);
            case 3 :
                return onChangeModelRatesCount((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelTitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeModelRateColor((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeModelRateAverage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the field dirty; any other id is
     * ignored and returns false.
     */
    private boolean onChangeModelAvgPrice(LiveData<String> ModelAvgPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRating(LiveData<Integer> ModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoto(MediatorLiveData<Uri> ModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRatesCount(LiveData<String> ModelRatesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateColor(LiveData<Integer> ModelRateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateAverage(LiveData<String> ModelRateAverage, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives while
        // binding runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelRatingValue = 0;
        int modelRateColorValue = 0;
        String modelRatesCountValue = null;
        String modelRateAverageValue = null;
        String modelTitleValue = null;
        String modelAvgPriceValue = null;
        HistoryViewedPage.HistoryViewedViewModel model = mModel;
        Uri modelPhotoValue = null;
        OnClickListenerImpl modelShowProductOnClickListener = null;

        // 0x1ff covers all nine flag bits, so values are read whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask joins one field bit with the model bit 0x80 and the full-refresh bit
            // 0x100: for price, 0x1 + 0x80 + 0x100 = 0x181. A price-only change (dirty 0x1)
            // re-reads just the price, while a new model re-reads every field.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> modelAvgPrice = null;
                if (model != null) {
                    modelAvgPrice = model.getAvgPrice();
                }
                // Registration runs even with a null LiveData, so the observer leaves the previous
                // model's field; slot 0 matches case 0 in onFieldChange.
                updateLiveDataRegistration(0, modelAvgPrice);
                if (modelAvgPrice != null) {
                    modelAvgPriceValue = modelAvgPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> modelRating = ((model != null) ? (model.getRating()) : (null));
                updateLiveDataRegistration(1, modelRating);
                // safeUnbox turns a null or unset Integer into 0, so the rating bar gets 0 instead
                // of an unboxing exception.
                modelRatingValue = ViewDataBinding.safeUnbox(modelRating != null ? modelRating.getValue() : null);
            }
            // The listener depends only on the model (0x80, 0x100). With a null model the local
            // stays null, and the listener is cleared on mboundView1 below.
            if ((dirtyFlags & 0x180L) != 0 && model != null) {
                // reuse the cached click listener, binding it to the current model
                OnClickListenerImpl modelShowProductOnClickListenerInt = mModelShowProductOnClickListener;
                if (modelShowProductOnClickListenerInt == null) {
                    modelShowProductOnClickListenerInt = new OnClickListenerImpl();
                    mModelShowProductOnClickListener = modelShowProductOnClickListenerInt;
                }
                // setValue returns the cached instance only for a non-null model; the one instance
                // is rebound to each new model rather than replaced.
                modelShowProductOnClickListener = modelShowProductOnClickListenerInt.setValue(model);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MediatorLiveData<Uri> modelPhoto = null;
                if (model != null) {
                    modelPhoto = model.getPhoto();
                }
                updateLiveDataRegistration(2, modelPhoto);
                if (modelPhoto != null) {
                    modelPhotoValue = modelPhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> modelRatesCount = null;
                if (model != null) {
                    modelRatesCount = model.getRatesCount();
                }
                updateLiveDataRegistration(3, modelRatesCount);
                if (modelRatesCount != null) {
                    modelRatesCountValue = modelRatesCount.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> modelTitle = null;
                if (model != null) {
                    modelTitle = model.getTitle();
                }
                updateLiveDataRegistration(4, modelTitle);
                if (modelTitle != null) {
                    modelTitleValue = modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Integer> modelRateColor = ((model != null) ? (model.getRateColor()) : (null));
                updateLiveDataRegistration(5, modelRateColor);
                modelRateColorValue = ViewDataBinding.safeUnbox(modelRateColor != null ? modelRateColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> modelRateAverage = null;
                if (model != null) {
                    modelRateAverage = model.getRateAverage();
                }
                updateLiveDataRegistration(6, modelRateAverage);
                if (modelRateAverage != null) {
                    modelRateAverageValue = modelRateAverage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.averagePrice, modelAvgPriceValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView1.setOnClickListener(modelShowProductOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView5.setRating(modelRatingValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelRatesCountValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The placeholder drawable is looked up from the photo view's context on every photo
            // refresh and passed to the loader together with the Uri, which may be null.
            ImageBindingUtils.loadCircleImageByUri(this.photo, modelPhotoValue, AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.product_placeholder_medium_circle_empty));
        }
        // The rating text view takes its text from rateAverage and its colour from rateColor under
        // separate masks, so either one can change alone.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.rating, modelRateAverageValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // An unset rateColor unboxes to 0, which as an ARGB int is fully transparent text.
            this.rating.setTextColor(modelRateColorValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.title, modelTitleValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to; executeBindings sets it through setValue.
         */
        private HistoryViewedPage.HistoryViewedViewModel value;
        public OnClickListenerImpl setValue(HistoryViewedPage.HistoryViewedViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's showProduct.
            this.value.showProduct(arg0); 
        }
    }
}
