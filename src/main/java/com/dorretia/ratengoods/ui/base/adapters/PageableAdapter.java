/*
 * Base ListView adapter that grows its list page by page. Reading the last item through getItem
 * calls startLoader, which asks the subclass's loadFromServer for page mPage. The subclass reports
 * back through setLoadSuccess, setLoadComplete or setLoadFailed. Those callbacks append items,
 * advance the page, clear the in-progress flag, refresh the list and pass the page number to an
 * optional LoadingListener. startLoader checks mLoadInProgress and mLoadComplete so it starts no
 * request while one is pending or after loading has ended, and clearItems resets this state to
 * page 1.
 */
package com.dorretia.ratengoods.ui.base.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PageableAdapter<T> extends BaseAdapter{

    protected Context mContext;

    protected LoadingListener mListener = null;

    /**
     * 1-based number of the next page to request; it advances only after a non-empty page arrives.
     */
    protected int mPage = 1;
    protected List<T> mItems = new ArrayList<>();
    protected boolean mLoadComplete = false;
    protected boolean mLoadInProgress = false;

    public PageableAdapter(Context context) {
        mContext = context;
    }

    public PageableAdapter(Context context, LoadingListener listener) {
        this(context);
        mListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Both flags are checked so repeated getItem calls during scrolling do not start duplicate
     * requests; the listener hears of the start before the subclass request is issued.
     */
    public void startLoader() {
        if (!mLoadComplete && !mLoadInProgress) {
            mLoadInProgress = true;
            if (mListener != null) {
                mListener.onLoadingStarted(mPage);
            }

            loadFromServer(mPage);
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        // Prefetch trigger: reading position 9 of 10 items asks for the next page. An empty list
        // never triggers here, so the first page must be started by calling startLoader directly.
        if(mItems.size() != 0 && position >= mItems.size() - 1) {
            startLoader();
        }
        // Positions outside the list return null instead of throwing.
        if (position >= mItems.size() || position < 0) {
            return null;
        }
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An empty page means there is nothing more to fetch, so loading finishes instead of
     * appending.
     */
    public void setLoadSuccess(List<T> items) {
        if (items.isEmpty()) {
            setLoadComplete();
        } else {
            mItems.addAll(items);
            // The listener gets the page just loaded, because mPage is incremented only
            // afterwards.
            if (mListener != null) mListener.onSuccess(mPage);
            mPage++;
            mLoadComplete = items.size() == 0;
            mLoadInProgress = false;
            notifyDataSetChanged();
        }
    }

    protected void setLoadComplete() {
        mLoadComplete = true;
        mLoadInProgress = false;
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onComplete(mPage);
        }
    }

    /**
     * A failure also sets mLoadComplete, so startLoader does nothing until clearItems resets the
     * flags.
     */
    protected void setLoadFailed() {
        mLoadComplete = true;
        mLoadInProgress = false;
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onFail(mPage);
        }
    }

    public void setListener(LoadingListener listener) {
        mListener = listener;
    }

    /**
     * No notifyDataSetChanged here, so the attached list keeps its old rows until the next
     * refresh.
     */
    public void clearItems() {
        mItems.clear();
        mPage = 1;
        mLoadComplete = false;
        mLoadInProgress = false;
    }

    public abstract void loadFromServer(int page);

    public abstract View getView(int position, View convertView, ViewGroup parent);

    public interface LoadingListener {
        void onLoadingStarted(int page);
        void onSuccess(int page);
        void onComplete(int page);
        void onFail(int page);
    }

}
