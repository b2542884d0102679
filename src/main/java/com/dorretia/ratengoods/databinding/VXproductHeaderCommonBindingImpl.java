/*
 * Binds a product header layout to the ProductViewModel in mModel. Setting the model or any of its
 * nine observed LiveData values ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose mask matches. The
 * constructor finds the views through mapBindings, hands them to the base class and calls
 * invalidateAll, so the first pass writes every view. Two reusable click listeners pass taps on
 * the image, gallery counter, name and add-name views to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class VXproductHeaderCommonBindingImpl extends VXproductHeaderCommonBinding {

  /**
   * There are no included layouts, so null goes to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps three view ids that carry no binding expression to slots 8, 9 and 10 of the bindings
    // array, after the eight bound views in slots 0 to 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView5, 8);
    sViewsWithIds.put(R.id.price_symbol, 9);
    sViewsWithIds.put(R.id.textView6, 10);
  }
  // variables
  private com.dorretia.ratengoods.databinding.VXproductHeaderCommonBindingImpl.OnClickListenerImpl mModelOnGalleryClickAndroidViewViewOnClickListener;
  /**
   * Both listener fields are created lazily in executeBindings and reused on later passes,
   * re-pointed at the current model each time.
   */
  private com.dorretia.ratengoods.databinding.VXproductHeaderCommonBindingImpl.OnClickListenerImpl1 mModelAddNameAndroidViewViewOnClickListener;
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x400 before any
   * pass runs. Bits 0x1 to 0x100 mark the nine LiveData fields in local-field order, 0x200 marks a
   * new model and 0x400 a full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public VXproductHeaderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for an 11-slot array: eight bound views plus the three ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private VXproductHeaderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of observed local fields, and it matches ids 0 to 8 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 9
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the tag that mapBindings read on each bound view, once that view has been found.
    this.addProductName.setTag(null);
    this.galleryCounter.setTag(null);
    this.image.setTag(null);
    this.name.setTag(null);
    this.price.setTag(null);
    this.productCard.setTag(null);
    this.rating.setTag(null);
    this.ratingOf.setTag(null);
    // Ties this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    // Setting 0x400 matches every mask in executeBindings, because each mask includes that bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x400 alone already selects every view block and earlier
        // bits need not be kept.
        mDirtyFlags = 0x400L;
    }
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one left by a field change that has not been
      // bound yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8, the same id setModel passes to notifyPropertyChanged, is accepted. Any
    // other id returns false and changes nothing. A value of the wrong type for id 8 throws
    // ClassCastException at the cast.
    if (8 == variableId) {
      setModel((com.dorretia.ratengoods.product.viewmodel.ProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model) {
    // mModel is written before the dirty bit is set, so the next executeBindings reads the new
    // model.
    this.mModel = Model;
    synchronized(this) {
      // 0x200 is part of every view mask (0x6xx), so a new model, null included, refreshes all
      // views and re-registers all nine LiveData observers.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and slot n
    // maps to dirty bit 1<<n. For example, slot 3 (priceAverage) sets 0x8. Unknown ids return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelHasName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelGalleryStats((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelPhotos((com.dorretia.ratengoods.tools.OnceLiveData<java.util.List<android.net.Uri>>) object, fieldId);
      case 3 :
        return onChangeModelPriceAverage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
      case 4 :
        return onChangeModelProductTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeModelProductTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeModelHasGallery((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 8 :
        return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelHasName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasName, int fieldId) {
    // Only BR._all, a change to the whole value, marks the field dirty, and returning true reports
    // that a rebind is due. Any other fieldId returns false and leaves the flags alone. The eight
    // handlers below follow the same rule, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelGalleryStats(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGalleryStats, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPhotos(com.dorretia.ratengoods.tools.OnceLiveData<java.util.List<android.net.Uri>> ModelPhotos, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPriceAverage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPriceAverage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelProductTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelProductTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelProductTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProductTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelHasGallery(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasGallery, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during the pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local starts as null, 0 or false. When the model is null, these defaults are what reach
    // the views.
    int modelHasNameGoneViewGone = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelGalleryStats = null;
    java.lang.String modelGalleryStatsGetValue = null;
    com.dorretia.ratengoods.tools.OnceLiveData<java.util.List<android.net.Uri>> modelPhotos = null;
    java.util.List<android.net.Uri> modelPhotosGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelPriceAverage = null;
    java.lang.CharSequence modelPriceAverageGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelProductTitleColor = null;
    int modelProductTitleColorSafeUnbox = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelProductTitle = null;
    java.lang.String modelProductTitleGetValue = null;
    int modelHasGalleryGoneViewGone = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
    int modelRateColorSafeUnbox = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverage = null;
    java.lang.String modelRateAverageGetValue = null;
    com.dorretia.ratengoods.product.viewmodel.ProductViewModel model = mModel;
    boolean modelHasNameBooleanFalse = false;
    java.lang.Boolean modelHasNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasName = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasGallery = null;
    java.lang.Boolean modelHasGalleryGetValue = null;
    boolean modelHasGalleryBooleanFalse = false;
    com.dorretia.ratengoods.databinding.VXproductHeaderCommonBindingImpl.OnClickListenerImpl modelOnGalleryClickAndroidViewViewOnClickListener = null;
    com.dorretia.ratengoods.databinding.VXproductHeaderCommonBindingImpl.OnClickListenerImpl1 modelAddNameAndroidViewViewOnClickListener = null;

    // 0x7ff covers bits 0x1 through 0x400, so a pass with none of them set writes nothing.
    if ((dirtyFlags & 0x7ffL) != 0) {


        // Runs when hasName changed (0x1), the model changed (0x200) or everything was invalidated
        // (0x400). Each later block pairs its own field bit with 0x600 in the same way.
        if ((dirtyFlags & 0x601L) != 0) {
                if (model != null) {
                    // read model.hasName
                    modelHasName = model.getHasName();
                }
                // Re-registers slot 0 on the current LiveData. When the model is null, null is
                // passed, which drops the previous observer.
                updateLiveDataRegistration(0, modelHasName);


                // A null LiveData or a null value leaves modelHasNameGetValue null, and safeUnbox
                // turns that into false, so addProductName ends up VISIBLE.
                if (modelHasName != null) {
                    // read model.hasName.getValue()
                    modelHasNameGetValue = modelHasName.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasName.getValue())
                modelHasNameBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNameGetValue);
            if((dirtyFlags & 0x601L) != 0) {
                // The 0x1000 or 0x800 bit lands only in the local copy, recording which branch of
                // hasName was taken. mDirtyFlags never receives it.
                if(modelHasNameBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasName.getValue()) ? View.GONE : View.VISIBLE
        modelHasNameGoneViewGone = ((modelHasNameBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Slot 1 and bit 0x2. The string may be null and is passed as it is to setText.
        if ((dirtyFlags & 0x602L) != 0) {

                if (model != null) {
                    // read model.galleryStats
                    modelGalleryStats = model.getGalleryStats();
                }
                updateLiveDataRegistration(1, modelGalleryStats);


                if (modelGalleryStats != null) {
                    // read model.galleryStats.getValue()
                    modelGalleryStatsGetValue = modelGalleryStats.getValue();
                }
        }

        // Slot 6 and bit 0x40.
        if ((dirtyFlags & 0x640L) != 0) {

                if (model != null) {
                    // read model.hasGallery
                    modelHasGallery = model.getHasGallery();
                }
                updateLiveDataRegistration(6, modelHasGallery);


                // Here true shows galleryCounter, the reverse of hasName. A null LiveData or value
                // unboxes to false, so the counter becomes GONE.
                if (modelHasGallery != null) {
                    // read model.hasGallery.getValue()
                    modelHasGalleryGetValue = modelHasGallery.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasGallery.getValue())
                modelHasGalleryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelHasGalleryGetValue);
            if((dirtyFlags & 0x640L) != 0) {
                if(modelHasGalleryBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasGallery.getValue()) ? View.VISIBLE : View.GONE
        modelHasGalleryGoneViewGone = ((modelHasGalleryBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Slot 2 and bit 0x4. The list read from the OnceLiveData may be null and reaches
        // setGallery unchanged.
        if ((dirtyFlags & 0x604L) != 0) {

                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                updateLiveDataRegistration(2, modelPhotos);


                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }
        }

        if ((dirtyFlags & 0x608L) != 0) {

                if (model != null) {
                    // read model.priceAverage
                    modelPriceAverage = model.getPriceAverage();
                }
                updateLiveDataRegistration(3, modelPriceAverage);


                if (modelPriceAverage != null) {
                    // read model.priceAverage.getValue()
                    modelPriceAverageGetValue = modelPriceAverage.getValue();
                }
        }

        // Slot 4 and bit 0x10. A null LiveData or value unboxes to 0, and that 0 goes straight to
        // setTextColor.
        if ((dirtyFlags & 0x610L) != 0) {

                if (model != null) {
                    // read model.productTitleColor
                    modelProductTitleColor = model.getProductTitleColor();
                }
                updateLiveDataRegistration(4, modelProductTitleColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.productTitleColor.getValue())
                modelProductTitleColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelProductTitleColor != null ? modelProductTitleColor.getValue() : null);
        }
        // Slot 5 and bit 0x20.
        if ((dirtyFlags & 0x620L) != 0) {

                if (model != null) {
                    // read model.productTitle
                    modelProductTitle = model.getProductTitle();
                }
                updateLiveDataRegistration(5, modelProductTitle);


                if (modelProductTitle != null) {
                    // read model.productTitle.getValue()
                    modelProductTitleGetValue = modelProductTitle.getValue();
                }
        }

        // Slot 7 and bit 0x80. As with the title colour, a missing value becomes 0.
        if ((dirtyFlags & 0x680L) != 0) {

                if (model != null) {
                    // read model.rateColor
                    modelRateColor = model.getRateColor();
                }
                updateLiveDataRegistration(7, modelRateColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.rateColor.getValue())
                modelRateColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelRateColor != null ? modelRateColor.getValue() : null);
        }

        // Slot 8 and bit 0x100. Its mask, 0x700, is bit 0x100 plus 0x600.
        if ((dirtyFlags & 0x700L) != 0) {

                if (model != null) {
                    // read model.rateAverage
                    modelRateAverage = model.getRateAverage();
                }
                updateLiveDataRegistration(8, modelRateAverage);


                if (modelRateAverage != null) {
                    // read model.rateAverage.getValue()
                    modelRateAverageGetValue = modelRateAverage.getValue();
                }
        }


        // The listeners depend only on the model, so this block tests just 0x200 and 0x400. With a
        // null model the locals stay null, and all four views lose their click listeners.
        if ((dirtyFlags & 0x600L) != 0) {
            if (model != null) {
                    if (mModelOnGalleryClickAndroidViewViewOnClickListener == null) {
                        mModelOnGalleryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null model, and otherwise the same reused instance,
                // now pointing at this model.
                modelOnGalleryClickAndroidViewViewOnClickListener = mModelOnGalleryClickAndroidViewViewOnClickListener.setValue(model);
                    if (mModelAddNameAndroidViewViewOnClickListener == null) {
                        mModelAddNameAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelAddNameAndroidViewViewOnClickListener = mModelAddNameAndroidViewViewOnClickListener.setValue(model);
            }
            this.addProductName.setOnClickListener(modelAddNameAndroidViewViewOnClickListener);
            // galleryCounter and image share the gallery listener, while name and addProductName
            // share the add-name listener.
            this.galleryCounter.setOnClickListener(modelOnGalleryClickAndroidViewViewOnClickListener);
            this.image.setOnClickListener(modelOnGalleryClickAndroidViewViewOnClickListener);
            this.name.setOnClickListener(modelAddNameAndroidViewViewOnClickListener);
        }
        // Each write below uses the same mask as the read of its value. For example, a
        // priceAverage change (0x8) passes only 0x608, so only price is updated.
        if ((dirtyFlags & 0x601L) != 0) {
            this.addProductName.setVisibility(modelHasNameGoneViewGone);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryCounter, modelGalleryStatsGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.galleryCounter.setVisibility(modelHasGalleryGoneViewGone);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // setGallery receives the photo list even when it is null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setGallery(this.image, modelPhotosGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelProductTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.name.setTextColor(modelProductTitleColorSafeUnbox);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceAverageGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // One colour value goes to both rating and ratingOf.
            this.rating.setTextColor(modelRateColorSafeUnbox);
            this.ratingOf.setTextColor(modelRateColorSafeUnbox);
        }
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last binding pass.
         */
        private com.dorretia.ratengoods.product.viewmodel.ProductViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.ProductViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one with no model behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on. value is non-null whenever this listener is attached,
            // since setValue returns null otherwise.
            this.value.onGalleryClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but taps go to addName.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.product.viewmodel.ProductViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.product.viewmodel.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addName(arg0);
        }
    }
}
