/*
 * Binds an achievement feed message into a list row. The shared base setup runs first, then the
 * row fills its description, relative time and reward icon from an AchievementMessage built from
 * the Gson model. Tapping the row opens a reward dialog on the hosting activity. The view fields
 * are filled by the matching binding class when the base constructor binds the view.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.feed.messages.AchievementMessage;
import com.dorretia.ratengoods.network.models.feed.messages.GsonAchievementMessage;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.tools.utils.ShadowTransformation;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.profile.fragments.RewardDialogFragment;

public class AchievementMessageHolder extends MessageHolder {

    @BindView(R.id.reward_icon)
    ImageView icon;
    @BindView(R.id.reward_title)
    TextView title;
    @BindView(R.id.reward_event)
    TextView event;
    @BindView(R.id.reward_description)
    TextView description;

    public AchievementMessageHolder(View view) {
        super(view);
    }

    @Override
    public void init(Message message) {
        super.init(message);
        final Context context = itemView.getContext();
        // The cast assumes only GsonAchievementMessage instances reach this holder; any other
        // Message subtype throws ClassCastException here.
        GsonAchievementMessage gsonMessage = (GsonAchievementMessage) message;
        AchievementMessage messageContent = AchievementMessage.fromGson(gsonMessage);
        description.setText(messageContent.getMessage());

        // This runs after super.init, so this text replaces the time the base class wrote and uses
        // the achievement's own timestamp instead.
        if (mRelativeTime != null) {
            mRelativeTime.setText(Utils.INSTANCE.getRelativeTimeString(context, messageContent.getTimestamp()));
        }
        // Without a small icon no request is made, and the image view shows the placeholder.
        if (messageContent.getIcon().hasSmallIcon()) {
            GlideApp.with(context)
                    .load(messageContent.getIcon().getSmallIconUri())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_reward_overview_placeholder)
                    .error(R.drawable.ic_reward_overview_placeholder)
                    .transform(new ShadowTransformation(4))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(icon);
        } else {
            // Cancels any load still pending from the row's previous binding, so a late image
            // cannot replace the placeholder set next.
            GlideApp.with(context).clear(icon);
            icon.setImageResource(R.drawable.ic_reward_overview_placeholder);
        }

        // The listener is replaced on each bind, so it captures the content of the message
        // currently shown.
        itemView.setOnClickListener(v -> {
            // The dialog opens only when the item view's context is itself an RngActivity, because
            // it needs that activity's support fragment manager; with any other context the tap
            // does nothing.
            if (context instanceof RngActivity) {
                // The level is passed twice: once formatted into the reward_level string for
                // display, and once as the raw value.
                final RewardDialogFragment dialog = RewardDialogFragment.Companion.newInstance(
                        messageContent.getIcon().getLargeIconUri(),
                        messageContent.getTitle(),
                        context.getString(R.string.reward_level, messageContent.getLevel()),
                        messageContent.getGreeting(),
                        messageContent.getLevel(),
                        true,
                        true,
                        true);
                dialog.show(((RngActivity) context).getSupportFragmentManager(), "reward");
            }
        });
    }

}
