/*
 * Binds a row layout, a text label plus a chip group, to a multi-select search filter model and a
 * navigation controller. The constructor maps the views, builds one click callback and marks
 * everything dirty. Setters store a variable and set a dirty bit. executeBindings then uses those
 * bits to update the label's start icon and, on a full pass, attach the callback. A click returns
 * through _internalCallbackOnClick, which hands the current navigation controller to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VMultiSelectSearchFilterParameterBindingImpl extends VMultiSelectSearchFilterParameterBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The chip group is found by id rather than by binding tag, so it takes slot 2 of the
        // three-slot bindings array; the tagged root and label fill slots 0 and 1.
        sViewsWithIds.put(R.id.chips, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 is model changed, 0x2 is navigation controller changed and 0x4 is full rebind.
     * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public VMultiSelectSearchFilterParameterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VMultiSelectSearchFilterParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.ChipGroup) bindings[2]
                , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
        );
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 50 are the ids this layout uses for model and navController; any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter) variable);
        }
        else if (50 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new controller changes no view; it is
            // only read when the label is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running mid-pass leaves
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter model = mModel;
        androidx.navigation.NavController navController = mNavController;
        java.lang.Integer modelIconResId = null;

        // 0x5 is model changed or full rebind; a null model leaves the icon id null, and null is
        // still passed to setDrawableStart24.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.icon
                    modelIconResId = model.getIcon();
                }
        }
        // The callback never changes, so it is attached only on a full rebind and not again on
        // model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.label.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorretia.ratengoods.search.BindingUtils.setDrawableStart24(this.label, modelIconResId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter model = mModel;
        // navController
        androidx.navigation.NavController navController = mNavController;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A null model makes the click a no-op; sourceId is ignored because this binding owns only
        // one callback, and navController may be null if never set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.select(navController);
        }
    }
}
