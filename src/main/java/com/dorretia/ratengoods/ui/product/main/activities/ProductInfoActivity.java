/*
 * Shows one detail screen for a catalog product, picked by a target key in the launching intent.
 * startCatalogActivity packs the product, the key and an optional location into the intent.
 * onCreate reads the product and key back, sets up a toolbar with an up arrow and shows the
 * attributes, Roscontrol or Roskachestvo fragment for that key; any other key closes the activity.
 * Back and up navigation close the activity once the fragment back stack is empty.
 */
package com.dorretia.ratengoods.ui.product.main.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.product.main.fragments.attributes.AttributesFragment;
import com.dorretia.ratengoods.ui.product.main.fragments.organizations.RoscontrolFragment;
import com.dorretia.ratengoods.ui.product.main.fragments.organizations.RoskachestvoFragment;
import com.onesignal.R;

public class ProductInfoActivity extends RngActivity {

  /**
   * Bound through the imported R class's toolbar id, while the layout and drawables below come
   * explicitly from the app's own R class.
   */
  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  /**
   * Product and Location travel as Parcelable extras. The location extra is left out entirely when
   * no location is known, rather than stored as null.
   */
  public static void startCatalogActivity(Context activity, @NonNull Product product, @NonNull String target, @Nullable Location location) {
    Intent intent = new Intent(activity, ProductInfoActivity.class);

    intent.putExtra("target", target);
    intent.putExtra("product", product);

    if (location != null) {
      intent.putExtra("location", location);
    }

    activity.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.dorretia.ratengoods.R.layout.a_subproduct);

    // Binding must come after setContentView so that mToolbar exists before it is configured
    // below.
    ButterKnife.bind(this);

    mToolbar.setNavigationIcon(com.dorretia.ratengoods.R.drawable.green_back_arrow);
    setSupportActionBar(mToolbar);

    if (getSupportActionBar() != null) {
      // The generic title is cleared here, and each case below then sets the toolbar title itself.
      getSupportActionBar().setTitle(null);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }

    String target = getIntent().getStringExtra("target");
    Product product = getIntent().getParcelableExtra("product");

    // Keys match those passed to startCatalogActivity; for example "roscontrol" titles the toolbar
    // with the product's name and shows RoscontrolFragment.
    switch (target) {
      case "attributes": {
        mToolbar.setTitle(com.dorretia.ratengoods.R.string.product_attributes_title);

        showFragment(AttributesFragment.Companion.newInstance(product), true);
        break;
      }

      case "roscontrol": {
        mToolbar.setTitle(product.getTitle());

        showFragment(RoscontrolFragment.newInstance(product), true);
        break;
      }

      case "roskachestvo": {
        mToolbar.setTitle(product.getTitle());

        // This fragment receives only the product's attributes from the "roskachestvo" source plus
        // its title, not the whole product.
        showFragment(
            RoskachestvoFragment.newInstance(product.getAttrsFrom("roskachestvo"), product.getTitle()), true
        );
        break;
      }

      default: {
        // For an unrecognised key the activity closes without showing any fragment.
        finish();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar's up arrow behaves exactly like the back key.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // After the back press has been handled, an empty back stack means no fragment is left to
    // show, so the activity finishes.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      finish();
    }
  }

  @Nullable
  @Override
  protected Integer getRootCategory() {
    // This screen has no root category, so null is returned.
    return null;
  }
}
