package com.dorretia.ratengoods.tools.utils

import android.content.Context
import android.content.res.TypedArray
import com.dorretia.ratengoods.network.models.user.UserInfo

/** Reads the theme attributes attrs and hands them to closure, recycling them after. */
@JvmName("styledAttrsOf")
fun withStyledAttrs(context: Context, attrs: IntArray, closure: (TypedArray) -> Unit) = context.withStyledAttrs(attrs, closure)

fun Context.withStyledAttrs(attrs: IntArray, closure: (TypedArray) -> Unit) {
    val typedArray = obtainStyledAttributes(attrs)
    try {
        closure(typedArray)
    } finally {
        typedArray.recycle()
    }
}

fun Context.withStyledAttrs(attr: Int, closure: (TypedArray) -> Unit) = withStyledAttrs(intArrayOf(attr), closure)

/** The user's line under the name: see [description]. */
fun UserInfo?.getDescription(): CharSequence? = description

@JvmName("descriptionOf")
fun getDescription(user: UserInfo?): CharSequence? = user.description
