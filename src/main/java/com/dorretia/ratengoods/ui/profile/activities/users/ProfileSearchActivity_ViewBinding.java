/*
 * Binds ProfileSearchActivity's views with ButterKnife. The constructor lets the base binding run,
 * then looks up the user list and two clickable views, assigns the RecyclerView field, and routes
 * clicks to inviteFriends and onShadowClick through debouncing listeners. unbind reverses this in
 * the opposite order and then calls the base unbind.
 */
package com.dorretia.ratengoods.ui.profile.activities.users;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.BaseSearchActivity_ViewBinding;

public class ProfileSearchActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ProfileSearchActivity target;

    /**
     * Clicked views are kept only so unbind can detach their listeners.
     */
    private View view7f0a01ee;
    private View view7f0a03e5;

    @UiThread
    public ProfileSearchActivity_ViewBinding(ProfileSearchActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileSearchActivity_ViewBinding(final ProfileSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message includes the quoted
        // description.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.usersList, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.inviteFriends, "method 'inviteFriends'");
        view7f0a01ee = view;
        // The debouncing listener drops a click that arrives right after another one, so one tap
        // cannot open the invite screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteFriends();
            }
        });
        view = Utils.findRequiredView(source, R.id.shadow, "method 'onShadowClick'");
        view7f0a03e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShadowClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileSearchActivity target = this.target;
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        view7f0a01ee.setOnClickListener(null);
        view7f0a01ee = null;
        view7f0a03e5.setOnClickListener(null);
        view7f0a03e5 = null;

        // The base bindings are released only after this class has cleared its own references.
        super.unbind();
    }
}
