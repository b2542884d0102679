/*
 * Fills a feed row for a comment or thank event: who acted, what they did, the comment text and
 * the parent text it refers to. init casts the message to UserComment and records it in
 * mBoundComment. It then sets the time, the name and the click targets, loads the avatar, and
 * calls initParent and getAction, which both branch on the same user action string. Avatar lookups
 * and the review fetch finish later in callbacks. Each callback first checks that mBoundComment is
 * still the same comment, so a recycled row is not overwritten by an older item's result.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.mobile.ReviewsClient;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.feed.messages.UserComment;
import com.dorretia.ratengoods.content.review.ReviewActivity;
import com.dorretia.ratengoods.tools.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class UserCommentHolder extends MessageHolder {
    @BindView(R.id.commentAuthor)
    TextView mAuthor;
    @BindView(R.id.action)
    TextView mAction;
    @BindView(R.id.parentMessage)
    TextView mParentMessage;

    /**
     * Holds the comment this row currently shows. Asynchronous callbacks compare it by reference
     * and drop results that arrive after the row was bound to another message.
     */
    private UserComment mBoundComment;

    public UserCommentHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void init(final Message message) {
        super.init(message);

        // The cast throws ClassCastException if this holder is given any other Message subtype.
        final UserComment comment = (UserComment) message;
        // This is set before any asynchronous work starts, so every callback below compares
        // against the current comment.
        mBoundComment = comment;

        final Context context = itemView.getContext();

        mRelativeTime.setText(Utils.getRelativeUpdateTime(context, getTimeStamp(comment.getTimestamp())));

        View.OnClickListener startUserClickListener = v -> showProfile(context, comment.getUserId());
        mAvatar.setOnClickListener(startUserClickListener);
        mUserName.setOnClickListener(startUserClickListener);
        mUserName.setText(comment.getUserName());

        // The author label opens the profile of SessionManager's current user id, not the
        // commenter's profile.
        mAuthor.setOnClickListener(v -> showProfile(context, SessionManager.getCurrentUserId()));
        itemView.setOnClickListener(v -> context.startActivity(ReviewActivity.Companion.getStartIntent(context, comment.getReviewId(), null)));

        if (comment.getAvatarUrl() == null) {
            // Without a cached URL the image of the previous bind is cleared first, so a recycled
            // row does not show another item's avatar while the lookup runs.
            GlideApp.with(mAvatar).clear(mAvatar);

            Utils.loadAvatarUrl(comment.getUserId(),
                    userImages -> {
                        // Unlike the product and follow holders, the URL is written back only
                        // while the row still shows this comment. If no small URL came back,
                        // loadAvatar is still called with the null URL.
                        if (mBoundComment != comment) {
                            return;
                        }
                        if (userImages != null && userImages.getSmallUrl() != null) {
                            comment.setAvatarUrl(userImages.getSmallUrl());
                        }
                        Utils.loadAvatar(comment.getAvatarUrl(), mAvatar, false, false);
                    },
                    throwable -> {
                        if (mBoundComment != comment) {
                            return;
                        }
                        Utils.loadAvatar(null, mAvatar, false, false);
                    });
        } else {
            Utils.loadAvatar(comment.getAvatarUrl(), mAvatar, false, false);
        }

        // initParent resets mAuthor's visibility and then fills the product name and parent lines,
        // which getAction does not touch.
        initParent(context, comment);

        mAction.setText(getAction(context, comment.getUserGender(), comment.getUserAction(), comment.getParentComment()));
    }

    /**
     * A null gender counts as male. Both user_comment_reply and user_review_comment give the
     * review-comment text when parentComment is empty and the reply text otherwise, so the empty
     * parent decides the text, not the action name. Any other action falls to the comment-thank
     * text. Example: user_comment_reply with gender female and parent "" gives
     * feed_message_user_review_comment_f.
     */
    private String getAction(Context context, String userGender, String userAction, String parentComment) {
        if (userAction.equals("user_comment_reply") || userAction.equals("user_review_comment")) {
            if (parentComment.length() == 0) {
                return userGender == null || userGender.equals("male") ?
                        context.getString(R.string.feed_message_user_review_comment_m) 
                        : context.getString(R.string.feed_message_user_review_comment_f);
            } else {
                return userGender == null || userGender.equals("male") ?
                        context.getString(R.string.feed_message_user_comment_reply_m) 
                        : context.getString(R.string.feed_message_user_comment_reply_f);
            }
        } else if (userAction.equals("user_review_thank")) {
            return userGender == null || userGender.equals("male") ?
                    context.getString(R.string.feed_message_user_review_thank_m)
                    : context.getString(R.string.feed_message_user_review_thank_f);
        } else {
            return userGender == null || userGender.equals("male") ?
                    context.getString(R.string.feed_message_user_comment_thank_m)
                    : context.getString(R.string.feed_message_user_comment_thank_f);
        }
    }

    private void initParent(final Context context, final UserComment comment) {
        // mAuthor is hidden by default and is shown again only for a reply whose message has a
        // comma after at least one character.
        mAuthor.setVisibility(View.GONE);

        switch (comment.getUserAction()) {
            case "user_comment_reply":
            case "user_review_comment":
                mProductName.setVisibility(View.VISIBLE);

                String text;
                // With no parent comment, the comment text goes into the product name slot and the
                // parent line shows the review message fetched from the server.
                if (comment.getParentComment().length() == 0) {
                    text = comment.getCommentMessage();
                    mProductName.setText(text);

                    // The line is blanked before the request so text from a previous bind does not
                    // stay visible while it runs.
                    mParentMessage.setText(null);
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread. The reference check ignores a review that arrives after the row was
                    // rebound.
                    ReviewsClient.getService().getReview(comment.getReviewId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(review -> {
                                        if (mBoundComment == comment) {
                                            mParentMessage.setText(review.getMessage());
                                        }
                                    },
                                    Utils::networkError);
                } else {
                    // The text before the first comma is treated as the addressed name, and index
                    // > 0 requires at least one character before the comma. Example: "Ann, thanks"
                    // shows "@Ann, thanks" with author "@Ann". "@Ann, thanks" is shown as is, and
                    // its author is "@Ann".
                    int index = comment.getCommentMessage().indexOf(",");
                    if (index > 0) {
                        if (comment.getCommentMessage().startsWith("@")) {
                            mProductName.setText(comment.getCommentMessage());
                            mAuthor.setText(comment.getCommentMessage().substring(0, index));
                        } else {
                            mProductName.setText(String.format(Locale.getDefault(), "@%s", comment.getCommentMessage()));
                            mAuthor.setText(String.format(Locale.getDefault(), "@%s", comment.getCommentMessage().substring(0, index)));
                        }
                        mAuthor.setVisibility(View.VISIBLE);
                    } else {
                        mProductName.setText(comment.getCommentMessage());
                    }

                    mParentMessage.setText(String.format(Locale.getDefault(), context.getString(R.string.parent_comment), comment.getParentComment()));
                }
                break;
            // For the thank actions the product name line is hidden and the parent line shows the
            // thanked comment or review text. Any other action leaves mParentMessage unchanged.
            default:
                mProductName.setVisibility(View.GONE);

                switch (comment.getUserAction()) {
                    case "user_comment_thank":
                        mParentMessage.setText(getParentMessageText(context, comment.getCommentMessage()));
                        break;
                    case "user_review_thank":
                        mParentMessage.setText(getParentMessageText(context, comment.getReviewMessage()));
                        break;
                }
                break;
        }
    }

    /**
     * Puts the given text into the parent_comment format string, the same format used for reply
     * parents in initParent.
     */
    private String getParentMessageText(Context context, String parentName) {
        return String.format(Locale.getDefault(), context.getString(R.string.parent_comment), parentName);
    }
}
