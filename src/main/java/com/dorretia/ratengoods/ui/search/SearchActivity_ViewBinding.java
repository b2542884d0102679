/*
 * Binds the search activity's tab layout on top of the bindings its base class makes, and clears
 * them again on unbind. The base binding runs first in the constructor, and runs last in unbind.
 */
package com.dorretia.ratengoods.ui.search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity_ViewBinding;

public class SearchActivity_ViewBinding extends SearchTabsActivity_ViewBinding {

    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity) {
        // The window's decor view is the root searched for the bound views.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails with an exception naming mTabs if the layout has no searchTabs view of type
        // TabLayout.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.searchTabs,
          "field 'mTabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTabs = null;

        // This class's own field is cleared before the base binding clears its fields.
        super.unbind();
    }
}
