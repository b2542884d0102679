/*
 * Data binding adapters fill a navigation drawer header from a User that may be null, showing a
 * name or sign-in prompt, a rating line and an avatar loaded through Glide. The title and avatar
 * adapters check SessionManager authorization each time they bind. Menu clicks go to an
 * INavigationListener.
 */
package com.dorretia.ratengoods.navigation

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.navigation.NavigationView
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.models.user.User

object BindingUtils {

    @JvmStatic
    @BindingAdapter(value = ["nav_title"])
    fun setNavTitle(v: TextView, user: User?) {
        // When the session is authorized but the user is null or has no names, listOfNotNull gives
        // an empty list, so the title becomes an empty string.
        val string = if (SessionManager.isUserAuthorized()) listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        else v.resources.getString(R.string.nav_signin)
        v.text = string
    }

    @JvmStatic
    @BindingAdapter(value = ["nav_subtitle"])
    fun setNavSubtitle(v: TextView, user: User?) {
        val spannable = SpannableStringBuilder(v.resources.getString(R.string.nav_rating))
        spannable.append(" ")
        // Only the number gets the accent colour span. A null user or rating shows 0.
        spannable.append(
            (user?.rating ?: 0L).toString(),
            ForegroundColorSpan(ResourcesCompat.getColor(v.resources, R.color.color_accent, null)),
            0
        )
        v.text = spannable
    }

    @JvmStatic
    @BindingAdapter(value = ["nav_avatar"])
    fun setHeaderAvatar(v: ImageView, uri: Uri?) {
        GlideApp.with(v).let { req ->
            req.clear(v)
            val finalReq = if (SessionManager.isUserAuthorized() && uri != null) {
                // don't use placeholder
                req.load(uri).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            } else {
                req.load(R.drawable.user_avatar_placeholder)
            }
            finalReq.transition(DrawableTransitionOptions.withCrossFade())
                .transform(CircleCrop()).into(v)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["nav_listener"])
    fun setNavigationListener(v: NavigationView, listener: INavigationListener?) {
        v.setNavigationItemSelectedListener {
            // With no listener the click returns false, so the item is not shown as selected.
            listener?.onNavigationItemSelected(v.context, it) ?: false
        }
    }

}
