/*
 * Pages a user's product lists from the lists service into a list view and renders each one with a
 * ProductsListView; call setUserId before loading because each request reads mUserId.
 */
package com.dorretia.ratengoods.ui.lists.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorretia.ratengoods.network.client.mobile.ListsClient;
import com.dorretia.ratengoods.network.models.lists.ProductList;
import com.dorretia.ratengoods.ui.base.adapters.PageableAdapter;
import com.dorretia.ratengoods.ui.lists.views.ProductsListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductsListsAdapter extends PageableAdapter<ProductList> {

    private long mUserId;

    public ProductsListsAdapter(Context context) {
        super(context);
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductList productList = getItem(position);

        if (productList != null) {
            // A recycled view of another type, or no view at all, is replaced with a new
            // ProductsListView. If the item is null, the incoming view is returned unchanged.
            if (!(convertView instanceof ProductsListView)) {
                convertView = new ProductsListView(getContext());
            }
            ((ProductsListView) convertView).setModel(productList, position);
        }

        return convertView;
    }

    @Override
    public void loadFromServer(int page) {
        ListsClient.getService()
                .getUserLists(page, mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            // A page with no lists ends paging, while a failure prints the stack
                            // trace and reports a failed load.
                            if (items.size() > 0) setLoadSuccess(items);
                            else setLoadComplete();
                        },
                        err -> {
                            err.printStackTrace();
                            setLoadFailed();
                        }
        );
    }

}
