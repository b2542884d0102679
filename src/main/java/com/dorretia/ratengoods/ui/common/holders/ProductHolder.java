/*
 * Binds a product to a row view. updateModel fills the title, rating stars, rates count and the
 * owner-only delete button, and loadImage fetches the photo separately. The holder keeps the
 * Disposable of its last photo request and disposes it before starting a new one, so a reused row
 * runs at most one photo load at a time.
 */
package com.dorretia.ratengoods.ui.common.holders;

import android.content.Context;
import android.view.View;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.databinding.ICatalogSearchProductBinding;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.tools.utils.Utils;

import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * A product row of a user's list (i_catalog_search_product): photo, title, stars and the number of
 * rates. The list's owner also gets a delete button, which hands the product to the listener.
 */
public class ProductHolder {

    public interface OnProductDeleteListener {
        void onProductDelete(Product product);
    }

    private final OnProductDeleteListener listener;
    private final ICatalogSearchProductBinding binding;
    private final boolean isOwner;
    private Disposable photoDisposable;

    public ProductHolder(OnProductDeleteListener listener, View view, boolean isOwner) {
        this.listener = listener;
        this.binding = ICatalogSearchProductBinding.bind(view);
        this.isOwner = isOwner;
    }

    public void updateModel(Product product) {
        // Falls back to the GTIN when the product has no title.
        binding.productListItemName.setText(product.getTitle() != null ? product.getTitle() : product.getGtin());
        binding.productListItemRating.setRating(Utils.roundRate(product.getRating()));
        // The string resource is a format pattern that takes the count; it is formatted in the
        // device locale.
        binding.productListItemRatingTip.setText(String.format(Locale.getDefault(),
                binding.getRoot().getContext().getString(R.string.history_item_rates_count), product.getRatesCount()));
        // The cancel button is never shown in this row.
        binding.productListItemCancel.setVisibility(View.GONE);
        binding.productListItemDelete.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // The listener is set again on each bind and captures this product, so a reused row
        // deletes the product it shows now; a null listener makes the tap do nothing.
        binding.productListItemDelete.setOnClickListener(v -> {
            if (listener != null) listener.onProductDelete(product);
        });
    }

    public void loadImage(Context context, Product product) {
        // Disposing the previous request first stops an earlier photo load for this row.
        if (photoDisposable != null) photoDisposable.dispose();
        photoDisposable = Utils.loadProductPhoto(binding.productListItemAvatar, product.getGtin(), product.getImages());
    }
}
