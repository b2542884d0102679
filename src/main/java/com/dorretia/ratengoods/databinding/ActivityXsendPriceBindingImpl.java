/*
 * Binds a selected Shop and a price string to a price-entry screen, and carries typed price text
 * back into the binding. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 tracks the shop, 0x2 the price and 0x4 a full refresh, which also
 * attaches the text watcher to the price field; edits in that field reach setPriceValue through
 * the inverse listener, so the add button's enabled state follows the typed text.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.prices.Shop;

public class ActivityXsendPriceBindingImpl extends ActivityXsendPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6 to 11 of the bindings array are filled by looking up these IDs in the layout,
        // while indices 0 to 5 are the views that carry binding expressions, so 12 slots are
        // mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.sale, 9);
        sViewsWithIds.put(R.id.find_shop, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener priceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the price EditText's text changes: it reads the current text and passes it to
        // setPriceValue, which sets bit 0x2 and schedules a rebind that re-evaluates the add
        // button.
        @Override
        public void onChange() {
            // Inverse of mPriceValue
            String priceAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(price);
            // Set it in the code
            String oldMPriceValue = mPriceValue;
            setPriceValue(priceAndroidTextAttrChanged);
        }
    };
    // state variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects the 12 views into an array, which the private
     * constructor then unpacks.
     */
    public ActivityXsendPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Clears the binding tags on the bound views and tags the root so the binding can be found
     * from it. It ends with invalidateAll, so the first pass binds every view and installs the
     * text watcher.
     */
    private ActivityXsendPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.addPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

        // Field names made by data binding
        @NonNull
        private final android.widget.TextView mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them; 0x4 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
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
        // 77 routes to setSelectedShop and 62 to setPriceValue, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (77 == variableId) {
            setSelectedShop((Shop) variable);
        }
        else if (62 == variableId) {
            setPriceValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedShop(@Nullable Shop SelectedShop) {
        // The views change only when executeBindings later runs, not here; this only notifies
        // observers and schedules the rebind.
        this.mSelectedShop = SelectedShop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPriceValue(@Nullable String PriceValue) {
        this.mPriceValue = PriceValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter called during this pass queue
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedShopGetTintColor = 0;
        boolean hasSelectedShop = false;
        int colorToolbarTitle = 0;
        int drawableChevronVisibility = 0;
        java.lang.String selectedShopGetAddress = null;
        java.lang.String selectedShopGetTitle = null;
        com.dorretia.ratengoods.network.models.prices.Shop selectedShop = mSelectedShop;
        boolean addPriceEnabled = false;
        java.lang.String priceValue1 = mPriceValue;

        // Mask 0x7 because the add button depends on both the shop and the price: a shop with
        // price "12" enables it, while a null shop, a null price or "" disables it.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read selectedShop != null
                    hasSelectedShop = (selectedShop) != (null);
            // Shop-only values: with a null shop the title falls back to the add_price_shop_label
            // string, the address is null and hidden, and the icon and title take the neutral
            // colours instead of the accent ones.
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedShop != null) {
                    // read selectedShop.getAddress()
                    selectedShopGetAddress = selectedShop.getAddress();
                }
                            // read selectedShop != null ? @color/xpalette_secondary : @color/icon
                            selectedShopGetTintColor = hasSelectedShop ? getColorFromResource(mboundView2, R.color.xpalette_secondary) : getColorFromResource(mboundView2, R.color.icon);
                            // read selectedShop != null ? @color/color_accent : @color/xpalette_text_primary
                            colorToolbarTitle = hasSelectedShop ? getColorFromResource(mboundView3, R.color.color_accent) : getColorFromResource(mboundView3, R.color.xpalette_text_primary);
                            // read selectedShop != null ? View.VISIBLE : View.GONE
                            drawableChevronVisibility = hasSelectedShop ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read selectedShop != null ? selectedShop.getTitle() : R.string.add_price_shop_label
                    selectedShopGetTitle = hasSelectedShop ? selectedShop.getTitle() : mboundView3.getResources().getString(R.string.add_price_shop_label);
            }
                    // read selectedShop != null && priceValue != null && !priceValue.isEmpty()
                    addPriceEnabled = hasSelectedShop && ((priceValue1) != (null)) && (!priceValue1.isEmpty());
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.addPrice.setEnabled(addPriceEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // untinted colour.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(selectedShopGetTintColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selectedShopGetTitle);
            this.mboundView3.setTextColor(colorToolbarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectedShopGetAddress);
            this.mboundView4.setVisibility(drawableChevronVisibility);
        }
        // Price text is written on a price change or a full refresh, including a value the inverse
        // listener has just read from this same field.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceValue1);
        }
        // The watcher is attached only on a full refresh (bit 0x4), so it is installed once after
        // construction rather than on every price change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.price, null, null, null, priceandroidTextAttrChanged);
        }
    }
}
