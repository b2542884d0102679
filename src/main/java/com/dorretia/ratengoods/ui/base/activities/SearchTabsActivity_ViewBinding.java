/*
 * Extends the search binding with the tab screen's root layout, app bar, tabs and clear-search
 * icon, after super has bound the shared search views. It keeps its own typed target. unbind
 * clears its three view fields first, then lets super clear the shared fields and enforce the same
 * once-only rule.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;

public class SearchTabsActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
	private SearchTabsActivity target;

	@UiThread
	public SearchTabsActivity_ViewBinding(SearchTabsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchTabsActivity_ViewBinding(SearchTabsActivity target, View source) {
		super(target, source);

		this.target = target;

		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
		target.mTabs = Utils.findRequiredViewAsType(source, R.id.searchTabs, "field 'mTabs'", TabLayout.class);
		// This is a drawable resource, not a view. It is loaded through the source view's context
		// and is not cleared in unbind.
		target.mSearchClose = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_search_clear);
	}

	@Override
	public void unbind() {
		SearchTabsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.root = null;
		target.appBarLayout = null;
		target.mTabs = null;

		// super.unbind must run last: it holds its own target reference and throws if called a
		// second time.
		super.unbind();
	}
}
