/*
 * Connects the action view of a product row to a UserProductHolder, after the parent binding has
 * attached the shared views. unbind clears that field before the parent clears its own. The lookup
 * fails with an error naming the field if the id is missing or the view has another type.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class UserProductHolder_ViewBinding extends MessageHolder_ViewBinding {
    private UserProductHolder target;

    @UiThread
    public UserProductHolder_ViewBinding(UserProductHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'mAction'", TextView.class);
    }

    @Override
    public void unbind() {
        UserProductHolder target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAction = null;

        super.unbind();
    }
}
