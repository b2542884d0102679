/*
 * Base screen for a searchable, paged list of users. onCreate resolves whose list to show from a
 * deep-link URI or the "user_id" extra, fills the placeholder texts, attaches the list to a paging
 * adapter and starts the first load. Search queries from the base class go to the adapter, which
 * clears its rows and reloads from the search endpoint. On each resume the title is rebuilt from
 * the "users_count" extra through the subclass's getTitleWithCount. Subclasses also supply the
 * invite analytics hook.
 */
package com.dorretia.ratengoods.ui.profile.activities.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.ui.base.activities.BaseSearchActivity;
import com.dorretia.ratengoods.ui.common.divider.DrawableDivider;
import com.dorretia.ratengoods.ui.profile.activities.InviteUserActivity;
import com.dorretia.ratengoods.ui.profile.adapters.BaseUsersAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class ProfileSearchActivity extends BaseSearchActivity {


    /**
     * Assigned by the generated view binding, which the base class must run before onCreate uses
     * it here.
     */
    @BindView(R.id.usersList)
    protected RecyclerView mRecyclerView;
    /**
     * Created in onCreate; search and onSuccess use it, so they must not be called before
     * onCreate.
     */
    private UsersAdapter mAdapter;
    /**
     * Resolved by parseIntent and handed to the adapter at construction.
     */
    private long mUserId;


    /**
     * Opens the invite screen first and then lets the subclass log its event.
     */
    @OnClick(R.id.inviteFriends)
    void inviteFriends() {
        InviteUserActivity.startActivity(this);
        sentInviteAnalytics();
    }

    /**
     * Tapping the shadow overlay turns search off and hides the search view.
     */
    @OnClick(R.id.shadow)
    void onShadowClick() {
        enableSearch(false);
        hideSearchView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the adapter is built, because the adapter copies mUserId when it is
        // constructed.
        parseIntent(getIntent());

        // The placeholder and no-results views belong to the base class.
        mPlaceholderImage.setImageResource(R.drawable.empty_followers_history);
        mPlaceholderTitle.setText(R.string.history_empty_follows_title);
        mPlaceholderSubtitle.setText(R.string.history_empty_follows_subtitle);
        mSearchNoResults.setText(R.string.error_message_user_not_found);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(getResources()));
        mAdapter = new UsersAdapter(this, mUserId);
        mRecyclerView.setAdapter(mAdapter);
        // Starts loading the first page.
        mAdapter.startLoader();
    }

    @Override
    protected void search(String query) {
        mAdapter.search(query);
    }


    @Override
    protected String getSearchHint() {
        return getString(R.string.search_users_query_hint);
    }

    @Override
    protected int getContentView() {
        return R.layout.a_users;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The count is read from the intent on every resume; a missing count gives 0, which
            // builds a title with no count.
            actionBar.setTitle(getTitleWithCount(getIntent().getIntExtra("users_count", 0)));
        }
    }

    @Override
    public void onSuccess(Collection items) {
        // Decides on the adapter's own row count, not on the items passed in: with rows, hide the
        // no-results text and show the list; otherwise the base class handles the empty case.
        if (mAdapter.getItemCount() > 0) {
            mSearchNoResults.setVisibility(View.GONE);
            showResults();
        } else {
            handleSuccess();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem notificationsMenuItem = menu.findItem(R.id.notifications);
        // While search is active the notifications item is hidden.
        if (mSearchEnabled) {
            notificationsMenuItem.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Examples: path "/user/42" gives 42, "/user/0" gives the session user, "/user" or "/user/abc"
     * keeps the extra's value, "/followers" gives the session user, and any other first segment
     * keeps the extra.
     */
    private void parseIntent(Intent intent) {
        Uri data = intent.getData();
        mUserId = intent.getLongExtra("user_id", 0L);

        if (data != null) {
            List<String> paths = data.getPathSegments();
            // An empty segment list maps to "", which matches no case, so the extra's value stays.
            switch (paths.isEmpty() ? "" : paths.get(0)) {
                case "user":
                    long userId;
                    try {
                        userId = Long.parseLong(paths.get(1));
                    } catch (IndexOutOfBoundsException | NumberFormatException e) {
                        // A missing or non-numeric second segment leaves mUserId at the extra's
                        // value.
                        break;
                    }
                    mUserId = userId == 0L ? SessionManager.getCurrentUserId() : userId;
                    break;
                case "followers":
                    mUserId = SessionManager.getCurrentUserId();
                    break;
            }
        }else {
            mUserId = getIntent().getLongExtra("user_id", 0L);
        }
    }

    /**
     * Example: ("Followers", 12) gives "Followers  (12)" with two spaces; a count of 0 or less
     * returns the title alone.
     */
    protected String buildTitle(String title, int count) {
        if (count > 0) {
            return String.format(Locale.getDefault(), "%s  (%d)", title, count);
        } else {
            return title;
        }
    }

    protected abstract String getTitleWithCount(int count);


    @Override
    protected void showResults() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideResults() {
        mRecyclerView.setVisibility(View.GONE);
    }

    protected abstract void sentInviteAnalytics();


    /**
     * Static, so it holds no implicit reference to the activity; it receives the activity through
     * its constructor.
     */
    private static class UsersAdapter extends BaseUsersAdapter {

        private String mQuery;
        private long mUserId;
        private boolean mFollows;


        UsersAdapter(ProfileSearchActivity interaction, long userId) {
            super(interaction, interaction);

            mUserId = userId;
            // The mode comes from the activity's concrete class, so a FollowersActivity gets false
            // and loads followers.
            mFollows = interaction instanceof FollowsActivityBaseSearchActivity;
        }

        public String getQuery() {
            return mQuery;
        }

        /**
         * Storing the query before clearing and reloading makes loadItems switch to the search
         * endpoint; passing null goes back to the plain list.
         */
        public void search(String query) {
            mQuery = query;
            clearItems();
            startLoader();
        }

        @Override
        public void loadItems() {
            // Any request still in flight is cancelled, so an older page or query cannot deliver
            // its result after a newer one.
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }

            Single request;
            // Without a query, the follows call takes the page and the user id, and the followers
            // call takes only the page.
            if (mQuery == null) {
                request = mFollows ?
                        UserClient.getService().getFollows(mPage, mUserId) :
                        UserClient.getService().getFollowers(mPage);
            } else {
                // Search uses only the query and the page, whatever the list mode.
                request = UserClient.getService().searchUsers(mQuery, mPage);
            }
            // The request runs on the io scheduler, and its result reaches setLoadSuccess or
            // setLoadFailed on the main thread.
            mDisposable = request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setLoadSuccess, this::setLoadFailed);
        }
    }
}
