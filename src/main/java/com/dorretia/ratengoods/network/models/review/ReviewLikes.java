/*
 * Gson model of a review's likes that exposes the ids of the users who liked it as an RxJava
 * Single list.
 */
package com.dorretia.ratengoods.network.models.review;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class ReviewLikes {
    @SerializedName("likes")
    private List<Like> mLikes;

    /**
     * Получение id пользователей, лайкнувших отзыв.
     */
    public Single<List<Long>> getUserIds() {
        // Emits the ids in list order, or an empty list when there are no likes; mLikes must be
        // non-null, since fromIterable rejects a null source.
        return Observable.fromIterable(mLikes)
                .map(Like::getUserId)
                .toList();
    }

    private static class Like {
        @SerializedName("from_id")
        private long mUserId;

        long getUserId() {
            return mUserId;
        }
    }
}
