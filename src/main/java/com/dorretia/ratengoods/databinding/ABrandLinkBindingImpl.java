/*
 * Concrete binding for a_brand_link, with no variables and no expressions. The constructor maps
 * the inflated tree into an array and casts its slots to the container, the WebView and the
 * ProgressBar. It then marks everything dirty so that one rebind runs. executeBindings only clears
 * that flag, because nothing is bound.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class ABrandLinkBindingImpl extends ABrandLinkBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings builds: 0 is the root container, 1 the WebView
    // and 2 the ProgressBar, matching the casts in the constructor.
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }

  private long mDirtyFlags = -1L;
  public ABrandLinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, one slot for each indexed view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ABrandLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0]
      , (ProgressBar) bindings[2]
      , (WebView) bindings[1]
      );
    // Clears the mapping tag on the container. setRootTag then stores this binding on the root so
    // that bind can find it again.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and reported as set, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
