/*
 * Common base for feed message rows. It binds optional shared views, shows the sender's role and
 * relative time, and fetches the sender's role from the server when the message lacks it. init
 * must be called on every bind; subclasses call it first and then fill their own views.
 * mUserContextRequest holds at most one pending role request per holder, and it is disposed before
 * a new one starts.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.user.UserContext;
import com.dorretia.ratengoods.product.activities.XProductActivity;
import com.dorretia.ratengoods.profile.XProfileActivity;
import com.dorretia.ratengoods.tools.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class MessageHolder extends RecyclerView.ViewHolder {

    static final String USER_GENDER_MALE = "male";
    /**
     * These fields are nullable because a message layout may omit any of them.
     */
    @BindView(R.id.userName)
    @Nullable
    protected TextView mUserName;
    @BindView(R.id.relativeTime)
    @Nullable
    protected TextView mRelativeTime;
    @BindView(R.id.productName)
    @Nullable
    protected TextView mProductName;
    @BindView(R.id.role)
    @Nullable
    protected ChipGroup mRole;
    @BindView(R.id.avatar)
    @Nullable
    protected ImageView mAvatar;

    private Disposable mUserContextRequest;

    MessageHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind resolves the binding class for the runtime type, so this single call
        // also fills each subclass's bound fields.
        ButterKnife.bind(this, itemView);
    }

    public void init(Message message) {
        // Shows the role already on the message, which may be -1 until the request below fills it.
        Utils.setUserRole(mRole, message.getUserRole(), message.isManufacturer());
        if (mAvatar != null) {
            // Clears any image left on a recycled row by a previously bound message.
            GlideApp.with(mAvatar).clear(mAvatar);
        }
        // Disposing first stops a previous message's role response from updating this recycled
        // row.
        if (mUserContextRequest != null) {
            mUserContextRequest.dispose();
            mUserContextRequest = null;
        }
        // A fetch of the sender's context starts only when the role is -1 and the type is neither
        // photo_approved nor achievement.
        if (!"photo_approved".equals(message.getType())
                && !"achievement".equals(message.getType())
                && message.getUserRole() == -1) {
            // The request runs on the io scheduler and is observed on the main thread, so the chip
            // group is updated on the UI thread; failures go to Utils.networkError.
            mUserContextRequest = UserClient.requestUserContext(message.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (UserContext response) -> {
                                // Writes the role back into the message, so a later bind of the
                                // same message object starts no new request unless the fetched
                                // role is still -1.
                                message.setUserRole(response.getRole(), response.isManufacturer());
                                Utils.setUserRole(mRole, message.getUserRole(), message.isManufacturer());
                            },
                            Utils::networkError
                    );
        }
        // Only the part before a '.' is parsed, e.g. "1500000000.25" gives 1500000000; a
        // timestamp without '.' is read whole.
        if (mRelativeTime != null) {
            mRelativeTime.setText(Utils.getRelativeUpdateTime(itemView.getContext(), getTimeStamp(message.getTimestamp())));
        }
    }

    /**
     * Logs a notifications analytics event before opening the profile for userId.
     */
    void showProfile(Context context, long userId) {
        AnalyticsUtils.logEvent("Уведомления", "Клик на пользователя", null);
        XProfileActivity.Companion.showUserProfile(context, userId);
    }

    void showProduct(Context context, String gtin) {
        AnalyticsUtils.logEvent("Уведомления", "Открыть товар", null);
        XProductActivity.Companion.start(context, gtin);
    }

    /**
     * Returns 0 for a non-numeric prefix. A string with no '.' is read as whole seconds.
     */
    long getTimeStamp(String timestamp){
        try {
            int dot = timestamp.indexOf(".");
            // An empty string also fails to parse and returns 0 through the catch. A null string
            // throws NullPointerException, which is not caught.
            return Long.parseLong(dot < 0 ? timestamp : timestamp.substring(0, dot));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
