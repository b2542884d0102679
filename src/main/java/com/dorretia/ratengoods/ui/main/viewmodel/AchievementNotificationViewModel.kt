/*
 * Binds an achievement notification row. It turns the notification into an AchievementMessage and
 * fills in the title, level, description and relative time. It then loads the small icon with
 * Glide or falls back to the placeholder, and sets a tap that opens RewardDialogFragment with the
 * large icon.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.ShadowTransformation
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.model.AchievementMessage
import com.dorretia.ratengoods.ui.main.model.Notification
import com.dorretia.ratengoods.ui.profile.fragments.RewardDialogFragment

/**
 * A reward level reached: icon, title and message; a tap shows the reward dialog.
 */
class AchievementNotificationViewModel(itemView: View) :
    NotificationViewModelBase<Notification.AchievementNotification>(itemView) {

    override fun init(notification: Notification.AchievementNotification) {
        // The base call records boundNotification and sets the updated text.
        super.init(notification)
        val context = itemView.context
        val message = AchievementMessage.fromGson(notification)
        itemView.findViewById<TextView>(R.id.reward_title).text = message.title
        // The level is inserted into the reward_level format; the same text is passed to the
        // dialog on a tap.
        itemView.findViewById<TextView>(R.id.reward_event).text = context.getString(R.string.reward_level, message.level)
        itemView.findViewById<TextView>(R.id.reward_description).text = message.message
        itemView.findViewById<TextView>(R.id.relativeTime).text = Utils.getRelativeTimeString(context, message.timestamp)
        val icon = itemView.findViewById<ImageView>(R.id.reward_icon)
        if (message.icon.hasSmallIcon()) {
            // Caches the source data, shows the placeholder while loading and on error, and
            // applies ShadowTransformation(4) with a crossfade.
            GlideApp.with(context)
                .load(message.icon.smallIconUri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ic_reward_overview_placeholder)
                .error(R.drawable.ic_reward_overview_placeholder)
                .transform(ShadowTransformation(4))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(icon)
        } else {
            // Clearing cancels any load still pending from this row's previous binding, so an old
            // icon cannot replace the placeholder.
            GlideApp.with(context).clear(icon)
            icon.setImageResource(R.drawable.ic_reward_overview_placeholder)
        }
        // The listener is set again on each bind and captures this message, so a recycled row
        // opens the reward it now shows.
        itemView.setOnClickListener { v ->
            // The dialog needs the activity's fragment manager; without an app activity the tap
            // does nothing.
            Utils.getRngActivity(v.context)?.let { activity ->
                RewardDialogFragment.newInstance(
                    message.icon.largeIconUri,
                    message.title,
                    context.getString(R.string.reward_level, message.level),
                    message.greeting,
                    message.level,
                    true,
                    true,
                    true
                ).show(activity.supportFragmentManager, "reward")
            }
        }
    }
}
