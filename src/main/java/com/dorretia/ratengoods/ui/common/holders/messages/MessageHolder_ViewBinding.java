/*
 * Connects MessageHolder's shared view fields to the row's views and clears them again. Subclass
 * bindings call this constructor first and call this unbind last.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class MessageHolder_ViewBinding implements Unbinder {
    private MessageHolder target;

    @UiThread
    public MessageHolder_ViewBinding(MessageHolder target, View source) {
        this.target = target;

        // An optional lookup leaves the field null when the layout has no view with that id, which
        // is why the holder marks these fields nullable; a view of the wrong type still throws.
        target.mUserName = Utils.findOptionalViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
        target.mRelativeTime = Utils.findOptionalViewAsType(source, R.id.relativeTime, "field 'mRelativeTime'", TextView.class);
        target.mProductName = Utils.findOptionalViewAsType(source, R.id.productName, "field 'mProductName'", TextView.class);
        target.mRole = Utils.findOptionalViewAsType(source, R.id.role, "field 'mRole'", com.google.android.material.chip.ChipGroup.class);
        target.mAvatar = Utils.findOptionalViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);

    }

    /**
     * Subclasses reach this through super.unbind, as CallSuper requires, so the shared fields are
     * released too.
     */
    @CallSuper
    @Override
    public void unbind() {
        MessageHolder target = this.target;
        // Throws when called a second time, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserName = null;
        target.mRelativeTime = null;
        target.mProductName = null;
        target.mRole = null;
        target.mAvatar = null;
    }
}
