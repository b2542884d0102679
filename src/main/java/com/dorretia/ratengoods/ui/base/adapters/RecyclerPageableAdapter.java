/*
 * RecyclerView version of the paging adapter. Reading the last item through getItem calls
 * startLoader, which marks a load in progress and delegates to the subclass's loadItems. It does
 * this only while online and while no load is running or finished. The subclass delivers results
 * through setLoadSuccess or setLoadFailed, which update mItems, mPage and the two flags, post
 * RecyclerView change notifications and call up to three optional listeners. Subscriptions are
 * held in mDisposable for the page request and in itemsDisposables for per-item work. unsubscribe
 * disposes all of them and resets the loading flags so a later startLoader can run again.
 */
package com.dorretia.ratengoods.ui.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.tools.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("unused")
public abstract class RecyclerPageableAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Per-item subscriptions registered by subclasses; unsubscribe disposes and clears them.
     */
    protected final List<Disposable> itemsDisposables = new LinkedList<>();
    protected List<T> mItems = new ArrayList<>();

    /**
     * Held weakly so the adapter's own reference does not keep the Context alive.
     */
    protected WeakReference<Context> mContext;
    protected LayoutInflater mInfalter;

    protected CompleteListener mCompleteListener;
    protected SuccessListener<T> mSuccessListener;
    protected FailListener mFailListener;

    protected int mPage = 1;
    /**
     * Fixed at construction; chooses insert or change notifications for appended pages.
     */
    private final boolean useInserts;
    protected boolean mLoadCompleted = false;
    protected boolean mLoadInProgress = false;

    protected Disposable mDisposable;

    public RecyclerPageableAdapter(Context context) {
        this(context, false);
    }

    public RecyclerPageableAdapter(Context context, boolean useInserts) {
        this.mContext = new WeakReference<>(context);
        mInfalter = LayoutInflater.from(context);
        this.useInserts = useInserts;
    }

    public void startLoader() {
        // While offline the flags stay unchanged, so a later call can retry.
        if (!mLoadCompleted && !mLoadInProgress && Utils.isOnline()) {
            mLoadInProgress = true;
            loadItems();
        }
    }

    public abstract void loadItems();

    public T getItem(int position) {
        if (mItems.size() != 0 && position >= mItems.size() - 1) {
            startLoader();
        }
        if (position >= mItems.size() || position < 0) {
            return null;
        }
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setLoadSuccess(Collection<T> items) {
        // Page 1 replaces whatever is shown, so the first page never appends to leftover rows.
        if (mPage == 1) {
            mItems.clear();
            notifyDataSetChanged();
        }
        // An empty result ends paging; later startLoader calls do nothing until the flags are
        // reset.
        if (items.isEmpty()) {
            mLoadCompleted = true;
            mLoadInProgress = false;
        } else {
            mItems.addAll(items);
            mPage += 1;
            mLoadInProgress = false;
            // The range starts at the old size: 20 existing items plus a page of 10 give a size of
            // 30, so positions 20 to 29 are reported.
            if (useInserts)
                notifyItemRangeInserted(mItems.size() - items.size(), items.size());
            else
                notifyItemRangeChanged(mItems.size() - items.size(), items.size());
        }

        // Listeners run after the state update. The complete listener fires after every finished
        // page, with true only once an empty page has ended paging.
        if(mSuccessListener != null) mSuccessListener.onSuccess(items);
        if(!mLoadInProgress && mCompleteListener != null)
            mCompleteListener.onCompleted(mLoadCompleted);
    }

    /**
     * Failure leaves mLoadCompleted unchanged, so a later startLoader may retry; the complete
     * listener receives the current completion flag.
     */
    public void setLoadFailed(Throwable throwable) {
        mLoadInProgress = false;
        if(mFailListener != null) mFailListener.onFail();
        if(!mLoadInProgress && mCompleteListener != null) mCompleteListener.onCompleted(mLoadCompleted);
        notifyDataSetChanged();
        throwable.printStackTrace();
    }

    public void clearItems() {
        mItems.clear();
        mPage = 1;
        mLoadCompleted = false;
        mLoadInProgress = false;
        notifyDataSetChanged();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Переиспользовать view, даже если у неё осталось переходное состояние
        return true;
    }

    /**
     * Both flags are set to false before disposing, so even a finished adapter accepts a new
     * startLoader call afterwards; items and mPage are kept.
     */
    public void unsubscribe() {
        mLoadCompleted = false;
        mLoadInProgress = false;

        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        for(Disposable disposable: itemsDisposables){
            if(!disposable.isDisposed()) disposable.dispose();
        }
        itemsDisposables.clear();
    }

    public void setSuccessListener(SuccessListener<T> listener)    { mSuccessListener  = listener; }
    public void setFailListener(FailListener listener)             { mFailListener     = listener; }
    public void setCompleteListener(CompleteListener listener)     { mCompleteListener = listener; }

    public interface SuccessListener<T> {
        void onSuccess(Collection<T> items);
    }

    public interface FailListener {
        void onFail();
    }

    public interface CompleteListener {
        void onCompleted(boolean completed);
    }

}
