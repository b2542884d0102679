/*
 * Shows the list of users someone follows, on the same searchable user-list base as the followers
 * screen. The adapter picks the follows endpoint because this class is its concrete type, and
 * passes the launched user id to it. onCreate records whether that id is the signed-in user's, and
 * that flag gates the search-click, item-click and invite events. The denied dialog check runs in
 * onStart, so it repeats each time the screen returns while unauthorized.
 */
package com.dorretia.ratengoods.ui.profile.activities.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog;

public class FollowsActivityBaseSearchActivity extends ProfileSearchActivity {

    /**
     * Id from the "user_id" extra, only compared with the session user to set mCurrentUser.
     */
    private long mUserId;
    private boolean mCurrentUser;


    /**
     * The count extra ends up in the action bar title through getTitleWithCount.
     */
    public static void startFollowsActivity(Context context, long userId, int usersCount) {
        Intent intent = new Intent(context, FollowsActivityBaseSearchActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("users_count", usersCount);

        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserId = getIntent().getLongExtra("user_id", 0L);
        // If the extra is missing the id is 0, so the flag holds only when the session id is also
        // 0.
        mCurrentUser = mUserId == SessionManager.getCurrentUserId();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The screen view is reported before the authorization check, so it is logged even when
        // the denied dialog follows.
        AnalyticsUtils.screenView("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0438");
        if (!SessionManager.isUserAuthorized()) {
            showDeniedDialog(DeniedDialog.deniedDefault(true, new Bundle()));
        }

    }

    @Override
    protected String getTitleWithCount(int count) {
        // With a count of 0 the title is just the string resource; otherwise the count is shown in
        // parentheses.
        return buildTitle(getString(R.string.follows_title), count);
    }

    @Override
    public void sentCloseDrawersAnalytics() {

    }

    @Override
    public void sentSearchClickAnalytics() {
        // Only the owner's own follows list produces this event; viewing another user's list logs
        // nothing.
        if (mCurrentUser) {
            AnalyticsUtils.logEvent("\u041c\u043e\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                    "\u041f\u043e\u0438\u0441\u043a \u0432 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430\u0445",
                    null);
        }
    }

    @Override
    public void sentNotificationsClickAnalytics() {

    }

    @Override
    public void sentSearchCloseClickAnalytics() {

    }

    @Override
    public void sentSearchAnalytics(String query) {

    }

    @Override
    public void sentListItemClickAnalytics() {
        if (mCurrentUser) {
            AnalyticsUtils.logEvent("\u041c\u043e\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                    "\u041a\u043b\u0438\u043a \u043d\u0430 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f",
                    null);
        }
    }

    @Override
    public void sentInviteAnalytics() {
        if (mCurrentUser) {
            AnalyticsUtils.logEvent("\u041c\u043e\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                    "\u041f\u0440\u0438\u0433\u043b\u0430\u0441\u0438\u0442\u044c \u0434\u0440\u0443\u0437\u0435\u0439",
                    null);
        }
    }

    @Nullable
    @Override
    protected Integer getRootCategory() {
        // Null tells the base class there is no root category for this screen.
        return null;
    }


    @Override
    public void sentEmptyListAnalytics() {

    }

}
