/*
 * Common contract for showing a review as a feed item: author, product, text, pros and cons,
 * rating, like and comment counts, and media URLs. Names and the relative time are produced with a
 * Context.
 */
package com.dorretia.ratengoods.network.models.feed;

import android.content.Context;

public interface ReviewInterface {
    long getUserId();
    boolean isLikeDone();
    long getId();
    int getLikesCount();
    int getCommentsCount();
    void like();
    String getFullName(Context context);
    String getFirstName(Context context);
    String getProductName();
    String getRelativeTime(Context context);
    String getMessage();
    String getPros();
    String getCons();
    String getType();
    Long getProductId();
    String getGtin();
    double getRate();
    String getAvatarUrl();
    void setAvatarUrl(String avatarUrl);
    String getPhotoUrl();
    void setPhotoUrl(String photoUrl);
    String getShareUrl();
    int getUserRole();
    void setUserRole(int userRole);
}
