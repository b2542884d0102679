/*
 * Fills the indicator's dot size and margin with pixel dimensions read from resources, and every
 * constructor ends in the Context one. It looks up no views, so unbind has nothing to release.
 */
package com.dorretia.ratengoods.ui.common.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dorretia.ratengoods.R;

public class SwipeableIndicator_ViewBinding implements Unbinder {

    @UiThread
    public SwipeableIndicator_ViewBinding(SwipeableIndicator indicatorView) {
        this(indicatorView, indicatorView.getContext());
    }

    @Deprecated
    @UiThread
    public SwipeableIndicator_ViewBinding(SwipeableIndicator indicatorView, View source) {
        this(indicatorView, source.getContext());
    }

    @UiThread
    public SwipeableIndicator_ViewBinding(SwipeableIndicator indicatorView, Context context) {
        Resources res = context.getResources();

        // getDimensionPixelSize rounds to whole pixels, giving the int values the dot layout
        // params take.
        indicatorView.mDotSize = res.getDimensionPixelSize(R.dimen.dp8);
        indicatorView.mDotMargin = res.getDimensionPixelSize(R.dimen.dp4);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
