/*
 * Abstract Animation base that stores the view to animate and a fixed target position; subclasses
 * define each frame's change in applyTransformation.
 */
package com.dorretia.ratengoods.ui.base.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public abstract class BaseAnimation extends Animation {

    protected View mView;
    protected final int mTargetPos;

    public BaseAnimation(View view, int targetPos) {
        this.mView = view;
        this.mTargetPos = targetPos;
    }


    @Override
    protected abstract void applyTransformation(float interpolatedTime, Transformation t);

}
