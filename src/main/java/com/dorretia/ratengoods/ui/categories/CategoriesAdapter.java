/*
 * Adapter for catalog categories with two modes: a fixed list passed in once, or a parent's
 * children fetched from CatalogClient ten per page. In paged mode the constructor registers the
 * hosting Context as success listener and starts the first request at once. Binding the last row
 * then requests the next page until an empty page sets mLoadCompleted. CategoryHolder shows each
 * row's title and optional icon. With no parent, a tap opens a new catalog screen; otherwise it
 * asks the hosting SearchTabsActivity to show the child category.
 */
package com.dorretia.ratengoods.ui.categories;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.ICatalogCategoryBinding;
import com.dorretia.ratengoods.network.client.api.CatalogClient;
import com.dorretia.ratengoods.network.models.PagedResult;
import com.dorretia.ratengoods.network.models.categories.Category;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

public class CategoriesAdapter extends RecyclerPageableAdapter<Category> {
    private LayoutInflater mInflater;
    private Category mParent;

    // список при одном запросе
    public CategoriesAdapter(Context context, List<Category> categories) {
        this(context);
        mItems.addAll(categories);
        notifyDataSetChanged();
    }

    // пагинированный список
    CategoriesAdapter(Context context, Category parent) {
        this(context);
        mParent = parent;
        // The Context is cast to SuccessListener, so constructing this with a Context that does
        // not implement it throws ClassCastException.
        setSuccessListener((SuccessListener<Category>) context);
        // Loads page 1 directly, without startLoader's online and in-progress checks.
        loadItems();
    }

    private CategoriesAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(ICatalogCategoryBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CategoryHolder) holder).init(mParent, mItems.get(position));

        // Only paged mode fetches more here; mParent is null for a fixed list, so reaching its end
        // requests nothing.
        if (position == getItemCount() - 1 && !mLoadCompleted && mParent != null)
            loadItems();
    }

    @Override
    public int getItemCount() {
        return mItems.size() > 0 ? mItems.size() : 0;
    }

    @Override
    public void loadItems() {
        // A pending request is disposed first, so repeated binds of the last row keep only the
        // newest subscription.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        // Requests page mPage of the parent's children, 10 per page with "icons" passed along. The
        // network call runs on the io scheduler and results arrive on the main thread, where
        // setLoadSuccess updates the RecyclerView.
        mDisposable = CatalogClient.getService()
                .getChildrenCategories(mParent.getId(), "icons", mPage, 10)
                .map(PagedResult::getResults)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLoadSuccess,
                                 this::setLoadFailed);
    }

    @Override
    public void setLoadSuccess(Collection<Category> items) {
        super.setLoadSuccess(items);
    }

    class CategoryHolder extends RecyclerView.ViewHolder {
        private ICatalogCategoryBinding binding;

        CategoryHolder(ICatalogCategoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void init(Category parent, Category category) {
            setTitle(category.getTitle());
            setOnClickListener(parent, category);
            setIcon(category.getIconUrl(itemView.getContext()));
        }

        private void setTitle(@NonNull String title) {
            binding.itemTitle.setText(title);
        }

        private void setIcon(@Nullable Uri iconUrl) {
            // Holders are recycled, so visibility is set in both branches; otherwise a row without
            // an icon could keep an old one visible.
            if (iconUrl != null) {
                Glide.with(itemView)
                        .load(iconUrl)
                        .into(binding.itemIcon);
                binding.itemIcon.setVisibility(View.VISIBLE);

            } else {
                binding.itemIcon.setVisibility(View.GONE);
            }
        }

        private void setOnClickListener(@Nullable Category parent, @NonNull final Category category) {
            final Context context = itemView.getContext();

            itemView.setOnClickListener(view -> {
                // Fixed-list mode opens a new catalog activity and logs a main-screen event. Paged
                // mode navigates in place, which requires the Context to be a SearchTabsActivity.
                if (mParent == null) {
                    CategoriesActivity.startActivity(context, category);
                    AnalyticsUtils.logEvent("Главный экран", category.getTitle(), null);
                } else {
                    ((SearchTabsActivity) context).showCategoryFragment(parent, category);
                }
            });
        }
    }
}
