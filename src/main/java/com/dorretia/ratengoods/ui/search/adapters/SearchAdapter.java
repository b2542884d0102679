/*
 * Base for searchable, pageable lists. It stores the query, resets the list and reloads, and
 * subclasses supply the request for the current query as an RxJava Single.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.content.Context;

import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class SearchAdapter<T> extends RecyclerPageableAdapter<T> {

    String mQuery;

    SearchAdapter(Context context, SuccessListener<T> successListener) {
        super(context);
        mSuccessListener = successListener;
    }

    /**
     * The query is stored before loading restarts, so getSearchSingle sees the new value.
     */
    public void search(String query) {
        mQuery = query;

        clearItems();
        unsubscribe();
        startLoader();
    }

    @Override
    public void loadItems() {
        // Disposes any running request first, so an older query's results cannot arrive after a
        // newer query has started.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        // The request runs on the IO scheduler and its result or error is delivered on the main
        // thread.
        mDisposable = getSearchSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLoadSuccess, e -> setLoadFailed(e));
    }

    protected abstract Single<List<T>> getSearchSingle();
}
