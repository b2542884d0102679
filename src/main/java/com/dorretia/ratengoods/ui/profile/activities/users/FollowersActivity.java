/*
 * Shows the followers list on top of the shared searchable user-list screen, supplying its title
 * and its analytics hooks. A static helper launches it with a user id and a count as extras.
 * onCreate reads the id back and records whether it belongs to the signed-in user, and only that
 * flag lets the item-click and invite events be logged. A session that is not authorized gets a
 * denied dialog when the screen is created, and the other analytics hooks do nothing.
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

public class FollowersActivity extends ProfileSearchActivity {

    /**
     * Id read from the launching intent's extra, used only to work out mCurrentUser.
     */
    private long mUserId;
    /**
     * True when the shown list belongs to the signed-in user; it gates the logged events below.
     */
    private boolean mCurrentUser;


    /**
     * The base class reads "user_id" when it builds its adapter and reads "users_count" in
     * onResume to put a count in the action bar title.
     */
    public static void startFollowersActivity(Context context, long userId, int usersCount) {
        Intent intent = new Intent(context, FollowersActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("users_count", usersCount);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, so mCurrentUser is then true only if the session's current id
        // is also 0.
        mUserId = getIntent().getLongExtra("user_id", 0L);
        mCurrentUser = mUserId == SessionManager.getCurrentUserId();

        // This runs after super.onCreate, so the list is already set up and its first load started
        // before the dialog appears.
        if (!SessionManager.isUserAuthorized()) {
            showDeniedDialog(DeniedDialog.deniedDefault(true, new Bundle()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Logged in onStart, so a view is recorded each time the screen comes back to the
        // foreground, not only on creation.
        AnalyticsUtils.screenView("\u041f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438");
    }


    @Override
    protected String getTitleWithCount(int count) {
        // buildTitle adds the count only when it is above zero.
        return buildTitle(getString(R.string.followers_title), count);
    }


    @Override
    public void sentEmptyListAnalytics() {

    }

    @Override
    public void sentListItemClickAnalytics() {
        // Logged only for the signed-in user's own list, with fixed category and action strings.
        if (mCurrentUser) {
            AnalyticsUtils.logEvent("\u041c\u043e\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438",
                    "\u041a\u043b\u0438\u043a \u043d\u0430 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f",
                    null);

        }
    }

    @Override
    public void sentInviteAnalytics() {
        if (mCurrentUser) {
            AnalyticsUtils.logEvent("\u041c\u043e\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438",
                    "\u041f\u0440\u0438\u0433\u043b\u0430\u0441\u0438\u0442\u044c \u0434\u0440\u0443\u0437\u0435\u0439",
                    null);

        }
    }


    @Override
    public void sentCloseDrawersAnalytics() {

    }


    @Override
    public void sentNotificationsClickAnalytics() {

    }

    @Override
    public void sentSearchClickAnalytics() {

    }


    @Override
    public void sentSearchCloseClickAnalytics() {

    }

    @Override
    public void sentSearchAnalytics(String query) {

    }

    @Nullable
    @Override
    protected Integer getRootCategory() {
        // Null means this screen gives the base class no root category.
        return null;
    }
}
