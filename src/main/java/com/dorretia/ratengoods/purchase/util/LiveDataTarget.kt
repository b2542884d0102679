package com.dorretia.ratengoods.purchase.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target bound to [view]'s lifecycle that hands each drawable (placeholder, error or picture) to [drawable]. */
class LiveDataTarget(view: View, private val drawable: MutableLiveData<Drawable>) :
	CustomViewTarget<View, Drawable>(view) {

	override fun onResourceLoading(placeholder: Drawable?) {
		drawable.value = placeholder
	}

	override fun onLoadFailed(errorDrawable: Drawable?) {
		drawable.value = errorDrawable
	}

	override fun onResourceCleared(placeholder: Drawable?) {
		drawable.value = placeholder
	}

	override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
		drawable.value = resource
	}
}
