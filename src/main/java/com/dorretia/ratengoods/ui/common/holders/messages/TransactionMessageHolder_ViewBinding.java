/*
 * Connects the logo, amount, name prefix and name views of a transaction row to a
 * TransactionMessageHolder and later releases them. The constructor lets the parent binding attach
 * the shared message views first and then finds these four by id in the row view. unbind clears
 * the four before calling the parent, which reverses the binding order.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class TransactionMessageHolder_ViewBinding extends MessageHolder_ViewBinding {
    /**
     * Holds the holder until unbind runs; a null value afterwards marks the binding as cleared.
     */
    private TransactionMessageHolder target;

    @UiThread
    public TransactionMessageHolder_ViewBinding(TransactionMessageHolder target, View source) {
        super(target, source);

        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.transaction_logo, "field 'logo'", ImageView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'amount'", TextView.class);
        target.namePrefix = Utils.findRequiredViewAsType(source, R.id.transaction_name_prefix, "field 'namePrefix'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.transaction_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionMessageHolder target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.amount = null;
        target.namePrefix = null;
        target.name = null;

        super.unbind();
    }
}
