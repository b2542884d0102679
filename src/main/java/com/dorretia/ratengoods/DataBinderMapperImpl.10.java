package com.dorretia.ratengoods;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps binding ids back to the variable names used in layouts; only the id-to-name lookup table is
 * kept here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holding the table in a nested class means the map is built when InnerBrLookup is first
   * touched, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 93 equals the entry count for ids 0 through 92, so filling the table never
     * grows the arrays. Adding an id means raising this too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      // Id 0 is the catch-all name; the rest follow alphabetically. SparseArray.get returns null
      // for any id not put here.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avatar");
      sKeys.put(3, "avatarSelected");
      sKeys.put(4, "balance");
      sKeys.put(5, "bindings");
      sKeys.put(6, "card");
      sKeys.put(7, "cashback");
      sKeys.put(8, "category");
      sKeys.put(9, "checkout");
      sKeys.put(10, "confirm");
      sKeys.put(11, "currentSort");
      sKeys.put(12, "currentStats");
      sKeys.put(13, "data");
      sKeys.put(14, "date");
      sKeys.put(15, "email");
      sKeys.put(16, "emptyLogo");
      sKeys.put(17, "emptyMessage");
      sKeys.put(18, "emptyMessageSubtitle");
      sKeys.put(19, "emptyMessageTitle");
      sKeys.put(20, "emptyTitle");
      sKeys.put(21, "firstName");
      sKeys.put(22, "found");
      sKeys.put(23, "gender");
      sKeys.put(24, "gtin");
      sKeys.put(25, "gvm");
      sKeys.put(26, "hasActions");
      sKeys.put(27, "hasBookmarks");
      sKeys.put(28, "hasComments");
      sKeys.put(29, "hasLikes");
      sKeys.put(30, "hasProduct");
      sKeys.put(31, "hasShare");
      sKeys.put(32, "hasViews");
      sKeys.put(33, "headerType");
      sKeys.put(34, "hint");
      sKeys.put(35, "isEmpty");
      sKeys.put(36, "isFavorite");
      sKeys.put(37, "isFeatured");
      sKeys.put(38, "isMyProfile");
      sKeys.put(39, "isPreview");
      sKeys.put(40, "isSelectable");
      sKeys.put(41, "isShimmering");
      sKeys.put(42, "isShowingUser");
      sKeys.put(43, "item");
      sKeys.put(44, "lastName");
      sKeys.put(45, "likes");
      sKeys.put(46, "message");
      sKeys.put(47, "model");
      sKeys.put(48, "month");
      sKeys.put(49, "name");
      sKeys.put(50, "navController");
      sKeys.put(51, "navModel");
      sKeys.put(52, "note");
      sKeys.put(53, "observer");
      sKeys.put(54, "offersModel");
      sKeys.put(55, "pages");
      sKeys.put(56, "password");
      sKeys.put(57, "passwordString");
      sKeys.put(58, "placeholderDrawable");
      sKeys.put(59, "placeholderMessage");
      sKeys.put(60, "position");
      sKeys.put(61, "presenter");
      sKeys.put(62, "priceValue");
      sKeys.put(63, "product");
      sKeys.put(64, "productModel");
      sKeys.put(65, "query");
      sKeys.put(66, "rateAverage");
      sKeys.put(67, "rateColor");
      sKeys.put(68, "rating");
      sKeys.put(69, "receiptAmount");
      sKeys.put(70, "receiptItem");
      sKeys.put(71, "receiptsModel");
      sKeys.put(72, "receiptsMonthlyModel");
      sKeys.put(73, "result");
      sKeys.put(74, "rewardsAdapter");
      sKeys.put(75, "searchModel");
      sKeys.put(76, "selected");
      sKeys.put(77, "selectedShop");
      sKeys.put(78, "shop");
      sKeys.put(79, "shopPrice");
      sKeys.put(80, "signInState");
      sKeys.put(81, "socialModel");
      sKeys.put(82, "subtitle");
      sKeys.put(83, "sum");
      sKeys.put(84, "title");
      sKeys.put(85, "transaction");
      sKeys.put(86, "url");
      sKeys.put(87, "user");
      sKeys.put(88, "userInfo");
      sKeys.put(89, "userName");
      sKeys.put(90, "value");
      sKeys.put(91, "views");
      sKeys.put(92, "vm");
    }
  }
}
