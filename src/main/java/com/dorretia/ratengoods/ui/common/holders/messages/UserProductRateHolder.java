/*
 * Fills a feed row for a product rating: user name, product name, a rating view and the avatar.
 * Clicks on the name and avatar open the user's profile, and a click on the row opens the product
 * by its GTIN. Avatar loading follows the same lookup-and-cache path as the other message holders,
 * guarded by mBoundRate.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.feed.messages.UserProductRate;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.common.views.RatingView;

public class UserProductRateHolder extends MessageHolder {
    @BindView(R.id.rate)
    RatingView mRateView;

    /**
     * Holds the rating this row currently shows. Avatar callbacks compare it by reference and
     * ignore results for an older item.
     */
    private UserProductRate mBoundRate;

    public UserProductRateHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void init(final Message message) {
        super.init(message);

        final UserProductRate rate = (UserProductRate) message;
        mBoundRate = rate;

        final Context context = itemView.getContext();

        View.OnClickListener startUserClickListener = v -> showProfile(context, rate.getUserId());
        mUserName.setOnClickListener(startUserClickListener);
        mAvatar.setOnClickListener(startUserClickListener);
        mProductName.setText(rate.getProductName());

        mUserName.setText(rate.getUserName());

        // The stored rate is halved before Utils.roundRate rounds it. Example: a rate of 7 becomes
        // 3.5 before rounding.
        mRateView.setRating(Utils.roundRate(rate.getRate() / 2.0));

        itemView.setOnClickListener(v -> showProduct(context, rate.getGtin()));

        if (rate.getAvatarUrl() == null) {
            // A null URL is loaded first so the row shows loadAvatar's null-URL image instead of a
            // previous item's avatar while the lookup runs.
            Utils.loadAvatar(null, mAvatar, false, false);
            Utils.loadAvatarUrl(rate.getUserId(),
                    userImages -> {
                        if (userImages != null && userImages.getSmallUrl() != null) {
                            rate.setAvatarUrl(userImages.getSmallUrl());
                        }
                        if (mBoundRate != rate) {
                            return;
                        }
                        Utils.loadAvatar(rate.getAvatarUrl(), mAvatar, false, false);
                    },
                    throwable -> {
                        if (mBoundRate != rate) {
                            return;
                        }
                        Utils.loadAvatar(null, mAvatar, false, false);
                    });
        } else {
            Utils.loadAvatar(rate.getAvatarUrl(), mAvatar, false, false);
        }
    }
}
