/*
 * Binds the views of a BaseSearchActivity layout to its fields and clears them again on unbind.
 * The two-argument constructor looks each view up under the given root, and the one-argument form
 * uses the window's decor view. The toolbar must exist, while every other view is optional and may
 * stay null. unbind may be called only once and throws on a second call.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.onesignal.R;

public class BaseSearchActivity_ViewBinding implements Unbinder {
	private BaseSearchActivity target;

	@UiThread
	public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BaseSearchActivity_ViewBinding(BaseSearchActivity target, View source) {
		this.target = target;
		// Required lookup: it throws if the layout has no toolbar with this id. The optional
		// lookups below leave the field null instead.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		// A plain findViewById, so a missing view leaves the field null and no type check is done.
		target.mShadow = source.findViewById(com.dorretia.ratengoods.R.id.shadow);
		target.mSearchNoResults = Utils.findOptionalViewAsType(source, com.dorretia.ratengoods.R.id.searchNoResults, "field 'mSearchNoResults'", TextView.class);
		target.mPlaceholder = source.findViewById(com.dorretia.ratengoods.R.id.placeholder);
		target.mPlaceholderImage = Utils.findOptionalViewAsType(source, com.dm.sdk.R.id.image, "field 'mPlaceholderImage'", ImageView.class);
		target.mPlaceholderTitle = Utils.findOptionalViewAsType(source, com.dm.sdk.R.id.title, "field 'mPlaceholderTitle'", TextView.class);
		target.mPlaceholderSubtitle = Utils.findOptionalViewAsType(source, com.dorretia.ratengoods.R.id.message, "field 'mPlaceholderSubtitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseSearchActivity target = this.target;
		// Setting target to null here is what makes a second unbind call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mShadow = null;
		target.mSearchNoResults = null;
		target.mPlaceholder = null;
		target.mPlaceholderImage = null;
		target.mPlaceholderTitle = null;
		target.mPlaceholderSubtitle = null;
	}
}
