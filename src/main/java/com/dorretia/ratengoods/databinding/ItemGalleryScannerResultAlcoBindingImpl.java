/*
 * Shows a scan result's data in one TextView and a found or not-found status in a second TextView,
 * whose text, colour and visibility all follow the Boolean found. setResult sets dirty bit 0x1,
 * setFound sets 0x2 and invalidateAll sets 0x4. executeBindings uses mask 0x5 for the data text
 * and 0x6 for the status, so changing one variable leaves the other view alone.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResult;

public class ItemGalleryScannerResultAlcoBindingImpl extends ItemGalleryScannerResultAlcoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no ids registered, mapBindings fills a 3-element array with the root and the two
    // TextViews.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemGalleryScannerResultAlcoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGalleryScannerResultAlcoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both 0x5 and 0x6, so a full refresh rewrites both TextViews.
      mDirtyFlags = 0x4L;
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
    // 73 and 22 are the generated ids of the "result" and "found" variables
    if (73 == variableId) {
      setResult((ScanResult) variable);
    }
    else if (22 == variableId) {
      // A value that is not a Boolean fails this cast with ClassCastException.
      setFound((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResult(@Nullable ScanResult Result) {
    this.mResult = Result;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setFound(@Nullable Boolean Found) {
    this.mFound = Found;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a setter that runs during the bind queue
      // another pass.
      mDirtyFlags = 0;
    }
    ScanResult result = mResult;
    java.lang.String resultData = null;
    Boolean found = mFound;
    boolean foundNull = false;
    boolean foundBoolean = false;
    int foundNullViewVISIBLEViewINVISIBLE = 0;
    int foundBooleanColorAccentErrorText = 0;
    java.lang.String foundBooleanAlcoFoundAlcoNotFound = null;

    if ((dirtyFlags & 0x5L) != 0) {



        if (result != null) {
          // read result.data
          resultData = result.getData();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Holds found != null, so it is true whenever a value is set, and it picks VISIBLE below.
        foundNull = (found) != (null);
        // safeUnbox turns null into false, so a null found still chooses the not-found text and
        // error colour, though the view is INVISIBLE.
        foundBoolean = ViewDataBinding.safeUnbox(found);
        if((dirtyFlags & 0x6L) != 0) {
          if(foundNull) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if (foundBoolean) {
            dirtyFlags |= 0x10L | 0x100L;
          }
          else {
            dirtyFlags |= 0x8L | 0x80L;
          }
        }

        // INVISIBLE rather than GONE keeps the status line's space while found is null.
        foundNullViewVISIBLEViewINVISIBLE = ((foundNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // Example: found TRUE gives color_accent and the found string; FALSE or null gives
        // error_text and the not-found string.
        foundBooleanColorAccentErrorText = getColorFromResource(mboundView2, (foundBoolean) ? (R.color.color_accent) : (R.color.error_text));
        foundBooleanAlcoFoundAlcoNotFound = ((foundBoolean) ? (mboundView2.getResources().getString(R.string.gallery_scanner_list_alco_found)) : (mboundView2.getResources().getString(R.string.gallery_scanner_list_alco_not_found)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A null result leaves resultData null, so the data TextView is given null text.
        TextViewBindingAdapter.setText(this.mboundView1, resultData);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, foundBooleanAlcoFoundAlcoNotFound);
        this.mboundView2.setTextColor(foundBooleanColorAccentErrorText);
        this.mboundView2.setVisibility(foundNullViewVISIBLEViewINVISIBLE);
    }
  }
}
