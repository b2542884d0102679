/*
 * Fills a feed row in which a user acted on a product: time, user name, product name and action
 * text. Tapping the avatar or name opens the user's profile, and tapping the row opens the product
 * by its GTIN. If the message has no cached avatar URL, the view is cleared and the URL is looked
 * up. The result is cached on the message, and the image is loaded only while mBoundMessage still
 * refers to this product.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.feed.messages.UserProduct;
import com.dorretia.ratengoods.tools.utils.Utils;

public class UserProductHolder extends MessageHolder {
    @BindView(R.id.action)
    TextView mAction;

    /**
     * Holds the message this row currently shows. Avatar callbacks compare it by reference so a
     * late result does not land on a recycled row.
     */
    private Message mBoundMessage;

    public UserProductHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void init(final Message message) {
        super.init(message);

        final UserProduct product = (UserProduct) message;
        mBoundMessage = product;

        final Context context = itemView.getContext();

        mRelativeTime.setText(Utils.getRelativeUpdateTime(context, getTimeStamp(product.getTimestamp())));

        View.OnClickListener startUserClickListener = v -> showProfile(context, product.getUserId());
        mAvatar.setOnClickListener(startUserClickListener);
        mUserName.setOnClickListener(startUserClickListener);
        mUserName.setText(product.getUserName());

        mProductName.setText(product.getProductName());

        mAction.setText(getAction(context, product.getUserGender(), product.getUserAction()));

        itemView.setOnClickListener(v -> showProduct(context, product.getGtin()));

        if (product.getAvatarUrl() == null) {
            // Clearing first keeps a recycled row from showing another item's avatar while the
            // lookup runs.
            GlideApp.with(mAvatar).clear(mAvatar);

            Utils.loadAvatarUrl(product.getUserId(),
                    userImages -> {
                        // The URL is stored even if the row has been rebound, so a later bind of
                        // this item takes the else branch.
                        if (userImages != null && userImages.getSmallUrl() != null) {
                            product.setAvatarUrl(userImages.getSmallUrl());
                        }
                        if (mBoundMessage != product) {
                            return;
                        }
                        Utils.loadAvatar(product.getAvatarUrl(), mAvatar, false, false);
                    },
                    throwable -> {
                        if (mBoundMessage != product) {
                            return;
                        }
                        Utils.loadAvatar(null, mAvatar, false, false);
                    });
        } else {
            Utils.loadAvatar(product.getAvatarUrl(), mAvatar, false, false);
        }
    }

    /**
     * Only user_product_list gets its own text, and every other action uses the product-name text.
     * The gender must be non-null, because equals is called on it.
     */
    private String getAction(Context context, String userGender, String userAction) {
        switch (userAction) {
            case "user_product_list": {
                return userGender.equals("male") ?
                        context.getString(R.string.feed_message_user_product_list_m)
                        : context.getString(R.string.feed_message_user_product_list_f);
            }
            default:
                return userGender.equals("male") ?
                        context.getString(R.string.feed_message_user_product_name_m)
                        : context.getString(R.string.feed_message_user_product_name_f);
        }
    }
}
