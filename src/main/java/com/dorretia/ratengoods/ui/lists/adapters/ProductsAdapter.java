/*
 * Supplies paged product rows for one list to a list view, fetching each page from the catalog
 * service and building rows through ProductHolder. Set the list id and user id before loading and
 * before the first rows are built: loadFromServer reads the list id, and each new row holder fixes
 * its owner flag when it is created. Results and failures go back to PageableAdapter through
 * setLoadSuccess, setLoadComplete and setLoadFailed.
 */
package com.dorretia.ratengoods.ui.lists.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.api.CatalogClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.ui.base.adapters.PageableAdapter;
import com.dorretia.ratengoods.ui.common.holders.ProductHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductsAdapter extends PageableAdapter<Product> {

    private ProductHolder.OnProductDeleteListener listener;

    /**
     * Holds only the newest page request. It is disposed before a new one starts, so an older
     * response cannot be applied after a newer page was requested.
     */
    private Disposable disposable;

    private long mListId;
    private long mUserId;

    public ProductsAdapter(Context context, ProductHolder.OnProductDeleteListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setListId(long listId) {
        this.mListId = listId;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.i_catalog_search_product, parent, false);
            // The third argument is true only when the shown user is the signed-in user. A
            // recycled row keeps the value computed when it was first inflated, even if setUserId
            // changes later.
            holder = new ProductHolder(listener, convertView, mUserId == SessionManager.getCurrentUserId());
            convertView.setTag(holder);
        } else {
            holder = (ProductHolder) convertView.getTag();
        }
        Product product = getItem(position);

        if (product != null && holder != null) {
            holder.updateModel(product);
            holder.loadImage(getContext(), product);
        }

        return convertView;
    }

    @Override
    public void loadFromServer(int page) {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = CatalogClient.getService()
                .getProductList(mListId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty page marks the end of paging instead of adding rows.
                    if (response.isEmpty()) {
                        setLoadComplete();
                    } else setLoadSuccess(response);
                }, err -> setLoadFailed());
    }

    public void remove(int position) {
        mItems.remove(position);
    }

}
