/*
 * Wires PhotoApprovedHolder's product name and photo views and reads its three pixel dimensions
 * after the base binding has filled the shared optional views. unbind clears the two views first
 * and the base fields after.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class PhotoApprovedHolder_ViewBinding extends MessageHolder_ViewBinding {

    private PhotoApprovedHolder target;

    @UiThread
    public PhotoApprovedHolder_ViewBinding(PhotoApprovedHolder target, View source) {
        super(target, source);

        this.target = target;

        // This is a required lookup: the layout must contain productName as a TextView, unlike the
        // base binding's optional lookup of the same id.
        target.mProductName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'mProductName'", TextView.class);
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);

        // getDimensionPixelSize turns each dimension into whole pixels, so it can go straight into
        // layout params and padding.
        Resources res = source.getContext().getResources();
        target.mSmallPhotoSize = res.getDimensionPixelSize(R.dimen.approved_photo_size);
        target.mCompleteTopPadding = res.getDimensionPixelSize(R.dimen.complete_button_top_Padding);
        target.mApprovedPhotoFullSizeTopPadding = res.getDimensionPixelSize(R.dimen.approved_photo_fullsize_top_Padding);
    }

    @Override
    public void unbind() {
        PhotoApprovedHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The dimension ints are left as they are; only the view references are released.
        target.mProductName = null;
        target.mPhoto = null;

        super.unbind();
    }
}
