/*
 * Shows users in a paged RecyclerView list, each row carrying name, role, avatar and, when the
 * layout has one, a follow button. Binding the last row calls startLoader, while subclasses supply
 * loadItems. Tapping a row logs analytics on the search or invite screens and opens that user's
 * profile. Tapping the follow button sends a parcelable FollowAction through the authentication
 * check, which refetches the user, calls the follow service only if the server state still differs
 * from the wanted one, then refreshes the row icon.
 */
package com.dorretia.ratengoods.ui.profile.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.user.UserContext;
import com.dorretia.ratengoods.profile.XProfileActivity;
import com.dorretia.ratengoods.tools.utils.FollowUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog;
import com.dorretia.ratengoods.ui.profile.activities.InviteUserActivity;
import com.dorretia.ratengoods.ui.profile.activities.users.ProfileSearchActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseUsersAdapter extends RecyclerPageableAdapter<UserContext> {

    public BaseUsersAdapter(Context context, SuccessListener successListener) {
        super(context);
        setSuccessListener(successListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new BaseUserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseUserHolder) holder).init(mItems.get(position), null);
        // Only the final position triggers startLoader: with 20 items, binding position 19 calls
        // it and binding position 18 does not.
        final int size = mItems.size();
        if (position == (size - 1)) {
            startLoader();
        }
    }

    @Override
    public abstract void loadItems();

    public static class BaseUserHolder extends RecyclerView.ViewHolder {
        /**
         * User currently shown by this row, replaced on every init because holders are reused; the
         * click handlers read it at tap time, and FollowAction compares its id to confirm the row
         * still shows the same user.
         */
        private UserContext boundUser;

        @BindView(R.id.followButton)
        @Nullable
        ImageView mUserStatus;

        @BindView(R.id.role)
        TextView mRole;

        @BindView(R.id.header_name)
        TextView mUserName;

        @BindView(R.id.avatar)
        ImageView mAvatar;

        public BaseUserHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * item must be a UserContext or the cast fails. The role view is hidden first and then
         * handed to Utils.setUserRole with the role and manufacturer flag. runnable, null from
         * this adapter, runs on tap before the profile opens.
         */
        public void init(Object item, Runnable runnable) {
            boundUser = (UserContext) item;
            mRole.setVisibility(View.GONE);
            mUserName.setText(boundUser.getName());
            itemView.setOnClickListener(v -> {
                Context context = itemView.getContext();

                if (context instanceof ProfileSearchActivity) {
                    ((ProfileSearchActivity)context).sentListItemClickAnalytics();
                } else if (context instanceof InviteUserActivity) {
                    ((InviteUserActivity)context).sentListItemClickAnalytics();
                }

                if (runnable != null) {
                    runnable.run();
                }

                // boundUser is read when the tap happens, so the profile opened is whichever user
                // the row holds at that moment.
                XProfileActivity.Companion.showUserProfile(context, boundUser.getUserId());
            });

            Utils.updateUserAvatar(boundUser, mAvatar);
            Utils.setUserRole(mRole, boundUser.getRole(), boundUser.isManufacturer());

            initUserStatus();
        }

        private void initUserStatus() {
            // The follow button is optional in the layout
            if (mUserStatus == null) {
                return;
            }

            // The action carries the opposite of the current follow state, so tapping on a
            // followed user asks for an unfollow and tapping on a non-followed user asks for a
            // follow.
            mUserStatus.setOnClickListener(v -> {
                RngActivity activity = Utils.getRngActivity(v.getContext());

                // When the view's context yields no RngActivity, the tap does nothing.
                if (activity != null) {
                    DeniedDialog.ensureAuthenticated(activity, new FollowAction(boundUser.getUserId(),
                            !boundUser.isFollow(), BaseUserHolder.this));
                }
            });
            updateStatus();
        }

        private void updateStatus() {
            // A followed user shows the unfollow icon, a non-followed user the follow icon.
            mUserStatus.setImageResource(boundUser.isFollow() ? R.drawable.unfollow : R.drawable.follow);
        }
    }

    /**
     * Travels through a Parcel during the authentication check; only userId and doFollow are
     * written, so a restored action has a null holder and updates no row.
     */
    private static class FollowAction extends DeniedDialog.BaseAuthenticatedAction {
        public static final Parcelable.Creator<FollowAction> CREATOR = new Parcelable.Creator<FollowAction>() {
            @Override
            public FollowAction createFromParcel(Parcel in) {
                long userId = in.readLong();
                // Reads in the order writeToParcel writes: the long id, then the int flag where
                // any value above zero means follow.
                boolean doFollow = in.readInt() > 0;

                return new FollowAction(userId, doFollow, null);
            }

            @Override
            public FollowAction[] newArray(int size) {
                return new FollowAction[size];
            }
        };

        private final long userId;
        private final boolean doFollow;

        @Nullable
        private final BaseUserHolder holder;

        public FollowAction(long userId, boolean doFollow, @Nullable BaseUserHolder holder) {
            this.userId = userId;
            this.doFollow = doFollow;
            this.holder = holder;
        }

        @Override
        public void call(@NonNull Activity activity) {
            if (activity instanceof InviteUserActivity) {
                ((InviteUserActivity)activity).sentFollowAnalytics();
            }

            if (Utils.isOnline()) {
                // The user is fetched again so the decision rests on server state: with doFollow
                // true and the server already reporting a follow, the filter drops the item and no
                // follow call is made. Fetching runs on the io scheduler and the result is handled
                // on the main thread.
                getUser()
                        .filter(user -> (doFollow && !user.isFollow()) || (!doFollow && user.isFollow()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            boolean userIsFollow = user.isFollow();

                            // follow receives the fetched state, and its callback flips that state
                            // on the fetched user before the row is updated.
                            FollowUtils.follow((RngActivity) activity, userIsFollow, user.getUserId(), () -> {
                                user.setFollow(!userIsFollow);

                                // Updates the row's own bound user and icon so the row shows the
                                // new state, if the row still shows this user.
                                if (holder != null && holder.boundUser.getUserId() == userId) {
                                    holder.boundUser.setFollow(user.isFollow());
                                    holder.updateStatus();
                                }
                            });
                        }, Utils::networkError);
            } else {
                // Offline, no request is made and only a short network error toast appears.
                Toast.makeText(activity, R.string.error_message_network_error, Toast.LENGTH_SHORT).show();
            }
        }

        @NonNull
        private Single<UserContext> getUser() {
            return UserClient.requestUserContext(userId);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(userId);
            // The boolean is stored as 1 or 0, matching the greater-than-zero check in
            // createFromParcel.
            dest.writeInt(doFollow ? 1 : 0);
        }
    }
}
