/*
 * Finds the tabs' left and right text views and the selector view under a source view and stores
 * them in the TabsView, and unbind nulls them again.
 */
package com.dorretia.ratengoods.ui.common.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class TabsView_ViewBinding implements Unbinder {

	private TabsView target;

	@UiThread
	public TabsView_ViewBinding(TabsView target) {
		// The TabsView itself is the search root, so the ids must be inside it.
		this(target, target);
	}

	@UiThread
	public TabsView_ViewBinding(TabsView target, View source) {
		this.target = target;

		target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeft'",
				TextView.class);
		target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'",
				TextView.class);
		target.mSelector = Utils.findRequiredView(source, R.id.selector, "field 'mSelector'");
	}

	@Override
	@CallSuper
	public void unbind() {
		TabsView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes a second unbind throw instead of running twice.
		this.target = null;

		target.mLeft = null;
		target.mRight = null;
		target.mSelector = null;
	}
}
