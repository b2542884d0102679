/*
 * Shows three copies of the product item placeholder inside a ShimmerFrameLayout and drives all of
 * them from one isShimmering value. setIsShimmering marks flag 0x1 and requests a rebind.
 * executeBindings then passes the value to the shimmer layout through BindingUtils.setShimmering
 * and to each of the three item bindings, and runs those child bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the three children so
 * parent and children stay in step. No observable fields are registered, so onFieldChange has
 * nothing to handle.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VFeedProductListPlaceholderBindingImpl extends VFeedProductListPlaceholderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 6 binding slots: root, shimmer layout, list layout and the three included items.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The three includes sit in the view at slot 2 (listLayout) and fill binding slots 3, 4 and 5,
    // all from the same item layout.
    sIncludes.setIncludes(2, 
            new String[] {"i_feed_product_list_placeholder", "i_feed_product_list_placeholder", "i_feed_product_list_placeholder"},
            new int[] {3, 4, 5},
            new int[] {com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder,
                com.dorretia.ratengoods.R.layout.i_feed_product_list_placeholder});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  @NonNull
  private final android.widget.LinearLayout listLayout;
  @Nullable
  private final com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding firstItemBinding;
  @Nullable
  private final com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding secondItemBinding;
  @Nullable
  private final com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding thirdItemBinding;

  public VFeedProductListPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VFeedProductListPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable fields, since isShimmering is a plain value and not an observable.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
    this.shimmerLayout.setTag(null);
    this.listLayout = (android.widget.LinearLayout) bindings[2];
    this.listLayout.setTag(null);
    this.firstItemBinding = (com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding) bindings[3];
    // Registers each child binding with this one as its container.
    setContainedBinding(this.firstItemBinding);
    this.secondItemBinding = (com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding) bindings[4];
    setContainedBinding(this.secondItemBinding);
    this.thirdItemBinding = (com.dorretia.ratengoods.databinding.IFeedProductListPlaceholderBinding) bindings[5];
    setContainedBinding(this.thirdItemBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the invalidate-all bit; assigning it replaces any earlier bits.
            mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so their own views refresh on the next pass.
    firstItemBinding.invalidateAll();
    secondItemBinding.invalidateAll();
    thirdItemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts as pending work for this binding.
    if (firstItemBinding.hasPendingBindings()) {
        return true;
    }
    if (secondItemBinding.hasPendingBindings()) {
        return true;
    }
    if (thirdItemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41 is the id of isShimmering. Other ids return false.
    if (41 == variableId) {
      setIsShimmering((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShimmering(@Nullable Boolean IsShimmering) {
    this.mIsShimmering = IsShimmering;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child receives the same lifecycle owner as this binding.
    firstItemBinding.setLifecycleOwner(lifecycleOwner);
    secondItemBinding.setLifecycleOwner(lifecycleOwner);
    thirdItemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isShimmering = mIsShimmering;

    // 0x3 is isShimmering or invalidate-all. Example: setIsShimmering(true) sets 0x1, 0x1 & 0x3 is
    // non-zero, so the shimmer layout and all three items receive true.
    if ((dirtyFlags & 0x3L) != 0) {
        com.dorretia.ratengoods.tools.utils.BindingUtils.setShimmering(this.shimmerLayout, isShimmering);
        this.firstItemBinding.setIsShimmering(isShimmering);
        this.secondItemBinding.setIsShimmering(isShimmering);
        this.thirdItemBinding.setIsShimmering(isShimmering);
    }
    // The child passes run here whether or not this binding's own flags changed.
    executeBindingsOn(firstItemBinding);
    executeBindingsOn(secondItemBinding);
    executeBindingsOn(thirdItemBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShimmering
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
