/*
 * Implements the feed header binding: it finds the layout's views, keeps the model and balance it
 * is given, and pushes them into the views on the next binding pass. Setters and the balance
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and redoes only the blocks the bits select. The model feeds five
 * click listener holders, each forwarding a click to one HeaderViewHolder method. The balance
 * value fills the profit text, and the cashback and receipts secondary texts are formatted from
 * string resources with fixed numbers.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.HeaderViewHolder;
import com.dorretia.ratengoods.tools.BalanceLiveData;

public class VNewFeedHeaderBindingImpl extends VNewFeedHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stories, 9);
    sViewsWithIds.put(R.id.constraintLayout, 10);
    sViewsWithIds.put(R.id.guideline, 11);
    sViewsWithIds.put(R.id.feed_header, 12);
    sViewsWithIds.put(R.id.chevron, 13);
    sViewsWithIds.put(R.id.receipts_image, 14);
    sViewsWithIds.put(R.id.receipts_text_primary, 15);
    sViewsWithIds.put(R.id.cards_image, 16);
    sViewsWithIds.put(R.id.cards_text_primary, 17);
    sViewsWithIds.put(R.id.cards_text_secondary, 18);
    sViewsWithIds.put(R.id.promocode_image, 19);
    sViewsWithIds.put(R.id.promocode_text_primary, 20);
    sViewsWithIds.put(R.id.promocode_text_secondary, 21);
    sViewsWithIds.put(R.id.cashback_image, 22);
    sViewsWithIds.put(R.id.cashback_text_primary, 23);
    sViewsWithIds.put(R.id.profit_image, 24);
    sViewsWithIds.put(R.id.profit_text_primary, 25);
    sViewsWithIds.put(R.id.mock, 26);
  }
  /**
   * Root LinearLayout at slot 0; the base class has no field for it, so it is kept here to clear
   * its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Listener holders, created on the first pass with a non-null model and reused on later passes,
   * each re-pointed at the current model.
   */
  private OnClickListenerImpl mModelShowReceiptsAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mModelShowCardsAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mModelShowPromocodesAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mModelShowCashbackAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mModelShowProfitsAndroidViewViewOnClickListener;
  // bit 0x1: balance, bit 0x2: model, bit 0x4: constant texts
  private long mDirtyFlags = -1L;

  public VNewFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the size of the bindings array, one slot for each index 0 to 26 used below and in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private VNewFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields, matching the single LiveData that setBalance
    // registers at local field 0. The array slots are cast and passed in the base constructor's
    // parameter order, for example slot 3 to cardsButton and slot 1 to showReceiptsButton.
    super(bindingComponent, root, 1
        , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[3]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[5]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.view.View) bindings[26]
        , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[7]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[8]
        , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (com.dorretia.ratengoods.ui.common.views.FeedContainerItem) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    // Clears the binding tags mapBindings used to find the nine tagged views in slots 0 to 8,
    // leaving those tags free.
    this.cardsButton.setTag(null);
    this.cashbackButton.setTag(null);
    this.cashbackTextSecondary.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profitButton.setTag(null);
    this.profitTextSecondary.setTag(null);
    this.promocodeButton.setTag(null);
    this.receiptsTextSecondary.setTag(null);
    this.showReceiptsButton.setTag(null);
    // Stores this binding on the root view so a later DataBindingUtil lookup of that view returns
    // it.
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x4 alone redoes every block in executeBindings, because the masks 0x6 and 0x5
      // both include that bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the initial all-ones value before invalidateAll replaces it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 and 4 are the ids this class passes to notifyPropertyChanged for model and balance. A
    // value of the wrong type throws ClassCastException on the cast. Any other id returns false to
    // tell the caller this binding has no such variable.
    if (47 == variableId) {
      setModel((com.dorretia.ratengoods.main.HeaderViewHolder) variable);
    }
    else if (4 == variableId) {
      setBalance((com.dorretia.ratengoods.tools.BalanceLiveData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets only the model bit, so the next pass rebuilds the click listeners but leaves the profit
   * text alone.
   */
  public void setModel(@Nullable HeaderViewHolder Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  public void setBalance(@Nullable BalanceLiveData Balance) {
    // Moves the observer from the previous LiveData, if any, to this one at local field 0 before
    // storing it. LiveData observation also needs a lifecycle owner set on the binding.
    updateLiveDataRegistration(0, Balance);
    this.mBalance = Balance;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the balance registered in setBalance; a true result makes the base class
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBalance((com.dorretia.ratengoods.tools.BalanceLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalance(BalanceLiveData Balance, int fieldId) {
    // A LiveData change is reported with fieldId 0; it sets the balance bit, so the next pass
    // reformats only the profit text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading the bits and zeroing them in one locked step means a setter that runs during this
      // pass sets fresh bits and gets its own pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderViewHolder model = mModel;
    BalanceLiveData balance = mBalance;
    java.lang.String balanceJavaMathBigDecimalToStringMboundView2AndroidStringProfit_text_secondary = null;
    OnClickListenerImpl modelShowReceiptsAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 modelShowCardsAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 modelShowPromocodesAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 modelShowCashbackAndroidViewViewOnClickListener = null;
    OnClickListenerImpl4 modelShowProfitsAndroidViewViewOnClickListener = null;
    java.math.BigDecimal balanceJavaMathBigDecimalToString = null;

    // Example: after setModel alone the bits are 0x2, so this block and the listener block run,
    // while both 0x5 blocks are skipped.
    if ((dirtyFlags & 0x6L) != 0) {



            // With a null model every local listener stays null, so the buttons below lose their
            // click listeners.
            if (model != null) {
                // read model::showReceipts
                modelShowReceiptsAndroidViewViewOnClickListener = (((mModelShowReceiptsAndroidViewViewOnClickListener == null) ? (mModelShowReceiptsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowReceiptsAndroidViewViewOnClickListener).setValue(model));
                // read model::showCards
                modelShowCardsAndroidViewViewOnClickListener = (((mModelShowCardsAndroidViewViewOnClickListener == null) ? (mModelShowCardsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelShowCardsAndroidViewViewOnClickListener).setValue(model));
                // read model::showPromocodes
                modelShowPromocodesAndroidViewViewOnClickListener = (((mModelShowPromocodesAndroidViewViewOnClickListener == null) ? (mModelShowPromocodesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelShowPromocodesAndroidViewViewOnClickListener).setValue(model));
                // read model::showCashback
                modelShowCashbackAndroidViewViewOnClickListener = (((mModelShowCashbackAndroidViewViewOnClickListener == null) ? (mModelShowCashbackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelShowCashbackAndroidViewViewOnClickListener).setValue(model));
                // read model::showProfits
                modelShowProfitsAndroidViewViewOnClickListener = (((mModelShowProfitsAndroidViewViewOnClickListener == null) ? (mModelShowProfitsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelShowProfitsAndroidViewViewOnClickListener).setValue(model));
            }
    }
    // read balance != null
    boolean balanceJavaLangObjectNull = (balance) != (null);

    // Example: after a balance change the bits are 0x1, so only this block and the profit text
    // update run.
    if ((dirtyFlags & 0x5L) != 0) {



            // A null balance or a null value leaves the format argument null. Otherwise the
            // BigDecimal's toString is used, so a value of 12.50 is passed as "12.50" into the
            // profit_header resource.
            if (balanceJavaLangObjectNull) {
                    // read balance.getValue()
                    balanceJavaMathBigDecimalToString = balance.getValue();
            }


                // read balance.getValue().toString()
                balanceJavaMathBigDecimalToStringMboundView2AndroidStringProfit_text_secondary = (balanceJavaMathBigDecimalToString) != (null) ? (balanceJavaMathBigDecimalToString).toString() : null;


                // read String.format(@string/profit_header, balance.getValue().toString())
        balanceJavaMathBigDecimalToStringMboundView2AndroidStringProfit_text_secondary = java.lang.String.format(profitTextSecondary.getResources().getString(R.string.profit_header), balanceJavaMathBigDecimalToStringMboundView2AndroidStringProfit_text_secondary);
    }
    // Runs whenever the model bit or the invalidate bit is set, replacing all five listeners at
    // once, including with null.
    if ((dirtyFlags & 0x6L) != 0) {

            this.cardsButton.setOnClickListener(modelShowCardsAndroidViewViewOnClickListener);
            this.cashbackButton.setOnClickListener(modelShowCashbackAndroidViewViewOnClickListener);
            this.profitButton.setOnClickListener(modelShowProfitsAndroidViewViewOnClickListener);
            this.promocodeButton.setOnClickListener(modelShowPromocodesAndroidViewViewOnClickListener);
            this.showReceiptsButton.setOnClickListener(modelShowReceiptsAndroidViewViewOnClickListener);
    }
    // Bit 0x4 is set only by invalidateAll and the initial all-ones value; these two texts depend
    // on no variable, so model and balance changes never reformat them.
    if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackTextSecondary, java.lang.String.format(cashbackTextSecondary.getResources().getString(R.string.profit_header), java.lang.String.valueOf(0)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptsTextSecondary, java.lang.String.format(receiptsTextSecondary.getResources().getString(R.string.receipt_header), java.lang.String.valueOf(1234)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitTextSecondary, balanceJavaMathBigDecimalToStringMboundView2AndroidStringProfit_text_secondary);
    }
  }
  /**
   * Forwards a click to the current model's showReceipts. setValue returns null for a null model,
   * so the caller installs no listener rather than one holding a null model.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private HeaderViewHolder value;
    public OnClickListenerImpl setValue(HeaderViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showReceipts(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to showCards.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private HeaderViewHolder value;
    public OnClickListenerImpl1 setValue(HeaderViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showCards(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to showPromocodes.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private HeaderViewHolder value;
    public OnClickListenerImpl2 setValue(HeaderViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showPromocodes(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to showCashback.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private HeaderViewHolder value;
    public OnClickListenerImpl3 setValue(HeaderViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showCashback(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to showProfits.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private HeaderViewHolder value;
    public OnClickListenerImpl4 setValue(HeaderViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showProfits(arg0); 
    }
  }
}
