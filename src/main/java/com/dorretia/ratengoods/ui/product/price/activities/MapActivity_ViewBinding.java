/*
 * Binds MapActivity's view fields to views found under a root view and sends clicks on the help
 * and add-shop views to the activity's methods. The constructor looks up every view at once and
 * fails if one is missing. unbind then nulls the fields and detaches both listeners, and it may
 * run only once per binding.
 */
package com.dorretia.ratengoods.ui.product.price.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.onesignal.R;

@SuppressWarnings("ConstantConditions")
public class MapActivity_ViewBinding implements Unbinder {

    /**
     * Set to null on unbind, which marks the binding as cleared.
     */
    private MapActivity target;

    /**
     * Kept here because the add-shop view has no activity field and the help field is nulled on
     * unbind, yet both listeners must still be detached then.
     */
    private View helpView;
    private View addShopView;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(MapActivity target, View source) {
        this.target = target;

        // Each lookup throws when the view is absent or of another type, with the quoted text
        // naming the field in the error message; the toolbar id comes from the imported
        // com.onesignal.R while the other ids use the app's own R.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mShops = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.stores, "field 'mShops'", RecyclerView.class);
        target.mShopsListTitle = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.shopsListTitle, "field 'mShopsListTitle'", TextView.class);
        target.mShopsArrow = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.shopsArrow, "field 'mShopsArrow'", ImageView.class);
        target.mAddressInput = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.addressInput, "field 'mAddressInput'", AutoCompleteTextView.class);
        target.mTitleInput = Utils.findRequiredViewAsType(source, com.dorretia.ratengoods.R.id.titleInput, "field 'mTitleInput'", EditText.class);
        target.mAddShopBlock = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.addShopBlock, "field 'mAddShopBlock'");
        target.mSlidingLayout = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.sliding_layout, "field 'mSlidingLayout'");
        target.mHelp = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.help, "field 'mHelp' and method 'onClickHelp'");
        helpView = target.mHelp;
        // The debouncing listener suppresses rapid repeat clicks and forwards an accepted click
        // from doClick to the activity's method.
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHelp();
            }
        });

        addShopView = Utils.findRequiredView(source, com.dorretia.ratengoods.R.id.addShop, "method 'addShop'");
        addShopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addShop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mToolbar = null;
        target.mShops = null;
        target.mShopsListTitle = null;
        target.mShopsArrow = null;
        target.mAddressInput = null;
        target.mTitleInput = null;
        target.mAddShopBlock = null;
        target.mSlidingLayout = null;
        target.mHelp = null;

        // The anonymous listeners capture target, so removing them releases the activity from
        // these views.
        helpView.setOnClickListener(null);
        helpView = null;

        addShopView.setOnClickListener(null);
        addShopView = null;
    }
}
