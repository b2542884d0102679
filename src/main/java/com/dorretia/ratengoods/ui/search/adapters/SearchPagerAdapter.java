/*
 * Supplies a fixed set of four search tabs to a ViewPager. Each position gets a fresh page: a
 * categories page when the constructor flag is set, otherwise a products page. Every tab shares
 * the same products title. Instances are tracked by position as the pager creates and destroys
 * them, so callers can reach the live page for a tab.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.search.fragments.BaseSearchPage;
import com.dorretia.ratengoods.ui.search.fragments.CategoriesProductsPage;
import com.dorretia.ratengoods.ui.search.fragments.ProductsPage;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGES_COUNT = 4;
    private String mProductsTitle;
    /**
     * Holds only the pages the pager currently has instantiated, keyed by position.
     */
    private SparseArray<BaseSearchPage> mRegisteredFragments;
    private boolean categories;

    public SearchPagerAdapter(Context ctx, FragmentManager fm, boolean categories) {
        super(fm);
        mProductsTitle = ctx.getString(R.string.search_tab_products);
        this.categories = categories;
        mRegisteredFragments = new SparseArray<>(PAGES_COUNT);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored, so every tab holds the same page type.
        return categories ? new CategoriesProductsPage() : new ProductsPage();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back an existing fragment rather than a new one, so registering
        // here also covers pages the pager restores.
        BaseSearchPage fragment = (BaseSearchPage) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mProductsTitle;
    }

    /**
     * Returns null for a position whose page is not currently instantiated.
     */
    public BaseSearchPage getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @Override
    public int getCount() {
        return PAGES_COUNT;
    }
}
