/*
 * Looks up the fragment's category list and progress bar in its inflated view and reads three
 * margin sizes in pixels from resources. Unbind clears only the two views; the three integer
 * margins keep their values. The ids come from two different R classes, the app's own and one from
 * the com.dm.sdk package, so each lookup must use the class that declares its id.
 */
package com.dorretia.ratengoods.ui.categories;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.sdk.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
    private CategoriesFragment target;

    @UiThread
    public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view is missing or is not a RecyclerView.
        target.mCategories = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.categories, "field 'mCategories'", RecyclerView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);

        // Resources are taken from the source view's context, so the sizes follow that context's
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts to whole pixels; for example a 16dp dimension at density
        // 2.0 gives 32.
        target.mMarginLeftCategory = res.getDimensionPixelSize(com.dorretia.ratengoods.R.dimen.dp56);
        target.mMarginLeftProducts = res.getDimensionPixelSize(com.dorretia.ratengoods.R.dimen.dp61);
        target.mMarginRight = res.getDimensionPixelSize(com.dorretia.ratengoods.R.dimen.dp16);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoriesFragment target = this.target;
        // Rejects a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategories = null;
        // The margins are primitives, so there is nothing to release for them.
        target.mProgress = null;
    }
}
