/*
 * Shows the user's product history as a paged list with search, pull-to-refresh and per-row
 * slide-out controls for deleting a product or adding it to a list. On create and on refresh,
 * loadItems uploads queued offline barcode lookups first when online and then restarts the
 * adapter's paging; when offline, it shows placeholder products built from those barcodes instead.
 * HistoryAdapter fetches pages of history or search results and calls back onFinish to stop the
 * refresh spinner. It also tracks a single selected row whose controls are open, which holders and
 * the activity both read. Creating a list from the dialog adds the selected product to it.
 */
package com.dorretia.ratengoods.ui.product.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.analytics.AppMetrica;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.api.CatalogClient;
import com.dorretia.ratengoods.network.client.api.ProductClient;
import com.dorretia.ratengoods.network.client.mobile.ListsClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.product.activities.XProductActivity;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.BaseSearchActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;
import com.dorretia.ratengoods.ui.common.MoveAnimation;
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog;
import com.dorretia.ratengoods.ui.common.views.RatingView;
import com.dorretia.ratengoods.ui.lists.AddToListActivity;
import com.dorretia.ratengoods.ui.lists.dialogs.CreateListDialog;
import com.dorretia.ratengoods.ui.scanner.OfflineTasksManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class HistoryActivity extends BaseSearchActivity implements SwipeRefreshLayout.OnRefreshListener, CreateListDialog.CreateListListener {

    @BindView(R.id.recycler_view) RecyclerView mProducts;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scanner) FloatingActionButton mScanner;

    private HistoryAdapter mAdapter;
    private long mUserId;
    /**
     * Non-null only while an offline upload runs; uploadOfflineTasks checks it so a second upload
     * is not started on top of the first.
     */
    private Disposable disposable;
    /**
     * Captured in onPrepareOptionsMenu; enableSearch dereferences it, so the menu must have been
     * prepared before search is toggled.
     */
    private MenuItem notifications;

    @Override
    protected int getContentView() {
        return R.layout.a_history;
    }

    @Override
    @Nullable
    protected Integer getRootCategory() {
        return R.id.nav_history;
    }

    /**
     * Passes no user_id extra, so onCreate falls back to 0 for mUserId.
     */
    public static void startActivity(Context context) {
        final Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mUserId = getIntent().getLongExtra("user_id", 0);
        getSupportActionBar().setTitle(R.string.history_title);
        mPlaceholderImage.setImageResource(R.drawable.empty_products_history);
        mPlaceholderTitle.setText(R.string.history_empty_products_title);
        mPlaceholderSubtitle.setText(R.string.history_empty_products_subtitle);
        mSearchNoResults.setText(R.string.error_message_product_not_found);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mScanner.show();
        mAdapter = new HistoryAdapter(this);
        mProducts.setLayoutManager(new LinearLayoutManager(this));
        // Gives only the row at adapter position 0 a top offset of dp12; every other row gets a
        // top offset of 0.
        mProducts.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,  RecyclerView.State state) {
                int margin = 0;
                if (parent.getChildAdapterPosition(view) == 0) {
                    margin = getResources().getDimensionPixelOffset(R.dimen.dp12);
                }
                outRect.top = margin;
            }
        });

        // Keeps up to 30 off-screen rows attached to the RecyclerView before they return to the
        // shared pool.
        mProducts.setItemViewCacheSize(30);
        mProducts.setAdapter(mAdapter);
        ((FrameLayout.LayoutParams)mSwipeRefreshLayout.getLayoutParams()).bottomMargin = 0;
        // The spinner starts on; onFinish or the offline branch of loadItems turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        loadItems();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsUtils.screenView("\u0418\u0441\u0442\u043e\u0440\u0438\u044f");
    }
    @Override
    protected String getSearchHint() {
        return getString(R.string.search_product_query_hint);
    }

    @Override
    protected void showResults() {
        mProducts.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideResults() {
        mProducts.setVisibility(View.GONE);
    }
    @Override
    protected void search(String newText) {
        mAdapter.search(newText);
    }

    /**
     * While search is enabled, the scanner button is shown and the notifications item is hidden;
     * disabling search reverses both.
     */
    @Override
    protected void enableSearch(boolean flag) {
        super.enableSearch(flag);
        if (flag) {
            mScanner.show();
        } else {
            mScanner.hide();
        }
        notifications.setVisible(!flag);
    }

    /**
     * Tapping the shadow behind the search view closes search and hides the search view.
     */
    @OnClick(R.id.shadow)
    void onShadowClick() {
        enableSearch(false);
        hideSearchView();
    }

    @Override
    public void onRefresh() {
        loadItems();
    }

    /**
     * Reduces to: the query length or the previous length exceeds mStartSearchLength. With a
     * threshold of 2, typing "abc" (3) shows the spinner, and deleting back to "ab" (previous 3)
     * also does. Going from "a" to "ab" does not.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        int length = newText.length();
        if (length > mStartSearchLength || (length <= mStartSearchLength && mPreviousLength > mStartSearchLength)) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        return super.onQueryTextChange(newText);
    }

    /**
     * The items argument is ignored and the adapter's own count decides the outcome. A non-empty
     * adapter hides the no-results text and shows the list; otherwise the base class shows its
     * empty state.
     */
    @Override
    public void onSuccess(Collection items) {
        if (mAdapter.getItemCount() > 0) {
            mSearchNoResults.setVisibility(View.GONE);
            showResults();
        } else {
            super.handleSuccess();
        }
    }
    /**
     * Called by the adapter after every page request ends, whether it succeeded or failed, so
     * pull-to-refresh is always re-enabled and stopped.
     */
    public void onFinish() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onListCreate(String listName, int categoryId, boolean isTop) {
        final HistoryAdapter adapter = mAdapter;

        ListsClient.getService().createProductsList(listName, categoryId)
                .flatMap(list -> ListsClient.getService().addProductToList(list.getListId(), adapter.getSelectedProductId())
                        .toSingleDefault(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Both outcomes go through showSnackBar, which also closes the selected row.
                    showSnackBar(R.string.list_product_saved);
                }, throwable -> {
                    showSnackBar(R.string.list_product_save_error);
                    throwable.printStackTrace();
                });
    }

    /**
     * Cancels a running offline upload and lets the adapter drop its own subscriptions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (mAdapter != null) {
            mAdapter.unsubscribe();
        }
    }

    private void loadItems() {
        // When online, queued lookups go first and the adapter reloads afterwards. When offline,
        // the spinner stops at once and queued barcodes are shown as local placeholder products.
        if (Utils.isOnline()) {
            uploadOfflineTasks();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.loadOfflineTasks();
        }
    }

    private void uploadOfflineTasks() {
        // Returns immediately while an upload is in flight.
        if (disposable == null) {
            String[] tasks = OfflineTasksManager.getOfflineTasks();
            if (tasks != null && tasks.length > 0) {
                // concatWith chains one lookup per queued barcode so the requests run one after
                // another in queue order; tasks [A, B] give lookup(A), then lookup(B).
                Observable<Product> toSend = Observable.empty();
                for (String task : tasks) {
                    toSend = toSend.concatWith(CatalogClient.getService().requestProductByGtin(task, 1));
                }
                // Gathers every looked-up product into one list. On success the offline queue is
                // cleared; on any failure the error handler runs and the queue is kept. In both
                // cases doAfterTerminate resets the disposable and restarts paging.
                disposable = toSend.collect((Callable<ArrayList<Product>>) ArrayList::new, ArrayList::add)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> {
                            disposable.dispose();
                            disposable = null;
                            mAdapter.update();
                        })
                        .subscribe(products -> OfflineTasksManager.clear(), Utils::networkError);
            } else {
                // With nothing queued, only the list reload is needed.
                mAdapter.update();
            }
        }
    }

    /**
     * Anchors the message to the scanner button, then animates any open row closed, which also
     * clears the selection.
     */
    public void showSnackBar(int resId) {
        showSnackBar(mScanner, resId);
        if (mAdapter.getSelectedItem() != null) {
            mAdapter.unselectItem();
        }
    }

    /**
     * Keeps the notifications item hidden while search is enabled, including when the menu is
     * rebuilt.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        notifications = menu.findItem(R.id.notifications);
        notifications.setVisible(!mSearchEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The base class's search, list and drawer analytics hooks are left empty for this screen.
     */
    @Override public void sentSearchClickAnalytics() { /* no analytics */}
    @Override public void sentSearchCloseClickAnalytics() { /* no analytics */}
    @Override public void sentNotificationsClickAnalytics() { /* no analytics */}
    @Override public void sentEmptyListAnalytics() { /* no analytics */ }
    @Override public void sentListItemClickAnalytics() { /* no analytics */ }
    @Override public void sentSearchAnalytics(String query) { /* no analytics */ }
    @Override public void sentCloseDrawersAnalytics() { /* no analytics */ }

    /**
     * One product row. A long press slides the card to reveal delete and add-to-list controls, and
     * the adapter holds at most one selected row at a time.
     */
    static class ProductHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {

        @BindView(R.id.card_view) FrameLayout mCard;
        @BindView(R.id.photo) ImageView mPhoto;
        @BindView(com.dm.sdk.R.id.title) TextView mTitle;
        @BindView(R.id.rate) RatingView mRateView;
        @BindView(R.id.rates_reviews_counter) TextView mRatesCount;
        @BindView(R.id.delete) View mAddToList;
        @BindView(R.id.add_to_list) View mDelete;

        public Product mProduct;
        private boolean mSearch;
        private HistoryAdapter mAdapter;

        ProductHolder(View itemView, HistoryAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }
        /**
         * Binds the product: the title falls back to the barcode when it is null, and the rating
         * passes through Utils.roundRate. The count is formatted in the default locale. The
         * returned photo-load disposable is handed to the adapter's itemsDisposables.
         */
        private Disposable init(Context context, Product product) {
            mProduct = product;
            mTitle.setText(product.getTitle() != null ? product.getTitle() : product.getGtin());
            mRateView.setRating(Utils.roundRate(product.getRating()));
            mRatesCount.setText(String.format(Locale.getDefault(), context.getString(R.string.history_item_rates_count), product.getRatesCount()));
            mCard.setOnClickListener(this);
            mCard.setOnLongClickListener(this);
            mDelete.setOnClickListener(this);
            mAddToList.setOnClickListener(this);
            return Utils.loadProductPhoto(mPhoto, product.getGtin(), product.getImages());
        }

        private void setSearchStatus(boolean search) {
            mSearch = search;
        }

        @Override
        public boolean onLongClick(View v) {
            if (mAdapter.getSelectedItem() != null) {
                mAdapter.getSelectedItem().hideControls(false);
                return true;
            }
            mAdapter.selectItem(this);
            mAddToList.setVisibility(View.VISIBLE);
            mDelete.setVisibility(View.VISIBLE);
            showControls();
            return true;
        }

        private void showControls() {
            // Passes -184 dp to MoveAnimation, with the platform's short animation time as the
            // duration.
            MoveAnimation anim = new MoveAnimation(mCard, - Utils.dpToPx(184));
            anim.setDuration(mCard.getResources().getInteger(android.R.integer.config_shortAnimTime));
            mCard.startAnimation(anim);
        }

        /**
         * Clears the selection first, then puts the card back at x = 8 dp. This happens instantly
         * when isLight is false and by animation when it is true.
         */
        private void hideControls(boolean isLight) {
            mAdapter.selectItem(null);
            if (!isLight) {
                mCard.setX(Utils.dpToPx(8));
            } else {
                MoveAnimation anim =  new MoveAnimation(mCard, Utils.dpToPx(8));
                anim.setDuration(mCard.getResources().getInteger(android.R.integer.config_shortAnimTime));
                mCard.startAnimation(anim);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete:
                    AnalyticsUtils.logEvent("\u0418\u0441\u0442\u043e\u0440\u0438\u044f",
                            "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0437\u0438\u0446\u0438\u044e", null);
                    // The adapter removes the row only after the server confirms the deletion; the
                    // controls are hidden right away.
                    mAdapter.onDelete(mProduct.getId());
                    mDelete.setVisibility(View.GONE);
                    mAddToList.setVisibility(View.GONE);
                    break;

                case R.id.add_to_list:
                    AnalyticsUtils.logEvent("\u0418\u0441\u0442\u043e\u0440\u0438\u044f",
                            "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u043f\u0438\u0441\u043e\u043a", null);
                    RngActivity activity = Utils.getRngActivity(mAddToList.getContext());
                    if (activity != null) {
                        // The add-to-list screen is launched through ensureAuthenticated with
                        // request code 5555. The open row is then closed instantly.
                        DeniedDialog.ensureAuthenticated(activity,
                                AddToListActivity.Companion.getStartIntent(activity, mProduct, mProduct.getLists()), 5555);
                        ProductHolder selectedProductHolder = mAdapter.getSelectedItem();
                        if (selectedProductHolder != null) {
                            selectedProductHolder.hideControls(false);
                        }
                    }
                    break;
                default:
                    if (mAdapter.getSelectedItem() != null) {
                        mAdapter.getSelectedItem().hideControls(true);
                    } else {
                        if (v.getId() == R.id.card_view) {
                            AnalyticsUtils.logEvent("\u0418\u0441\u0442\u043e\u0440\u0438\u044f",
                                    "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0442\u043e\u0432\u0430\u0440", null);

                        if (Utils.isOnline())
                            XProductActivity.Companion.start(v.getContext(), mProduct, 0);
                        }
                    }
                    break;
            }
        }
        private long getProductId() {
            return mProduct.getId();
        }
    }

    /**
     * Loads pages of history (mQuery null) or search results (mQuery set) from CatalogClient into
     * mItems. Paging state comes from RecyclerPageableAdapter, and binding the last row triggers
     * the next page.
     */
    private static class HistoryAdapter extends RecyclerPageableAdapter<Product> {

        private LayoutInflater mLayoutInflater;
        private ProductHolder mSelectedItem;
        private List<Product> mOfflineProducts;

        HistoryAdapter(Context context) {
            super(context);
            mLayoutInflater = LayoutInflater.from(context);
            // The context is cast without a check, so it must implement SuccessListener;
            // HistoryActivity passes itself.
            this.setSuccessListener((SuccessListener) context);
        }

        /**
         * Full reset to page 1: clears the rows, resets the completion and in-progress flags, and
         * starts loading again.
         */
        public void update() {
            mItems.clear();
            notifyDataSetChanged();
            mPage = 1;
            mLoadCompleted = false;
            mLoadInProgress = false;
                startLoader();
        }

        @Override
        public void loadItems() {
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
            if (mSelectedItem != null)
            mSelectedItem.hideControls(false);
            Single<List<Product>> source = mQuery == null ?
                    CatalogClient.getService().requestProductsHistory(mPage) :
                    CatalogClient.getService().search(mQuery, mPage);
            mDisposable = source
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() ->{
                        Context context = mContext.get();
                        if (context instanceof HistoryActivity) {
                            ((HistoryActivity) context).onFinish();
                        }})
                    .subscribe(this::setLoadSuccess, throwable -> setLoadFailed(throwable));
        }

        void loadOfflineTasks() {
            // Placeholders are built from queued barcodes only on the first offline load. Later
            // calls, or an empty queue, report an empty success, and the activity then decides by
            // the current item count.
            if (mOfflineProducts == null) {
                String[] tasks = OfflineTasksManager.getOfflineTasks();
                if (tasks != null && tasks.length > 0) {
                    mOfflineProducts = new ArrayList<>(tasks.length);
                    for (String gtin : tasks) {
                        mOfflineProducts.add(new Product(gtin));
                    }
                    setLoadSuccess(mOfflineProducts);
                } else {
                    mSuccessListener.onSuccess(new ArrayList(0));
                }
            } else {
                mSuccessListener.onSuccess(new ArrayList(0));
            }
        }
        /**
         * Deletes the first row with this id. Positions can shift while the request runs, so on
         * success the id is searched for again before removal: if an earlier row was removed in
         * the meantime, index 5 becomes 4. Nothing is removed when the mobile service is null or
         * the request fails.
         */
        void onDelete(long id) {
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).getId() == id) {
                    final ProductClient.ProductServiceMobile mobileService = ProductClient.INSTANCE.getProductServiceMobile();
                    if (mobileService != null) {
                        final int pos = i;
                        mobileService.deleteProductFromHistory(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    for (int j = 0; j < mItems.size(); j++) {
                                        if (mItems.get(j).getId() == id) {
                                            mItems.remove(j);
                                            notifyItemRemoved(j);
                                            break;
                                        }
                                    }
                                    },
                                        Utils::networkError);
                    }
                    break;
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductHolder(mLayoutInflater.inflate(R.layout.i_history, parent, false), this);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (mItems.size() > 0) {
                ProductHolder productHolder = (ProductHolder) holder;
                productHolder.setSearchStatus(mQuery != null);
                itemsDisposables.add(productHolder.init(productHolder.itemView.getContext(), mItems.get(position)));
            }
            if (position == mItems.size() - 1) {
                startLoader();
            }
        }

        private void selectItem(ProductHolder item) {
            mSelectedItem = item;
        }

        ProductHolder getSelectedItem() {
            return mSelectedItem;
        }

        /**
         * Requires a selected row; with none selected, mSelectedItem is null and this throws.
         */
        long getSelectedProductId() {
            return mSelectedItem.getProductId();
        }

        /**
         * Requires a selected row; it animates closed, and hideControls clears the selection.
         */
        void unselectItem() {
            mSelectedItem.hideControls(true);
        }
        /**
         * Reports the query together with the current user id, then clears the rows and reloads.
         * Because mQuery is now set, loadItems uses the search endpoint.
         */
        public void search(String query) {
            mQuery = query;
            AppMetrica.reportEvent("search_product",
                    new kotlin.Pair<>("query", query),
                    new kotlin.Pair<>("user_id", SessionManager.getCurrentUserId())
            );
            clearItems();
            startLoader();
        }

        /**
         * Null selects the history endpoint; any other value is sent to search together with
         * mPage.
         */
        private String mQuery;
    }
}
