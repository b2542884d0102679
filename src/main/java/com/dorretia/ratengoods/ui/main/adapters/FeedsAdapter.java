/*
 * Declares the two calls a feed adapter offers: clearing its items and requesting items.
 */
package com.dorretia.ratengoods.ui.main.adapters;

public interface FeedsAdapter {
    void clear();
    void requestItems();
}
