/*
 * Converts the filter screen's two navigation arguments, a nullable title and a sort flag, between
 * a typed object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle always
 * write both keys, and fromBundle and fromSavedStateHandle read them back. The readers require the
 * "title" key to be present, although its value may be null. When "isDesc" is absent they use
 * true, which matches the constructor default.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReceiptFilterFragmentArgs(
        val title: String?, val isDesc: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putBoolean("isDesc", this.isDesc)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("isDesc", this.isDesc)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptFilterFragmentArgs {
            // Sets the class loader before any read, so the bundle's contents are unparcelled with
            // this app's loader.
            bundle.classLoader = ReceiptFilterFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // Only the key's presence is checked. A bundle that maps "title" to null passes
                // and gives a null title.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isDesc : Boolean
            if (bundle.containsKey("isDesc")) {
                __isDesc = bundle.getBoolean("isDesc")
            } else {
                // An absent key gives true, the same value as the constructor default.
                __isDesc = true
            }
            return ReceiptFilterFragmentArgs(__title, __isDesc)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReceiptFilterFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String?>("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isDesc : Boolean?
            if (savedStateHandle.contains("isDesc")) {
                __isDesc = savedStateHandle.get<Boolean>("isDesc")
                // A SavedStateHandle can hold an explicit null, and null is refused for this flag.
                // For example, a handle that stores null under "isDesc" throws, while a handle
                // without the key yields true.
                if (__isDesc == null) {
                    throw IllegalArgumentException("Argument \"isDesc\" of type boolean does not support null values")
                }
            } else {
                __isDesc = true
            }
            return ReceiptFilterFragmentArgs(__title, __isDesc)
        }
    }
}
