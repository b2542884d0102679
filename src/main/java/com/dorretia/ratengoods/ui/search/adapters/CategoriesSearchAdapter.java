/*
 * Fetches one page of categories for the query and page held by SearchAdapter and unwraps the
 * paged result to its list. Each category's title is bound into its own row. Binding the last row
 * calls loadItems, which is how the next page is requested as the user scrolls.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.databinding.ICatalogCategoryBinding;
import com.dorretia.ratengoods.network.client.api.CatalogClient;
import com.dorretia.ratengoods.network.models.PagedResult;
import com.dorretia.ratengoods.network.models.categories.Category;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;

import io.reactivex.Single;

import java.util.List;

/**
 * Category search results, one title per row. Tapping a row hands its category to the listener.
 */
public class CategoriesSearchAdapter extends SearchAdapter<Category> {

    public interface CategoryListener {
        void onCategoryClicked(Category category);
    }

    private final CategoryListener mCategoryListener;

    public CategoriesSearchAdapter(Context context, RecyclerPageableAdapter.SuccessListener<Category> successListener,
                                   CategoryListener categoryListener) {
        super(context, successListener);
        mCategoryListener = categoryListener;
    }

    @Override
    protected Single<List<Category>> getSearchSingle() {
        return CatalogClient.getService().searchCategories(mQuery, mPage).map(PagedResult::getResults);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ICatalogCategoryBinding binding = ICatalogCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The row's
        // views are looked up again through bind each time a row is bound.
        return new RecyclerView.ViewHolder(binding.getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category category = mItems.get(position);
        ICatalogCategoryBinding.bind(holder.itemView).itemTitle.setText(category.getTitle());
        // The listener receives the category captured when this row was bound.
        holder.itemView.setOnClickListener(v -> mCategoryListener.onCategoryClicked(category));
        // Example: with 20 items loaded, binding position 19 asks for more.
        if (position == getItemCount() - 1) loadItems();
    }
}
