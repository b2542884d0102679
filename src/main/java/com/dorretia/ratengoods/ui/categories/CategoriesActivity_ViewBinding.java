/*
 * Binds the breadcrumb scroll strip of a categories activity on top of the bindings its parent
 * binding class sets up, and clears that field again on unbind. The one-argument constructor
 * searches from the window's decor view, so the activity's content view must already be set when
 * it runs.
 */
package com.dorretia.ratengoods.ui.categories;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity_ViewBinding;

public class CategoriesActivity_ViewBinding extends SearchTabsActivity_ViewBinding {
    private CategoriesActivity target;

    @UiThread
    public CategoriesActivity_ViewBinding(CategoriesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoriesActivity_ViewBinding(CategoriesActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a HorizontalScrollView,
        // so a layout mismatch fails at bind time rather than on first use.
        target.mBreadCrumbsButton = Utils.findRequiredViewAsType(source, R.id.breadCrumbs, "field 'mBreadCrumbsButton'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        CategoriesActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBreadCrumbsButton = null;

        // The parent's bindings are released only after this class has cleared its own field.
        super.unbind();
    }
}
