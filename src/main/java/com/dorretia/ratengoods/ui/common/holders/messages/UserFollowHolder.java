/*
 * Fills a feed row for follow events: the acting user, an optional block with the followed user's
 * avatar, name and follow toggle, and the action text. init casts the message to UserFollow and
 * records it in mBoundFollow. It then loads both avatars, asks the server whether the followed
 * user is followed, wires the clicks, and lays out the name line for the action. getAction both
 * returns the text and sets the visibility of the followed-user block. Avatar callbacks check
 * mBoundFollow before touching views, while the follow-state request is disposed and replaced on
 * each bind.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.feed.messages.UserFollow;
import com.dorretia.ratengoods.network.models.user.UserContext;
import com.dorretia.ratengoods.tools.utils.FollowUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class UserFollowHolder extends MessageHolder {
    @BindView(R.id.followedUserAvatar)
    ImageView mFollowedUserAvatar;
    @BindView(R.id.followedUserName)
    TextView mFollowedUserName;
    @BindView(R.id.followButton)
    ImageView mUserStatus;
    @BindView(R.id.action)
    TextView mAction;

    /**
     * Holds the follow-state request of the current bind. The next init disposes it, so a recycled
     * row stops waiting for the previous item's answer.
     */
    private Disposable mUserContextDisposable;

    /**
     * Holds the message this row currently shows. Avatar callbacks compare it by reference before
     * they update a view.
     */
    private UserFollow mBoundFollow;

    public UserFollowHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void init(final Message message) {
        super.init(message);

        final UserFollow follow = (UserFollow) message;
        mBoundFollow = follow;

        final Context context = itemView.getContext();

        if (follow.getFollowedUserAvatarUrl() == null) {
            Utils.loadAvatarUrl(follow.getFollowedUserId(),
                    userImages -> {
                        // The URL is cached on the message even if the row has moved on, so a
                        // later bind of this item skips the lookup. Only the view update is
                        // dropped.
                        if (userImages != null && userImages.getSmallUrl() != null) {
                            follow.setFollowedUserAvatarUrl(userImages.getSmallUrl());
                        }
                        if (mBoundFollow != follow) {
                            return;
                        }
                        Utils.loadAvatar(follow.getFollowedUserAvatarUrl(), mFollowedUserAvatar, false, false);
                    },
                    throwable -> {
                        if (mBoundFollow == follow) {
                            Utils.loadAvatar(null, mFollowedUserAvatar, false, false);
                        }
                    });
        } else {
            Utils.loadAvatar(follow.getFollowedUserAvatarUrl(), mFollowedUserAvatar, false, false);
        }

        if (follow.getAvatarUrl() == null) {
            Utils.loadAvatarUrl(follow.getUserId(),
                    userImages -> {
                        if (userImages != null && userImages.getSmallUrl() != null) {
                            follow.setAvatarUrl(userImages.getSmallUrl());
                        }
                        if (mBoundFollow != follow) {
                            return;
                        }
                        Utils.loadAvatar(follow.getAvatarUrl(), mAvatar, false, false);
                    },
                    throwable -> {
                        if (mBoundFollow == follow) {
                            Utils.loadAvatar(null, mAvatar, false, false);
                        }
                    });
        } else {
            Utils.loadAvatar(follow.getAvatarUrl(), mAvatar, false, false);
        }

        if (mUserContextDisposable != null) {
            mUserContextDisposable.dispose();
        }
        // Maps the user context to its follow flag, runs on the io scheduler and delivers the
        // result on the main thread. The callback updates both the message and the icon.
        mUserContextDisposable = UserClient.requestUserContext(follow.getFollowedUserId())
                .map(UserContext::isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isFollow -> {
                    follow.setFollow(isFollow);
                    mUserStatus.setImageResource(follow.isFollow() ? R.drawable.approve : R.drawable.add);
                }, Utils::networkError);

        // Shows the last known state right away; the request above corrects it when the answer
        // arrives.
        mUserStatus.setImageResource(follow.isFollow() ? R.drawable.approve : R.drawable.add);

        mUserName.setText(follow.getUserName());

        // The follow state is read when the user taps, and only FollowUtils' success callback
        // flips the model and the icon. Example: a tap while following (value true) ends with
        // isFollow false and the add icon. Nothing happens when getRngActivity returns null.
        mUserStatus.setOnClickListener(v -> {
            final RngActivity activity = Utils.getRngActivity(v.getContext());
            final boolean value = follow.isFollow();
            if (activity != null) {
                FollowUtils.follow(activity, value, follow.getFollowedUserId(),
                        () -> {
                            follow.setFollow(!value);
                            mUserStatus.setImageResource(!value ? R.drawable.approve : R.drawable.add);
                        });
            }
        });

        mUserName.setOnClickListener(v -> showProfile(v.getContext(), follow.getUserId()));

        mAvatar.setOnClickListener(v -> showProfile(v.getContext(), follow.getUserId()));

        // Tapping the row opens the followed user's profile, while the name and avatar open the
        // acting user's profile.
        itemView.setOnClickListener(v -> showProfile(v.getContext(), follow.getFollowedUserId()));

        // The name line is anchored right of R.id.avatar for the two actions that hide the
        // followed-user avatar, and right of the followed-user avatar otherwise.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams)mFollowedUserName.getLayoutParams();
        // For these two actions the action text goes into mFollowedUserName in a fixed color and
        // mAction is hidden. Otherwise mAction carries the text and mFollowedUserName shows the
        // followed user's name.
        if (follow.getUserAction().equals("user_follow_you")
                || follow.getUserAction().equals("user_social_registered")) {

            mAction.setVisibility(View.GONE);
            mFollowedUserName.setTextColor(Color.parseColor("#3da04e"));
            mFollowedUserName.setText(getAction(context, follow));
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.avatar);
       } else {
            mAction.setVisibility(View.VISIBLE);
            mAction.setText(getAction(context, follow));
            mFollowedUserName.setTextColor(Color.parseColor("#38454f"));
            mFollowedUserName.setText(follow.getFollowedUserName());
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.followedUserAvatar);
        }
    }

    /**
     * Sets the visibility of the followed avatar, name and button as a side effect, and unknown
     * actions behave like user_follow. user_follow_you shows the block and then hides the avatar,
     * which leaves the name and button. user_social_registered hides the block and then shows the
     * name again, which is where the network title text goes.
     */
    private String getAction(Context context, final UserFollow follow) {
        switch (follow.getUserAction()) {
            case "user_follow_you":
                setFollowedUserBlockVisibility(View.VISIBLE);
                mFollowedUserAvatar.setVisibility(View.GONE);

                return follow.getUserGender().equals("male") ?
                        context.getString(R.string.feed_message_user_user_follow_you_m)
                        : context.getString(R.string.feed_message_user_user_follow_you_f);

            case "user_follow":
                setFollowedUserBlockVisibility(View.VISIBLE);
                return follow.getUserGender().equals("male") ?
                        context.getString(R.string.feed_message_user_follow_user_m)
                        : context.getString(R.string.feed_message_user_follow_user_f);

            case "user_follow_friend":
                setFollowedUserBlockVisibility(View.GONE);
                return context.getString(R.string.feed_message_user_user_follow_friend);

            case "user_social_registered":
                setFollowedUserBlockVisibility(View.GONE);
                mFollowedUserAvatar.setVisibility(View.GONE);
                mFollowedUserName.setVisibility(View.VISIBLE);

                return String.format(Locale.getDefault(),
                        context.getString(R.string.feed_message_user_social_registered),
                        follow.getNetworkTitle());

            default:
                setFollowedUserBlockVisibility(View.VISIBLE);
                return follow.getUserGender().equals("male") ?
                        context.getString(R.string.feed_message_user_follow_user_m)
                        : context.getString(R.string.feed_message_user_follow_user_f);
        }
    }

    /**
     * The avatar, name and follow button of the followed user always change visibility together
     * here.
     */
    private void setFollowedUserBlockVisibility(final int visibility) {
        mFollowedUserAvatar.setVisibility(visibility);
        mFollowedUserName.setVisibility(visibility);
        mUserStatus.setVisibility(visibility);
    }
}
