/*
 * Looks up the activity's toolbar in a source view, stores it in the activity's mToolbar field,
 * and clears that field again on unbind. The one-argument constructor searches the window's decor
 * view, so the toolbar must already be in the view tree when the binding is created.
 */
package com.dorretia.ratengoods.ui.product.main.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.onesignal.R;

/**
 * Butter Knife binding of ProductInfoActivity: the toolbar of a_subproduct.
 */
public class ProductInfoActivity_ViewBinding implements Unbinder {
  private ProductInfoActivity target;

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
