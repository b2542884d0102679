/*
 * Binds the denied dialog's image, message and later views to its fields and routes clicks on the
 * auth view to its auth method, passing the clicked view. The auth view has no field on the
 * dialog, so this binding keeps it in order to remove the listener on unbind. Ids come from both
 * the SDK's R class and the app's.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.sdk.R;

public class DeniedDialog_ViewBinding implements Unbinder {
    private DeniedDialog target;

    private View authView;

    @UiThread
    public DeniedDialog_ViewBinding(final DeniedDialog target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // The field named title is bound to the view with id text.
        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
        target.later = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.later, "field 'later'", TextView.class);
        // Debounced, so a fast double tap starts the auth activity only once.
        view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.auth, "method 'auth'");
        authView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.auth(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeniedDialog target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.later = null;

        // The later view's listener is not removed here, because the dialog sets that listener
        // itself.
        authView.setOnClickListener(null);
        authView = null;
    }
}
