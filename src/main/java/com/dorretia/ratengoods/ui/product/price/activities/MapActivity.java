/*
 * Picks a shop for a price or adds a new one, and returns it to the caller. In pick mode, a paged
 * list of shops is ordered by distance from the user's location, and tapping a shop returns it. In
 * add mode, the list is hidden and a form with an autocompleting address field is shown. Both
 * paths end in returnShop, which sets the result and finishes. Rx subscriptions are collected in
 * one CompositeDisposable that onDestroy disposes before unbinding the views.
 */
package com.dorretia.ratengoods.ui.product.price.activities;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.FAddShopHelpBinding;
import com.dorretia.ratengoods.network.client.api.ShopClient;
import com.dorretia.ratengoods.network.models.PagedDataSource;
import com.dorretia.ratengoods.network.models.UtilKt;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.network.models.prices.Shop;
import com.dorretia.ratengoods.tools.RxUtilsKt;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.product.price.adapters.PlaceAutocompleteAdapter;

import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The shops around the user, to pick the shop of a price from; in add mode, a form that adds a
 * missing shop (its title and address; it is placed where the user is). The picked or added shop
 * goes back to the caller under "shop" (request code 22).
 */
public class MapActivity extends RngActivity {

    private static final String ARG_PRODUCT = "product";
    private static final String ARG_ADD_SHOP = "add_shop";
    /**
     * Callers compare onActivityResult's request code against this.
     */
    public static final int RC_MAP = 22;

    Toolbar mToolbar;
    RecyclerView mShops;
    TextView mShopsListTitle;
    ImageView mShopsArrow;
    AutoCompleteTextView mAddressInput;
    EditText mTitleInput;
    View mAddShopBlock;
    View mSlidingLayout;
    View mHelp;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A null activity is ignored; the product and the mode travel as extras.
     */
    public static void startActivity(RngActivity activity, Product product, boolean addShop) {
        if (activity == null) return;
        activity.startActivityForResult(new Intent(activity, MapActivity.class)
                .putExtra(ARG_PRODUCT, product)
                .putExtra(ARG_ADD_SHOP, addShop), RC_MAP);
    }

    @Override
    protected Integer getRootCategory() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockBottomNavigation(true, true);
        setContentView(R.layout.a_shops_map);
        // The binding is created after setContentView and kept, so onDestroy can unbind it.
        unbinder = new MapActivity_ViewBinding(this);
        initActionBar(mToolbar);

        // This one flag picks which of the two blocks is visible for the life of the screen.
        boolean addMode = getIntent().getBooleanExtra(ARG_ADD_SHOP, false);
        setTitle(addMode ? R.string.map_add_shop_title : R.string.map_title);
        mAddShopBlock.setVisibility(addMode ? View.VISIBLE : View.GONE);
        mSlidingLayout.setVisibility(addMode ? View.GONE : View.VISIBLE);
        mShops.setVisibility(addMode ? View.GONE : View.VISIBLE);
        mShopsArrow.setOnClickListener(v -> toggleShops());
        mShopsListTitle.setOnClickListener(v -> toggleShops());

        // The adapter gets the activity and a Places client, and setAddress is there for it to
        // call back.
        mAddressInput.setAdapter(new PlaceAutocompleteAdapter(this, Places.createClient(this)));

        // The click lambda returns Unit.INSTANCE because the adapter takes a Kotlin function type.
        ShopsAdapter adapter = new ShopsAdapter(shop -> {
            AnalyticsUtils.logEvent("Карта магазинов", "Выбрать магазин", null);
            returnShop(shop);
            return Unit.INSTANCE;
        }, null);
        mShops.setLayoutManager(new LinearLayoutManager(this));
        mShops.setAdapter(adapter);
        Location location = Utils.getLocationOrDefault(null);
        // Each page asks the shop service for 20 shops, ordered by ascending distance from
        // location and with only the listed fields. Every new PagedList goes to the adapter, and
        // the subscription is held in disposables, so onDestroy stops it.
        disposables.add(RxUtilsKt.addSchedulers(new RxPagedListBuilder<>(new PagedDataSource.Factory<ShopClient.Shop>((page, size) ->
                ShopClient.getShopService().getShops(page, size, null,
                        new ShopClient.ShopsOrder(ShopClient.ShopsOrders.DISTANCE_ASC),
                        new ShopClient.Location((float) location.getLatitude(), (float) location.getLongitude()),
                        "location,address,distance", null)),
                UtilKt.init(new PagedList.Config.Builder()).setInitialLoadSizeHint(20).setPageSize(20).build()))
                .subscribe(adapter::submitList));
    }

    private void toggleShops() {
        // The list opens when it is hidden and closes otherwise; the arrow is turned 180 degrees
        // while it is open.
        boolean show = mShops.getVisibility() != View.VISIBLE;
        mShops.setVisibility(show ? View.VISIBLE : View.GONE);
        mShopsArrow.setRotation(show ? 180f : 0f);
    }

    /**
     * Called by PlaceAutocompleteAdapter with the address of the place picked from its suggestions.
     */
    public void setAddress(String address) {
        // setText on an AutoCompleteTextView can start filtering again, so the suggestion list is
        // closed right after it.
        mAddressInput.setText(address);
        mAddressInput.dismissDropDown();
    }

    void onClickHelp() {
        FAddShopHelpBinding help = FAddShopHelpBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(help.getRoot()).create();
        help.apply.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    void addShop() {
        // Both fields are trimmed, so input made only of spaces counts as empty and stops here
        // with a toast.
        String title = mTitleInput.getText().toString().trim();
        String address = mAddressInput.getText().toString().trim();
        if (title.isEmpty() || address.isEmpty()) {
            Toast.makeText(this, R.string.map_add_shop_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        AnalyticsUtils.logEvent("Карта магазинов", "Добавить магазин", title);
        Utils.hideKeyboard(this);
        showProgressDialog();
        // The progress dialog is hidden in doFinally, so it goes away on both success and error; a
        // new shop is returned just like a picked one.
        disposables.add(ShopClient.getShopService().addShop(title, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgressDialog)
                .subscribe(this::returnShop, Utils::networkError));
    }

    private void returnShop(ShopClient.Shop shop) {
        // The shop is wrapped in a Shop and stored under XSearchShopsActivity's key, so callers
        // read both screens' results the same way.
        setResult(Activity.RESULT_OK, new Intent().putExtra(XSearchShopsActivity.ARG_SHOP, new Shop(shop)));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed first, so no later callback reaches views that unbind has
        // already cleared.
        disposables.dispose();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
