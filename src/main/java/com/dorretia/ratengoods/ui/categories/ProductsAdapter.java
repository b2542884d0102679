/*
 * Shows a category's products in a RecyclerView and fetches them from the catalog service in pages
 * of 10. The package-visible constructor stores the category, registers the context as the success
 * listener and requests the first page; the private constructor only prepares the inflater. Each
 * bound row shows the title, rounded rating, price and photo, and binding the last row requests
 * another page, so the list grows as the user scrolls. The paging state (mItems, mPage,
 * mDisposable, itemsDisposables) is inherited from RecyclerPageableAdapter, and fetched results
 * are handed to its setLoadSuccess.
 */
package com.dorretia.ratengoods.ui.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.databinding.ICatalogProductBinding;
import com.dorretia.ratengoods.network.client.api.CatalogClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.network.models.categories.Category;
import com.dorretia.ratengoods.product.activities.XProductActivity;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProductsAdapter extends RecyclerPageableAdapter<Product> {

    private LayoutInflater mInflater;
    private Category mParent;

    /**
     * The context must implement SuccessListener, or the cast throws ClassCastException. mParent
     * is assigned before loadItems because the request reads the category id.
     */
    ProductsAdapter(@NonNull Context context, Category parent) {
        this(context);
        mParent = parent;
        setSuccessListener((SuccessListener) context);
        loadItems();
    }

    private ProductsAdapter(@NonNull Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(ICatalogProductBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The photo-loading Disposable is kept in the inherited itemsDisposables instead of being
        // dropped.
        itemsDisposables.add(((ProductHolder) holder).init(mItems.get(position)));
        // Binding the final row starts the next request. For example, with 10 loaded items,
        // binding position 9 calls loadItems.
        if (position == mItems.size() - 1) loadItems();
    }

    @Override
    public int getItemCount() {
        // For any list this returns mItems.size(), which is 0 when the list is empty.
        return mItems.size() > 0 ? mItems.size() : 0;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        private ICatalogProductBinding binding;

        ProductHolder(@NonNull ICatalogProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private Disposable init(Product product) {
            binding.itemIcon.setImageResource(R.drawable.placeholder_logo_padded_small);
            // The GTIN stands in as the row title when the product has no title.
            String title = product.getTitle() != null ? product.getTitle() : product.getGtin();
            binding.itemTitle.setText(title);
            setRate(Utils.roundRate(product.getRating()));
            setPrice(product.getPriceCount(), product.getPriceAverage());
            setOnClickListener(product);
            return Utils.loadProductPhoto(binding.itemIcon, product.getGtin(), product.getImages());
        }

        private void setOnClickListener(Product product) {
            Context context = itemView.getContext();
            itemView.setOnClickListener(v -> XProductActivity.Companion.start(context, product, 0));
        }

        private void setRate(int rate) {
            binding.rate.setTextColor(Utils.getRateColor(itemView.getContext(), rate));
            binding.rate.setText(String.valueOf(rate));
            binding.rateMax.setText("/5");
        }

        private void setPrice(int priceCount, float priceAverage) {
            // With no counted prices the price view is hidden, although its text is still set
            // below.
            binding.price.setVisibility(priceCount > 0 ? View.VISIBLE : View.GONE);
            // Built from the float's exact binary value, rounded half-up to cents, then stripped
            // of trailing zeros. For example, 12.5f becomes 12.50, then 12.5; 12.0f becomes 12.00,
            // then 12 (scale 0, shown as "12"); 100f becomes 1E+2, which toPlainString prints as
            // "100".
            BigDecimal rawPrice = new BigDecimal(priceAverage)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros();
            // Only a value with a single decimal digit is padded back to cents, so 12.5 is shown
            // as "12.50". UNNECESSARY cannot throw here, because adding a zero never rounds.
            if (rawPrice.scale() == 1) {
                rawPrice = rawPrice.setScale(2, RoundingMode.UNNECESSARY);
            }
            binding.price.setText(itemView.getContext().getString(R.string.product_price, rawPrice.toPlainString()));
        }
    }

    @Override
    public void loadItems() {
        // Disposing the pending request first keeps at most one page fetch in flight, so a newer
        // call cancels an older one that has not finished.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Requests page mPage with size 10 and the "counters" argument. The network call runs on
        // the io scheduler, the results arrive on the main thread, and failures go to
        // Utils.networkError.
        mDisposable = CatalogClient.getService()
                .getProductsForCategory(mParent.getId(), "counters", mPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> setLoadSuccess(result.getResults()), Utils::networkError);
    }
}
