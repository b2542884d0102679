/*
 * Concrete binding for the social-contacts row. The constructor maps five views, the root and four
 * icons, into an array, passes the icons to the base class, and schedules a first binding.
 * setModel flags the model dirty. executeBindings then wraps the model in a reused
 * OnClickListenerImpl and sets it on all four icons, so each click calls onSocialLink with the
 * tapped view. A null model yields a null listener, which clears the icons' click handlers.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VSocialContactsBindingImpl extends VSocialContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views with an id but no expression, so mapBindings uses
    // tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Cached across passes, so each rebind reuses one listener object instead of allocating a new
   * one.
   */
  private OnClickListenerImpl mModelOnSocialLinkAndroidViewViewOnClickListener;

  public VSocialContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has five slots: index 0 is the root LinearLayout and indices 1 to 4 are the icons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VSocialContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from parameter order: navFacebook comes from index 2, navInstagram from
    // 1, navTelegram from 4 and navVk from 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navFacebook.setTag(null);
    this.navInstagram.setTag(null);
    this.navTelegram.setTag(null);
    this.navVk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, and executeBindings tests the mask 0x3, so a full invalidate still
        // rewires every listener.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 47 is the only variable this binding accepts; any other id returns false.
    if (47 == variableId) {
        setModel((com.dorretia.ratengoods.navigation.NavigationViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.dorretia.ratengoods.navigation.NavigationViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dorretia.ratengoods.navigation.NavigationViewModel model = mModel;
    android.view.View.OnClickListener modelOnSocialLinkAndroidViewViewOnClickListener = null;

    // The mask 0x3 covers both a model change (0x1) and a full invalidate (0x2). After setModel
    // the flags are 0x1, and 0x1 & 0x3 is 1, so the listeners are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, and the next block removes the icons'
                // click handlers.
                if (model != null) {
                    // read model::onSocialLink
                    modelOnSocialLinkAndroidViewViewOnClickListener = (((mModelOnSocialLinkAndroidViewViewOnClickListener == null) ? (mModelOnSocialLinkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnSocialLinkAndroidViewViewOnClickListener).setValue(model));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // One listener is shared by all four icons; onSocialLink receives the clicked view as its
        // argument.
        this.navFacebook.setOnClickListener(modelOnSocialLinkAndroidViewViewOnClickListener);
        this.navInstagram.setOnClickListener(modelOnSocialLinkAndroidViewViewOnClickListener);
        this.navTelegram.setOnClickListener(modelOnSocialLinkAndroidViewViewOnClickListener);
        this.navVk.setOnClickListener(modelOnSocialLinkAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.dorretia.ratengoods.navigation.NavigationViewModel value;
      public OnClickListenerImpl setValue(com.dorretia.ratengoods.navigation.NavigationViewModel value) {
          this.value = value;
          // Returning null for a null value means executeBindings installs no listener, so onClick
          // never runs against a null value.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // value is read at click time, so a later setModel that reuses this instance sends
          // clicks to the new model.
          this.value.onSocialLink(arg0);
      }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
