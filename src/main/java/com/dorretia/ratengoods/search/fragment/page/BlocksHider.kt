/*
 * Hides all seven result blocks of the search page whenever it is invoked; the Subscription it
 * receives is not used.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.view.View
import org.reactivestreams.Subscription

private class BlocksHider(private val page: XSearchPageAll) : (Subscription) -> Unit {
    override fun invoke(it: Subscription) {
        // Does nothing when the page has no binding, and skips any block that is null.
        page.binding?.apply {
            arrayOf(
                productsBlock,
                postsBlock,
                tagsBlock,
                reviewsBlock,
                usersBlock,
                articlesBlock,
                manufacturersBlock)
                    .filterNotNull()
                    .forEach { it.visibility = View.GONE }
        }
    }
}
