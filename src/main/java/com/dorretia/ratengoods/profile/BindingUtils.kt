/*
 * Data-binding adapters that fill profile views: name and age/location text, the description,
 * Glide-loaded avatars, role chips or role badge icons, manufacturer rows, a list counter, a sort
 * label and a max-length error. Several adapters set the view to GONE when there is nothing to
 * show and back to VISIBLE otherwise, so a rebound view recovers. Role adapters build a list of
 * role titles, add the "@manufacturer_representative" marker when the user has manufacturers, and
 * hand the list to Utils for drawing.
 */
package com.dorretia.ratengoods.profile

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.receipt.drawable.CompoundDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.getDescription
import com.dorretia.ratengoods.tools.utils.isAvailableForGlide
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView
import java.time.LocalDate
import java.time.Period
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.roundToInt

object BindingUtils {

	@BindingAdapter("user_name")
	@JvmStatic
	fun setUserName(v: TextView, user: UserInfo?) {
		// Nulls are dropped before joining, so a missing last name gives just the first name with
		// no trailing space, and a null user gives empty text.
		v.text = arrayOf(user?.profile?.firstName, user?.profile?.lastName).filterNotNull().joinToString(" ")
	}

	@BindingAdapter("user_stats")
	@JvmStatic
	fun setUserStats(v: TextView, user: UserInfo?) {
		val age = user?.profile?.birthdate?.let {
			// Period.between counts only completed years, so a birthday still ahead this year is
			// not counted yet.
			Period.between(it, LocalDate.now()).years
		}
		// Null parts are skipped, so age 30 with only a country gives "30 ", the plural word, ", "
		// and the country.
		val text = arrayOf(
			age?.let { "$it " + v.resources.getQuantityString(R.plurals.user_age, it) },
			user?.profile?.city, user?.profile?.country
		).filterNotNull().joinToString(", ")
		if(text.isEmpty()) {
			v.visibility = View.GONE
		} else {
			v.text = text
			v.visibility = View.VISIBLE
		}
	}

	@BindingAdapter("user_description")
	@JvmStatic
	fun setUserDescription(v: TextView, user: UserInfo?) {
		// getDescription is an extension on a nullable receiver, so it is called even for a null
		// user.
		val description = user.getDescription()
		if(description.isNullOrEmpty()) {
			v.visibility = View.GONE
		} else {
			v.text = description
			v.visibility = View.VISIBLE
		}
	}

	@BindingAdapter("user_avatar")
	@JvmStatic
	fun setUserAvatar(v: ImageView, uri: Uri?) {
		// When isAvailableForGlide reports false, nothing is cleared or loaded and the previous
		// image stays.
		if(v.context.isAvailableForGlide()) {
			val requests = GlideApp.with(v)
			// Clearing first cancels an earlier load on this view, so a slow old request cannot
			// replace the new image.
			requests.clear(v)
			// An explicit uri wins; otherwise the gender placeholder comes from the signed-in
			// session user, not from the user being shown.
			val request = when {
				uri != null -> {
					requests.load(uri)
				}
				SessionManager.userInfo != null -> {
					val url = Utils.getAvatarPlaceholderUri(SessionManager.userInfo?.profile?.gender)
					requests.load(url)
				}
				else -> {
					requests.load(R.drawable.user_avatar_placeholder)
				}
			}
			request
				.transition(DrawableTransitionOptions.withCrossFade())
				.transform(CircleCrop())
				.into(v)
		}
	}

	@BindingAdapter("user_avatar_square")
	@JvmStatic
	fun setUserAvatarSquare(v: ImageView, uri: Uri?) {
		val requests = GlideApp.with(v)
		requests.clear(v)
		// A null uri always falls back to the static placeholder, and the image is center-cropped
		// instead of circle-cropped.
		val request = if(uri != null) {
			requests.load(uri)
		} else {
			requests.load(R.drawable.user_avatar_placeholder)
		}
		request
			.transition(DrawableTransitionOptions.withCrossFade())
			.centerCrop()
			.into(v)
	}

	/**
	 * These drawables are read once when the object initializes and are shared by every
	 * setUserRoleShort(TextView) call; getDrawable may return null, hence the ?.let where they are
	 * used.
	 */
	private val manufacturerDrawable = ContextCompat.getDrawable(RngApplication.application, R.drawable.ic_tag_manufacturer_circle)
	private val expertDrawable = ContextCompat.getDrawable(RngApplication.application, R.drawable.ic_tag_expert_circle)
	private val commentatorDrawable = ContextCompat.getDrawable(RngApplication.application, R.drawable.ic_tag_commentator_circle)

	@BindingAdapter("user_role")
	@JvmStatic
	fun setUserRole(v: ChipGroup, user: UserInfo?) {
		val roles: MutableList<String> = user?.tags?.map { it.title }?.toMutableList() ?: mutableListOf()
		if(user?.manufacturers?.isNotEmpty() == true) {
			roles.add("@manufacturer_representative")
		}
		if(roles.isEmpty()) {
			v.visibility = View.GONE
		} else {
			Utils.setUserRole(v, roles)
			v.visibility = View.VISIBLE
		}
	}

	/**
	 * A null user returns without touching visibility, unlike the UserInfo overload, which hides
	 * the group.
	 */
	@BindingAdapter("user_role")
	@JvmStatic
	fun setUserRole(v: ChipGroup, user: UserContentClient.User?) {
		if(user == null) return
		val roles = user.labels?.map { it.name }
		if(roles.isNullOrEmpty()) {
			v.visibility = View.GONE
		} else {
			Utils.setUserRole(v, roles)
			v.visibility = View.VISIBLE
		}
	}

	@BindingAdapter("user_role")
	@JvmStatic
	fun setUserRole(v: ChipGroup, user: Expandable<UserContentClient.User>?) {
		if(user == null) return
		// An empty Expandable is treated the same as a missing user.
		val data = if(user.isEmpty()) null else user.data
		if(data == null) return
		val roles = data.labels?.map { it.name }
		if(roles.isNullOrEmpty()) {
			v.visibility = View.GONE
		} else {
			Utils.setUserRole(v, roles)
			v.visibility = View.VISIBLE
		}
	}

	@BindingAdapter("user_role")
	@JvmStatic
	fun setUserRole(v: ChipGroup, user: UserContext?) {
		if(user == null) return
		// Visibility is left to the Utils overload, which receives the role and a flag for having
		// manufacturers.
		Utils.setUserRole(v, user.role, user.manufacturerIds.isNotEmpty())
	}

	@BindingAdapter("user_role_short")
	@JvmStatic
	fun setUserRoleShort(v: ChipGroup, user: UserInfo?) {
		val roles = user?.tags?.map { it.title }?.toMutableList() ?: mutableListOf()
		if(user?.manufacturers?.isNotEmpty() == true) {
			roles.add("@manufacturer_representative")
		}
		// Unlike setUserRole, visibility is never changed here, and an empty list is passed on
		// unchanged.
		Utils.setUserRoleShort(v, roles)
	}

	@BindingAdapter("user_role_short")
	@JvmStatic
	fun setUserRoleShort(v: TextView, user: UserInfo?) {
		val roles = user?.tags?.map { it.title }?.toMutableList() ?: mutableListOf()
		if(user?.manufacturers?.isNotEmpty() == true) {
			roles.add("@manufacturer_representative")
		}
		val drawables = mutableListOf<Drawable>()
		// Only these three role ids produce icons, in the order manufacturer, expert, commentator;
		// other tags are ignored.
		if(roles.contains("@manufacturer_representative")) manufacturerDrawable?.let { drawables.add(it) }
		if(roles.contains("@expert")) expertDrawable?.let { drawables.add(it) }
		if(roles.contains("@commentator")) commentatorDrawable?.let { drawables.add(it) }
		// With no matching role the drawable is null, which clears any icon left from an earlier
		// binding.
		val drawable = if(drawables.isNotEmpty()) CompoundDrawable(width = 18, height = 18, wrappedDrawables = drawables) else null
		val compoundDrawables = v.compoundDrawables
		// Only the right-hand slot (index 2) is replaced; the left, top and bottom drawables are
		// kept.
		v.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3])
	}

	@BindingAdapter("user_manufacturers")
	@JvmStatic
	fun setUserManufacturers(v: LinearLayout, manufacturers: List<Manufacturer>?) {
		// Old rows are removed first so that rebinding does not duplicate them.
		v.removeAllViewsInLayout()
		manufacturers?.forEach { manufacturer ->
			val container = LayoutInflater.from(v.context)
				.inflate(R.layout.i_manufacturer, v, false)
			// The row's tag holds the manufacturer id.
			container.tag = manufacturer.properties.id
			container.findViewById<TextView>(R.id.name)?.text = manufacturer.properties.title
			// The corner radius is 2dp in pixels: at density 3.0, (2 * 3.0).roundToInt() gives 6.
			container.findViewById<ImageView>(R.id.logo)?.let { logo ->
				GlideApp.with(container.context)
					.load(Utils.getImageUri(manufacturer.properties.picture))
					.placeholder(AppCompatResources.getDrawable(container.context, R.drawable.manufacturer_placeholder_loading))
					.error(AppCompatResources.getDrawable(container.context, R.drawable.manufacturer_placeholder_empty))
					.transforms(CenterCrop(), RoundedCornersTransformation((2 * v.resources.displayMetrics.density).roundToInt(), 0))
					.into(logo)
			}
			// The activity is looked up at click time; if getRngActivity returns null the click
			// does nothing. The view model is activity-scoped, so it is shared across that
			// activity.
			container.setOnClickListener { view ->
				Utils.getRngActivity(v.context)?.let { activity ->
					ViewModelProvider(activity).get(XProfileViewModel::class.java).showManufacturer(view, manufacturer)
				}
			}
			v.addView(container)
		}
		// The nearest enclosing card is hidden when there are no manufacturers
		val card = (v.parent as? View)?.let { parent ->
			var view: View? = parent
			while(view != null && view !is MaterialCardView) {
				view = view.parent as? View
			}
			view as? MaterialCardView
		}
		card?.visibility = if(manufacturers.isNullOrEmpty()) View.GONE else View.VISIBLE
	}

	@BindingAdapter("user_lists")
	@JvmStatic
	fun setLists(v: MaterialButton, user: UserInfo?) {
		if(user == null) return
		// Ownership needs a non-null id equal to the current user id.
		val own = user.id != null && user.id == SessionManager.getCurrentUserId()
		// The owner sees all lists, a subscriber profile shows public lists and others show
		// friends' lists; missing counters or profile give 0.
		val lists = user.counters?.let { counters ->
			user.profile?.let { profile ->
				when {
					own -> counters.lists
					profile.isSubscriber -> counters.listsPublic
					else -> counters.listsFriends
				}
			}
		} ?: 0
		// The label and the count are separated by a space, and only the count gets the secondary
		// text color.
		v.text = SpannableStringBuilder(v.context.getString(R.string.profile_lists) ?: "")
			.append(" ")
			.append(lists.toString(), ForegroundColorSpan(ContextCompat.getColor(v.context, R.color.secondary_text)), 0)
		v.invalidate()
	}

	@BindingAdapter("sort")
	@JvmStatic
	fun setSort(v: VectorCompatTextView, sort: Int?) {
		// sort is a string resource id; null, or an id that getString rejects, clears the text.
		if(sort == null) {
			v.text = null
			return
		}
		try {
			v.text =  v.resources.getString(sort)
		} catch(ignored: Exception) {
			v.text = null
		}
	}

	@BindingAdapter("max_length_check")
	@JvmStatic
	fun checkMaxLength(inputLayout: TextInputLayout, maxLength: Int) {
		// A listener that clears the error is added only when none is set, so an existing focus
		// listener is not replaced.
		if(inputLayout.editText?.onFocusChangeListener == null) {
			inputLayout.editText?.setOnFocusChangeListener { _, _ -> inputLayout.error = null }
		}
		inputLayout.editText?.filters?.let { filters ->
			val lengthFilter: InputFilter.LengthFilter? = filters.filterIsInstance(InputFilter.LengthFilter::class.java).firstOrNull()
			if(lengthFilter != null) {
				// Int.compareTo gives -1, 0 or 1. maxLength 100 against a filter max of 100 gives
				// 0 and shows the error; 50 against 100 gives -1 and clears it. With no
				// LengthFilter the error is left as it was.
				when(maxLength.compareTo(lengthFilter.max)) {
					1, 0 -> inputLayout.error = String.format(inputLayout.resources.getString(R.string.error_max_length_reached), maxLength)
					else -> inputLayout.error = null
				}
			}
		}
	}
}
