/*
 * Slides the view horizontally from x 0 toward mTargetPos as the animation runs. For example, with
 * a target of 200 at interpolatedTime 0.5, the view sits at x 100.
 */
package com.dorretia.ratengoods.ui.common;

import android.view.View;
import android.view.animation.Transformation;

import com.dorretia.ratengoods.ui.base.anim.BaseAnimation;

public class MoveAnimation extends BaseAnimation {
    public MoveAnimation(View view, int target) {
        super(view, target);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        mView.setX(mTargetPos * interpolatedTime);
        mView.requestLayout();
    }
}
