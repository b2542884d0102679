/*
 * Connects a SortPopupViewModel to a card with five sort options: price ascending, price
 * descending, rating ascending, rating descending and reset. Setting the model or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under a lock and asks the model which order is checked. It then wires each view to a cached
 * listener that forwards clicks to the matching model method. With no model, all five views get a
 * null listener and an unchecked state.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.network.client.api.ProductClient;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.search.fragments.ProductsPage;

public class SearchProductSortBindingImpl extends SearchProductSortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings collects only the six tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Views 1 to 5 are the options in the order executeBindings wires them: price ascending, price
   * descending, rating ascending, rating descending, reset.
   */
  @NonNull
  private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView1;

  @NonNull
  private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView2;

  @NonNull
  private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView3;

  @NonNull
  private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView4;

  @NonNull
  private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView5;

  // cached click listeners
  private OnClickListenerImpl mModelPriceDescAndroidViewViewOnClickListener;
  /**
   * Each listener is created on the first bind with a model and afterwards only has its model
   * swapped, so rebinding allocates no new listeners.
   */
  private OnClickListenerImpl1 mModelPriceAscAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mModelResetAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mModelRatingDescAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mModelRatingAscAndroidViewViewOnClickListener;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public SearchProductSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // The 6 is the number of bound views: the card at index 0 and the five options at 1 to 5,
      // matching the casts below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchProductSortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // A local field count of 0 means no fields are observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    // invalidateAll runs last so the first pass binds every view, even before any model is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind and bit 0x1 means the model changed. Assigning instead of
        // OR-ing loses nothing, since executeBindings tests both bits together with the mask 0x3.
        mDirtyFlags = 0x2L;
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
    // 47 is the variable id of "model"
    if (47 == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and clears the
      // model.
      setModel((com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel) variable);
    }
    else {
      // An unknown id returns false so the caller can tell that the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: right after construction the flags are 0x2. Calling setModel makes them 0x3, and
      // executeBindings sees a nonzero mask and binds once.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told first; the views change only later, when the requested rebind
    // runs.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the same lock the setters use. A setModel arriving
    // during binding therefore sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so every listener and checked state in this pass comes from the same
    // model.
    ProductsPage.SortPopupViewModel model = mModel;
    OnClickListenerImpl priceDescListener = null;
    OnClickListenerImpl1 priceAscListener = null;
    OnClickListenerImpl2 resetListener = null;
    OnClickListenerImpl3 ratingDescListener = null;
    OnClickListenerImpl4 ratingAscListener = null;
    boolean priceAscChecked = false;
    boolean priceDescChecked = false;
    boolean ratingAscChecked = false;
    boolean ratingDescChecked = false;
    boolean resetChecked = false;

    // The dirty check skips the work when nothing changed. The null check leaves every listener
    // null and every checked flag false.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
        // read model::priceDesc
        if (mModelPriceDescAndroidViewViewOnClickListener == null) {
            mModelPriceDescAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        priceDescListener = mModelPriceDescAndroidViewViewOnClickListener.setValue(model);
        // Each isChecked call asks the model about one order; the model alone decides which
        // answers are true.
        ratingAscChecked = model.isChecked(ProductClient.ProductSortOrders.RATING_ASC);
        // read model::priceAsc
        if (mModelPriceAscAndroidViewViewOnClickListener == null) {
            mModelPriceAscAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        priceAscListener = mModelPriceAscAndroidViewViewOnClickListener.setValue(model);
        priceAscChecked = model.isChecked(ProductClient.ProductSortOrders.PRICE_AVERAGE_ASC);
        priceDescChecked = model.isChecked(ProductClient.ProductSortOrders.PRICE_AVERAGE_DESC);
        // read model::reset
        if (mModelResetAndroidViewViewOnClickListener == null) {
            mModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl2();
        }
        resetListener = mModelResetAndroidViewViewOnClickListener.setValue(model);
        // read model::ratingDesc
        if (mModelRatingDescAndroidViewViewOnClickListener == null) {
            mModelRatingDescAndroidViewViewOnClickListener = new OnClickListenerImpl3();
        }
        ratingDescListener = mModelRatingDescAndroidViewViewOnClickListener.setValue(model);
        // no sort order selected
        resetChecked = model.isChecked(null);
        // read model::ratingAsc
        if (mModelRatingAscAndroidViewViewOnClickListener == null) {
            mModelRatingAscAndroidViewViewOnClickListener = new OnClickListenerImpl4();
        }
        ratingAscListener = mModelRatingAscAndroidViewViewOnClickListener.setValue(model);
        ratingDescChecked = model.isChecked(ProductClient.ProductSortOrders.RATING_DESC);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setOnClickListener(priceAscListener);
        // setCheckedSort applies the checked state, pairing price ascending with view 1 through
        // reset with view 5.
        BindingUtils.setCheckedSort(this.mboundView1, priceAscChecked);
        this.mboundView2.setOnClickListener(priceDescListener);
        BindingUtils.setCheckedSort(this.mboundView2, priceDescChecked);
        this.mboundView3.setOnClickListener(ratingAscListener);
        BindingUtils.setCheckedSort(this.mboundView3, ratingAscChecked);
        this.mboundView4.setOnClickListener(ratingDescListener);
        BindingUtils.setCheckedSort(this.mboundView4, ratingDescChecked);
        this.mboundView5.setOnClickListener(resetListener);
        BindingUtils.setCheckedSort(this.mboundView5, resetChecked);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value;
    public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value) {
      this.value = value;
      // For a null model this returns null, so the view gets no click listener instead of one that
      // would fail on click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the model stored at the last binding, so a replaced model receives clicks only after
      // executeBindings has run.
      this.value.priceDesc(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value;
    public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.priceAsc(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value;
    public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.reset(arg0); 
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value;
    public OnClickListenerImpl3 setValue(com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.ratingDesc(arg0); 
    }
  }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value;
    public OnClickListenerImpl4 setValue(com.dorretia.ratengoods.ui.search.fragments.ProductsPage.SortPopupViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.ratingAsc(arg0); 
    }
  }
}
