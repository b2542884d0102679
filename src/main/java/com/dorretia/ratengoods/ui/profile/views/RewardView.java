/*
 * Displays one user reward as a label with an icon above it, and opens a reward info dialog when
 * tapped. setModel must run before any click, since onClick passes the stored model to the dialog.
 * mLastDisplayedUrl is kept across setModel calls so that rebinding the same done reward does not
 * reload its icon.
 */
package com.dorretia.ratengoods.ui.profile.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.reward.UserReward;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.profile.OldRewardsActivity;

/**
 * Представление награды
 */
public class RewardView extends LinearLayout implements View.OnClickListener {

    private VectorCompatTextView reward;
    private UserReward mReward;
    /**
     * Starts empty, so the first done model always triggers a load.
     */
    private String mLastDisplayedUrl = "";

    public RewardView(Context context) {
        this(context, null);
    }

    public RewardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater
                .from(getContext())
                .inflate(R.layout.v_reward, this);

        reward = findViewById(R.id.reward);
    }

    public void setModel(UserReward model) {
        mReward = model;

        // Falls back to the reward key when the name is empty; for example, name "" with key "k"
        // shows "k".
        reward.setText(mReward.getName().length() > 0 ? mReward.getName() : mReward.getRewardKey());

        if (mReward.isDone()) {
            // Reloads when the icon URL differs from the last one requested, or when nothing has
            // been requested since construction or since a not-done model.
            if (!mLastDisplayedUrl.equals(model.getIconUrl()) || mLastDisplayedUrl.isEmpty()) {
                GlideApp.with(getContext())
                        .load(model.getIconUri())
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Runs asynchronously after setModel has returned and replaces the
                                // top drawable with the loaded icon.
                                reward.setDrawableTop(resource);
                            }
                        });

                mLastDisplayedUrl = model.getIconUrl();
            }
        } else {
            reward.setDrawableTop(R.drawable.placeholder_reward);
            // Cleared so that a reward which later becomes done loads its icon again.
            mLastDisplayedUrl = "";
        }

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == this)
            new OldRewardsActivity.RewardInfoDialog(getContext(), mReward).show();
    }
}
