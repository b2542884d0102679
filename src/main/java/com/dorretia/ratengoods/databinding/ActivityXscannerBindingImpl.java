/*
 * Fills the scanner binding's fields from a freshly mapped view tree and keeps a dirty-flag state
 * for rebinding. The static table maps each view id to a slot in the array that mapBindings
 * returns, and the private constructor casts those slots into the superclass fields. The
 * constructor then clears the root's tag, stamps the root with this binding and calls
 * invalidateAll. The layout has no bound expressions, so executeBindings only resets mDirtyFlags,
 * and hasPendingBindings reports whether that reset has happened since the last invalidate.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public class ActivityXscannerBindingImpl extends ActivityXscannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 through 11; these numbers
        // must match the indexes the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.scanner_go, 2);
        sViewsWithIds.put(R.id.scanner_ar, 3);
        sViewsWithIds.put(R.id.scanner_gallery, 4);
        sViewsWithIds.put(R.id.scanner_sound, 5);
        sViewsWithIds.put(R.id.scanner_light, 6);
        sViewsWithIds.put(R.id.offline, 7);
        sViewsWithIds.put(R.id.camera_access_dialog, 8);
        sViewsWithIds.put(R.id.camera_access_allow, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityXscannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 id slots; mapBindings walks the tree and puts each matched
        // view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityXscannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (MaterialButton) bindings[9]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[7]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[5]
            , (Toolbar) bindings[11]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so the view is not matched as a binding
        // target again.
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later bind on the same view returns this instance
        // rather than making a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, which the mapping below labels null, so
                // hasPendingBindings turns true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
