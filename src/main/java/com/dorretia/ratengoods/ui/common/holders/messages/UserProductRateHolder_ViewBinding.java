/*
 * Connects the rating view of a rating row to a UserProductRateHolder, after the parent binding
 * has attached the shared views. unbind clears it before the parent clears its own fields. The
 * lookup fails with an error naming the field if the id is missing or the view is not a
 * RatingView.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.RatingView;

public class UserProductRateHolder_ViewBinding extends MessageHolder_ViewBinding {
    private UserProductRateHolder target;

    @UiThread
    public UserProductRateHolder_ViewBinding(UserProductRateHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mRateView = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRateView'", RatingView.class);
    }

    @Override
    public void unbind() {
        UserProductRateHolder target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRateView = null;

        super.unbind();
    }
}
