/*
 * Concrete binding for the chat screen layout. Its static table assigns sixteen view ids to slots
 * 1 to 16 of a 17-element array filled by ViewDataBinding.mapBindings, with slot 0 holding the
 * LinearLayout root. The private constructor casts those slots into the base-class fields in the
 * base constructor's parameter order, then clears the root tag, registers the binding on the root
 * and requests a first rebind. The class declares no variables or observed fields, so its rebind
 * cycle only sets and clears a dirty flag.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

@SuppressWarnings("PMD")
public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its array slot. For example, R.id.accept maps to 9, and
        // bindings[9] is the MaterialButton passed first to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.presence, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.join_panel, 7);
        sViewsWithIds.put(R.id.decline, 8);
        sViewsWithIds.put(R.id.accept, 9);
        sViewsWithIds.put(R.id.search_results, 10);
        sViewsWithIds.put(R.id.search_results_text, 11);
        sViewsWithIds.put(R.id.search_results_newer, 12);
        sViewsWithIds.put(R.id.search_results_older, 13);
        sViewsWithIds.put(R.id.message_field, 14);
        sViewsWithIds.put(R.id.message, 15);
        sViewsWithIds.put(R.id.send, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 slots are the sixteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order, starting
        // with slots 9, 3, 8 and 7. Changing either the table or this order without the other
        // would wire the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root, typed here as LinearLayout; a layout whose root is a different type
        // would throw at this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears whatever tag the layout left on the root after indexing.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the all-ones initial value; the synchronized block pairs with the read
            // in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings resets the flag to zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Returns true for any id while storing nothing, because this class has no variable
          // fields.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only clears the flag, since no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
