/*
 * Fills one row of the post bottom sheet. The image view gets the item's icon resource and the
 * text view its text, and a tap anywhere on the row calls bindings.onOptionClicked with the
 * current item. Setters only set dirty bits and request a rebind. executeBindings consumes those
 * bits: it updates icon and text when the model changed, and installs the row's click callback
 * only on a full refresh. The callback reads mModel and mBindings when it fires, so swapping
 * either takes effect without rebinding the listener.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IPostBottomSheetItemBindingImpl extends IPostBottomSheetItemBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public IPostBottomSheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IPostBottomSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh and the only bit that installs the click callback.
                mDirtyFlags = 0x4L;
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
        // 47 selects the model and 5 the handler, matching the ids their setters report; other ids
        // return false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetItem) variable);
        }
        else if (5 == variableId) {
            setBindings((com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetBindings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 triggers the icon and text refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setBindings(@Nullable com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetBindings Bindings) {
        this.mBindings = Bindings;
        synchronized(this) {
            // Bit 0x2 updates no view, because the handler is read only when a click happens; the
            // rebind it requests finds nothing to change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetItem model = mModel;
        int modelIconId = 0;
        com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetBindings bindings = mBindings;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the text null and the icon id 0, and both values are still
                // passed on to the views.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.iconId
                    modelIconId = model.getIconId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback stays in place for every later model and handler.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // modelIconId is 0 when there is no model.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.mboundView1, modelIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetItem model = mModel;
        // bindings != null
        boolean bindingsJavaLangObjectNull = false;
        // bindings
        com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetBindings bindings = mBindings;



        // sourceId and the clicked view are ignored. A click that arrives before a handler is set
        // is dropped, and a null model is passed to the handler as it is.
        bindingsJavaLangObjectNull = (bindings) != (null);
        if (bindingsJavaLangObjectNull) {





            bindings.onOptionClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bindings
        flag 2 (0x4L): null
    flag mapping end*/
}
