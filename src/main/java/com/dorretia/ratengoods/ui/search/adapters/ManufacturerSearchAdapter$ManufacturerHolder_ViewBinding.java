/*
 * Binds the name text view of a manufacturer result row into its view holder and clears it on
 * unbind. The constructor fills mName, and unbind may be called only once.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ManufacturerSearchAdapter$ManufacturerHolder_ViewBinding implements Unbinder {
    private ManufacturerSearchAdapter.ManufacturerHolder target;

    @UiThread
    public ManufacturerSearchAdapter$ManufacturerHolder_ViewBinding(ManufacturerSearchAdapter.ManufacturerHolder target, View source) {
        this.target = target;

        // The row layout must contain a TextView with id name, or binding throws with the field
        // name in the message.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManufacturerSearchAdapter.ManufacturerHolder target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mName = null;
    }
}
