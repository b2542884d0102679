/*
 * Base PagerAdapter for gallery pages that keeps page views in a position-indexed SparseArray.
 * destroyItem drops the entry at that position and removes the view from the container.
 * getRegisteredObject returns the stored view, or null when none is stored for that index.
 */
package com.dorretia.ratengoods.ui.product.gallery;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class GalleryPagerAdapter extends PagerAdapter{
    protected SparseArray<View> mPages = new SparseArray<>();

    public abstract View instantiateItem(ViewGroup container, int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mPages != null) {
            mPages.remove(position);
            container.removeView((View) object);
        }
    }
    public View getRegisteredObject(int idx) {
        return mPages.get(idx);
    }
}
