/*
 * Maps the f_photo_sources layout's views into the fields of FPhotoSourcesBinding and tracks
 * whether a rebind is pending. mapBindings fills a four-slot array from the root using the static
 * id table. The constructor casts slots 1 to 3 into the parent's fields and keeps slot 0, the root
 * LinearLayout, in a private field. The dirty word, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public class FPhotoSourcesBindingImpl extends FPhotoSourcesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent because it holds the root layout, which the constructor reads from
        // bindings[0].
        sViewsWithIds.put(R.id.camera_source, 1);
        sViewsWithIds.put(R.id.gallery_source, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FPhotoSourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FPhotoSourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancel is slot 3 but the parent's second parameter, so the casts follow the table, not
        // declaration order.
        super(bindingComponent, root, 0
            , (VectorCompatTextView) bindings[1]
            , (Button) bindings[3]
            , (VectorCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that runs executeBindings, which clears the flag set just
        // above.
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
        // Returning true for every id means a caller that checks the result never sees one
        // rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
