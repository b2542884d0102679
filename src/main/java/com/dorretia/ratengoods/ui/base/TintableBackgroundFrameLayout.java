/*
 * A FrameLayout that stores a background tint list and mode and applies them to its current
 * background through DrawableCompat. This lets AppCompat tint the view like its own widgets. Any
 * non-null background passed to setBackground is wrapped and mutated first, so tinting changes
 * only this view's copy of the drawable.
 */
package com.dorretia.ratengoods.ui.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.TintableBackgroundView;

public class TintableBackgroundFrameLayout extends FrameLayout implements TintableBackgroundView {

  private ColorStateList tint;
  private PorterDuff.Mode tintMode;

  public TintableBackgroundFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void setSupportBackgroundTintList(ColorStateList tint) {
    this.tint = tint;
    DrawableCompat.setTintList(getBackground(), tint);
  }

  @Override public ColorStateList getSupportBackgroundTintList() {
    return tint;
  }

  @Override public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
    this.tintMode = tintMode;
    DrawableCompat.setTintMode(getBackground(), tintMode);
  }

  @Override public PorterDuff.Mode getSupportBackgroundTintMode() {
    return tintMode;
  }

  @Override public void setBackground(Drawable background) {
    // Wrapping lets DrawableCompat tint the drawable on every API level. mutate() gives the view
    // its own drawable state, so a tint does not spread to other views that share the same
    // resource. A null background is passed on unchanged to clear it.
    super.setBackground(background == null ? null : DrawableCompat.wrap(background).mutate());
  }
}
