/*
 * Binds the view pager of the main search fragment and clears it on unbind. The constructor
 * requires the layout to contain a searchPager view; unbind may be called once.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class MainSearchFragment_ViewBinding implements Unbinder {
    private MainSearchFragment target;

    @UiThread
    public MainSearchFragment_ViewBinding(MainSearchFragment target, View source) {
        this.target = target;

        // Throws with the field name if searchPager is missing or is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.searchPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSearchFragment target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mViewPager = null;
    }
}
