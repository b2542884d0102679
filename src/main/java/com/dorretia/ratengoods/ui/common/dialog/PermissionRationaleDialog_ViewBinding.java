/*
 * Looks up the title, picture and text views and the allow button of a permission rationale dialog
 * and stores them in its fields. Clicks on allow call onAllowClick and clicks on not_now call
 * onNotNowClick, both debounced so a quick double tap runs the handler once. The two clickable
 * views are also kept in this binding so unbind can detach their listeners. Unbind clears all four
 * fields and may run only once.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.sdk.R;

public class PermissionRationaleDialog_ViewBinding implements Unbinder {
    private PermissionRationaleDialog target;

    private View actionView;
    private View notNowView;

    @UiThread
    public PermissionRationaleDialog_ViewBinding(final PermissionRationaleDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The field named icon is bound to the view with id picture, from the app's R class rather
        // than the SDK's.
        target.icon = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.picture, "field 'icon'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // castView throws if the allow view is not a Button.
        view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.allow, "field 'action' and method 'onAllowClick'");
        target.action = Utils.castView(view, com.dorretia.ratengoods.R.id.allow, "field 'action'", Button.class);
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllowClick();
            }
        });
        // The not_now view has no field on the dialog, so only this binding keeps a reference to
        // it.
        view = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.not_now, "method 'onNotNowClick'");
        notNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNotNowClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionRationaleDialog target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.icon = null;
        target.text = null;
        target.action = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the dialog.
        actionView.setOnClickListener(null);
        actionView = null;
        notNowView.setOnClickListener(null);
        notNowView = null;
    }
}
