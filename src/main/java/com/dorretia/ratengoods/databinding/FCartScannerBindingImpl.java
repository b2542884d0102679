/*
 * Binds the cart scanner layout to a CartViewModel: the constructor fills 16 view slots, and
 * changes to the model or its five LiveData values set bits in mDirtyFlags. executeBindings turns
 * a snapshot of those bits into visibility, text and click-listener updates. Each LiveData is
 * registered under a local field id from 0 to 5, and onFieldChange maps each id to one low flag
 * bit. setModel adds 0x40 and invalidateAll sets 0x80. Bits above 0xff are set only inside
 * executeBindings, where they decide which secondary values, such as model.ready, must be read in
 * that pass. The included placeholder binding gets the same model and lifecycle owner and is
 * executed at the end of every pass.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class FCartScannerBindingImpl extends FCartScannerBinding  {

    /**
     * Declares one included layout: view slot 2 holds the placeholder layout, and its binding is
     * stored in slot 13 of the 16-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"v_cart_placeholder_start"},
            new int[] {13},
            new int[] {R.layout.v_cart_placeholder_start});
        // Slots 14 and 15 have no binding expressions, so mapBindings finds these two views by
        // resource id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface, 14);
        sViewsWithIds.put(R.id.products, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Reticule overlay whose ratio is written only when the 0x80 bit is set.
     */
    @NonNull
    private final com.dorretia.ratengoods.ui.scanner.cart.view.ScannerReticuleOverlay mboundView1;
    /**
     * Row that receives the finishCartClick listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows model.positionsCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows model.positionsAmountText.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visible only while model.cart holds a value, the opposite of the placeholder.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * GONE when model.exists unboxes to true, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * VISIBLE only when model.exists unboxes to true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * VISIBLE when exists is true, or when exists is not true and ready unboxes to true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Resume button: VISIBLE only when exists is true, wired to resumeCartClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    /**
     * Reset button: VISIBLE only when exists is true, wired to resetCartClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * Card that is VISIBLE only when exists equals Boolean.FALSE and ready equals Boolean.TRUE, so
     * a null in either keeps it GONE.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;
    // listeners
    private com.dorretia.ratengoods.databinding.FCartScannerBindingImpl.OnClickListenerImpl mModelFinishCartClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass with a non-null model and is reused
     * afterwards; later passes only swap the model it forwards to.
     */
    private com.dorretia.ratengoods.databinding.FCartScannerBindingImpl.OnClickListenerImpl1 mModelResetCartClickAndroidViewViewOnClickListener;
    private com.dorretia.ratengoods.databinding.FCartScannerBindingImpl.OnClickListenerImpl2 mModelResumeCartClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 16-entry array, using binding tags, sIncludes
     * and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FCartScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FCartScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange;
        // slots 13, 15, 2 and 14 become the base class's placeholder, list, sheet and surface
        // fields.
        super(bindingComponent, root, 6
            , (com.dorretia.ratengoods.databinding.VCartPlaceholderStartBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.SurfaceView) bindings[14]
            );
        // Links the nested placeholder binding to this binding as its container.
        setContainedBinding(this.cartScannerPlaceholder);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag, used to locate it during mapping, is cleared once the reference
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.scanner.cart.view.ScannerReticuleOverlay) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.productsSheet.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80. That bit is part of every mask
        // executeBindings tests except the placeholder-only bit, so the first pass computes and
        // applies every value, including the reticule ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x80 alone already forces
                // every recomputation.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the nested binding too, so its next pass also starts from a full refresh.
        cartScannerPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set, or if the nested placeholder
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartScannerPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is the only one recognised and is routed to setModel. Any other id
        // changes nothing and returns false, so the caller can tell it was ignored.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.purchase.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.purchase.viewmodel.CartViewModel Model) {
        // The model is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every mask that reads from the model, so swapping models re-reads
            // all five LiveData, rebinds the listeners and re-sets the placeholder's model. The
            // reticule ratio is not touched, because it needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 47 that setVariable accepts, telling observers of this binding that its
        // model variable changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the LiveData bound inside the placeholder layout is observed with the
        // same lifecycle as this binding.
        cartScannerPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration (0, 1, 3, 4, 5), or 2 for
        // the placeholder. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExists((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCart((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.purchase.dao.CartDao.Cart>) object, fieldId);
            case 2 :
                return onChangeCartScannerPlaceholder((com.dorretia.ratengoods.databinding.VCartPlaceholderStartBinding) object, fieldId);
            case 3 :
                return onChangeModelPositionsCountText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelPositionsAmountText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelExists, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, is acted on: it sets this field's
        // bit, and the true result lets the base class schedule a rebind. Any other property id
        // returns false. The five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCart(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.purchase.dao.CartDao.Cart> ModelCart, int fieldId) {
        // model.cart maps to bit 0x2, which drives the placeholder and view 3 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartScannerPlaceholder(com.dorretia.ratengoods.databinding.VCartPlaceholderStartBinding CartScannerPlaceholder, int fieldId) {
        // Placeholder changes map to bit 0x4, which no mask in executeBindings reads except
        // through hasPendingBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPositionsCountText(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelPositionsCountText, int fieldId) {
        // positionsCountText maps to bit 0x8, which drives view 11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReady(androidx.lifecycle.LiveData<java.lang.Boolean> ModelReady, int fieldId) {
        // ready maps to bit 0x10, which falls under the 0xd1 mask for views 6 and 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPositionsAmountText(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelPositionsAmountText, int fieldId) {
        // positionsAmountText maps to bit 0x20, which drives view 12.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.purchase.viewmodel.CartViewModel model = mModel;
        // Locals start at null, false or 0, and a skipped branch leaves them so. Each view setter
        // below is guarded by the same mask as the branch that fills its value, so a default is
        // never written to a view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelExists = null;
        java.lang.Boolean modelExistsGetValue = null;
        boolean safeUnboxModelExists = false;
        boolean modelExistsGetValueFalse = false;
        int safeUnboxModelExistsViewGONEViewVISIBLE = 0;
        int safeUnboxModelExistsViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener modelFinishCartClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelResetCartClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelResumeCartClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.purchase.dao.CartDao.Cart> modelCart = null;
        com.dorretia.ratengoods.purchase.dao.CartDao.Cart modelCartGetValue = null;
        boolean modelCartGetValueNull = false;
        int modelCartGetValueNullViewVISIBLEViewGONE = 0;
        int modelCartGetValueNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelPositionsCountText = null;
        java.lang.CharSequence modelPositionsCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelPositionsAmountText = null;
        java.lang.CharSequence modelPositionsAmountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelReady = null;
        java.lang.Boolean modelReadyGetValue = null;
        boolean safeUnboxModelReady = false;
        boolean modelReadyGetValueTrue = false;
        boolean safeUnboxModelExistsModelReady = false;
        boolean modelExistsGetValueFalseModelReadyGetValueTrue = false;
        int safeUnboxModelExistsModelReadyViewVISIBLEViewGONE = 0;
        int modelExistsGetValueFalseModelReadyGetValueTrueViewVISIBLEViewGONE = 0;

        // 0xfb covers every low bit except 0x4, so a change reported only by the placeholder skips
        // all model reads and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0xfbL) != 0) {



                // 0xd1 combines exists (0x1), ready (0x10), model (0x40) and full refresh (0x80).
                // exists is re-read even when only ready changed, because views 6 and 9 depend on
                // both.
                if ((dirtyFlags & 0xd1L) != 0) {
                        if (model != null) {
                            // read model.exists
                            modelExists = model.getExists();
                        }
                        // Registers the current exists LiveData, possibly null, as local field 0,
                        // so its later changes come back through onFieldChange case 0.
                        updateLiveDataRegistration(0, modelExists);


                        if (modelExists != null) {
                            // read model.exists.getValue()
                            modelExistsGetValue = modelExists.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.exists.getValue())
                        safeUnboxModelExists = androidx.databinding.ViewDataBinding.safeUnbox(modelExistsGetValue);
                        // read (model.exists.getValue()) == (false)
                        modelExistsGetValueFalse = java.lang.Boolean.FALSE.equals(modelExistsGetValue);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(safeUnboxModelExists) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // 0x1000 is set exactly when exists is null or false, and it is the bit that
                    // later makes this pass read and unbox model.ready for view 6.
                    if((dirtyFlags & 0xd1L) != 0) {
                        if(safeUnboxModelExists) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // 0x80000 is set only for an explicit Boolean.FALSE; a null exists sets
                    // 0x40000 instead, so the strict ready check needed by card 9 is skipped.
                    if((dirtyFlags & 0xd1L) != 0) {
                        if(modelExistsGetValueFalse) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // Views 4, 5, 7 and 8 depend only on exists, so a ready-only change (0x10)
                    // skips this branch. Exists TRUE gives view 4 GONE and views 5, 7 and 8
                    // VISIBLE; null or FALSE gives the reverse.
                    if((dirtyFlags & 0xc1L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.exists.getValue()) ? View.GONE : View.VISIBLE
                        safeUnboxModelExistsViewGONEViewVISIBLE = ((safeUnboxModelExists) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.exists.getValue()) ? View.VISIBLE : View.GONE
                        safeUnboxModelExistsViewVISIBLEViewGONE = ((safeUnboxModelExists) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }

                // The listeners depend only on the model instance, so they are rebuilt only for
                // 0x40 or 0x80. With a null model all three stay null, and the setters below then
                // remove any listeners.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (model != null) {
                        // read model::finishCartClick
                        modelFinishCartClickAndroidViewViewOnClickListener = (((mModelFinishCartClickAndroidViewViewOnClickListener == null) ? (mModelFinishCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelFinishCartClickAndroidViewViewOnClickListener).setValue(model));
                        // read model::resetCartClick
                        modelResetCartClickAndroidViewViewOnClickListener = (((mModelResetCartClickAndroidViewViewOnClickListener == null) ? (mModelResetCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelResetCartClickAndroidViewViewOnClickListener).setValue(model));
                        // read model::resumeCartClick
                        modelResumeCartClickAndroidViewViewOnClickListener = (((mModelResumeCartClickAndroidViewViewOnClickListener == null) ? (mModelResumeCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelResumeCartClickAndroidViewViewOnClickListener).setValue(model));
                    }
                }

                // 0xc2 is the cart bit 0x2 plus model and full refresh; model.cart is registered
                // as local field 1 below.
                if ((dirtyFlags & 0xc2L) != 0) {



                                if (model != null) {
                                    // read model.cart
                                    modelCart = model.getCart();
                                }
                                updateLiveDataRegistration(1, modelCart);


                                // A missing cart LiveData and one holding null both count as no
                                // cart. The placeholder is then VISIBLE and view 3 GONE; any Cart
                                // value reverses that.
                                if (modelCart != null) {
                                    // read model.cart.getValue()
                                    modelCartGetValue = modelCart.getValue();
                                }

                                // read (model.cart.getValue()) == (null)
                                modelCartGetValueNull = ((modelCartGetValue) == (null));


                            if ((dirtyFlags & 0xc2L) != 0) {
                                if (modelCartGetValueNull) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x800L;
                                } else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400L;
                                }
                            }


                                // read (model.cart.getValue()) == (null) ? View.VISIBLE : View.GONE
                                modelCartGetValueNullViewVISIBLEViewGONE = ((modelCartGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read (model.cart.getValue()) == (null) ? View.GONE : View.VISIBLE
                                modelCartGetValueNullViewGONEViewVISIBLE = ((modelCartGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                            }

            // 0xc8 adds the count text bit 0x8. The LiveData is registered as field 3, and if it
            // is missing the text stays null.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (model != null) {
                        // read model.positionsCountText
                        modelPositionsCountText = model.getPositionsCountText();
                    }
                    updateLiveDataRegistration(3, modelPositionsCountText);


                    if (modelPositionsCountText != null) {
                        // read model.positionsCountText.getValue()
                        modelPositionsCountTextGetValue = modelPositionsCountText.getValue();
                    }
                }

            // 0xe0 adds the amount text bit 0x20. The LiveData is registered as field 5, and if it
            // is missing the text stays null.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (model != null) {
                        // read model.positionsAmountText
                        modelPositionsAmountText = model.getPositionsAmountText();
                    }
                    updateLiveDataRegistration(5, modelPositionsAmountText);


                    if (modelPositionsAmountText != null) {
                        // read model.positionsAmountText.getValue()
                        modelPositionsAmountTextGetValue = modelPositionsAmountText.getValue();
                    }
                }
        }
        // model.ready is only read when model.exists is not true
        if ((dirtyFlags & 0x81000L) != 0) {
                        if (model != null) {
                            // read model.ready
                            modelReady = model.getReady();
                        }
                        // Registers model.ready as local field 4, so its changes raise 0x10
                        // through onFieldChange.
                        updateLiveDataRegistration(4, modelReady);


                        if (modelReady != null) {
                            // read model.ready.getValue()
                            modelReadyGetValue = modelReady.getValue();
                        }
                    // View 6 needs a plain unboxed ready, in which null counts as false.
                    if((dirtyFlags & 0x1000L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.ready.getValue())
                        safeUnboxModelReady = androidx.databinding.ViewDataBinding.safeUnbox(modelReadyGetValue);
                    }
                    // Card 9 needs a strict Boolean.TRUE; a null ready gives false here too.
                    if((dirtyFlags & 0x80000L) != 0) {
                        // read (model.ready.getValue()) == (true)
                        modelReadyGetValueTrue = (java.lang.Boolean.TRUE.equals(modelReadyGetValue));
                    }
        }

            // Example: exists FALSE and ready TRUE make views 6 and 9 VISIBLE. Exists null and
            // ready TRUE make view 6 VISIBLE and card 9 GONE. Exists TRUE makes view 6 VISIBLE and
            // card 9 GONE whatever ready holds.
            if ((dirtyFlags & 0xd1L) != 0) {
                // read (safeUnbox(model.exists.getValue()))?(true):(safeUnbox(model.ready.getValue()))
                safeUnboxModelExistsModelReady = ((safeUnboxModelExists) ? (true) : (safeUnboxModelReady));
                // read ((model.exists.getValue()) == (false))?((model.ready.getValue()) == (true)):(false)
                modelExistsGetValueFalseModelReadyGetValueTrue = ((modelExistsGetValueFalse) ? (modelReadyGetValueTrue) : (false));
                if(safeUnboxModelExistsModelReady) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if(modelExistsGetValueFalseModelReadyGetValueTrue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            // read (safeUnbox(model.exists.getValue()))?(true):(safeUnbox(model.ready.getValue())) ? View.VISIBLE : View.GONE
            safeUnboxModelExistsModelReadyViewVISIBLEViewGONE = ((safeUnboxModelExistsModelReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((model.exists.getValue()) == (false))?((model.ready.getValue()) == (true)):(false) ? View.VISIBLE : View.GONE
            modelExistsGetValueFalseModelReadyGetValueTrueViewVISIBLEViewGONE = ((modelExistsGetValueFalseModelReadyGetValueTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Toggles the included layout's root view, not a view of this layout.
            this.cartScannerPlaceholder.getRoot().setVisibility(modelCartGetValueNullViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelCartGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The placeholder gets the same model before it is executed at the end of this method,
            // so it binds against the current model in the same pass.
            this.cartScannerPlaceholder.setModel(model);
                this.mboundView10.setOnClickListener(modelFinishCartClickAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(modelResumeCartClickAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(modelResetCartClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation, at construction or through invalidateAll; setModel
            // does not reach it.
            this.mboundView1.setRatio(0.0f);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelPositionsCountTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelPositionsAmountTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView4.setVisibility(safeUnboxModelExistsViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(safeUnboxModelExistsViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(safeUnboxModelExistsViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(safeUnboxModelExistsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Both values come from the 0xd1 block above, which merges exists and ready.
            this.mboundView6.setVisibility(safeUnboxModelExistsModelReadyViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(modelExistsGetValueFalseModelReadyGetValueTrueViewVISIBLEViewGONE);
        }
        // Runs the nested placeholder binding's pending work as part of this pass, after its model
        // was set above.
        executeBindingsOn(cartScannerPlaceholder);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value;
        /**
         * Returns null for a null model, so no listener is attached instead of one that has no
         * target.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to the model's finishCartClick.
            this.value.finishCartClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to resetCartClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the most recent setValue.
            this.value.resetCartClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to resumeCartClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value;
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.purchase.viewmodel.CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the most recent setValue.
            this.value.resumeCartClick(arg0); 
        }
    }
}
