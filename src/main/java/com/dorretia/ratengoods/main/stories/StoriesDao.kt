/*
 * Declares storage access for stories: a paging source factory keyed by Int, bulk inserts that
 * return an array of Long, and clearing.
 */
package com.dorretia.ratengoods.main.stories

import androidx.paging.DataSource

import com.dorretia.ratengoods.network.client.api.StoriesClient

interface StoriesDao {

    fun getStoryItems(): DataSource.Factory<Int, StoriesClient.Story>

    fun addStoryItems(vararg storyItems: StoriesClient.Story): Array<Long>

    fun addStoryItems(storyItems: Collection<StoriesClient.Story>): Array<Long>

    fun clearStoryItems()

}
