/*
 * Fills a discount card item from a DiscountCard: the front picture goes through
 * BindingUtils.setDiscountCardImage, the title goes into a TextView, and a favourite ImageView is
 * shown or removed. setCard and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the lock and writes the views. Bit 0x1
 * marks a new card and 0x2 a full refresh, and either one rewrites all three views.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.DiscountClient;
import com.dorretia.ratengoods.ui.common.views.RatioFrameLayout;
import com.dorretia.ratengoods.ui.discount.BindingUtils;

public class ItemDiscountCardBindingImpl extends ItemDiscountCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only more is registered here, at index 4, so mapBindings puts it in bindings[4] after the
    // four bound views at indexes 0 to 3.
    sViewsWithIds.put(R.id.more, 4);
  }
  // views
  @NonNull
  private final RatioFrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemDiscountCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the size of the bindings array: four bound views plus more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDiscountCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (RatioFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Queues the first bind so the views are cleared or filled even if setCard is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 is enough because executeBindings tests 0x3, which already covers a pending
      // 0x1.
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
    // 6 is the generated id of the "card" variable
    if (6 == variableId) {
      setCard((DiscountClient.DiscountCard) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable DiscountClient.DiscountCard Card) {
    this.mCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Copying and zeroing under the lock means a setCard during the bind sets a fresh bit and
      // triggers another pass, instead of the change being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardPicFront = null;
    java.lang.String cardTitle = null;
    boolean cardFavorite = false;
    DiscountClient.DiscountCard card = mCard;
    int cardFavoriteViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null card the title and picture stay null and favourite stays false, so the
        // marker is hidden.
        if (card != null) {
          // read card.title
          cardTitle = card.getTitle();
          // read card.favorite
          cardFavorite = card.getFavorite();
          // read card.picFront
          cardPicFront = card.getPicFront();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(cardFavorite) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

            // Example: favourite true gives View.VISIBLE and false gives View.GONE, so a hidden
            // marker takes no space.
            cardFavoriteViewVISIBLEViewGONE = ((cardFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingUtils.setDiscountCardImage(this.mboundView1, cardPicFront);
        TextViewBindingAdapter.setText(this.mboundView2, cardTitle);
        this.mboundView3.setVisibility(cardFavoriteViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): null
      flag 2 (0x4L): card.favorite ? View.VISIBLE : View.GONE
      flag 3 (0x8L): card.favorite ? View.VISIBLE : View.GONE
    flag mapping end*/
}
