package com.dorretia.ratengoods.network.models.reward

import com.google.gson.annotations.SerializedName

/**
 * A reward as the rewards summary sends it; Reward.fromGson turns it into what the screen shows.
 */
data class GsonReward(
    val title: String? = null,
    val message: String? = null,
    @SerializedName("current_level") val currentLevel: Int? = null,
    val levels: List<Level> = emptyList(),
    /** Reached a new level that its owner has not seen yet. */
    val unvisited: Boolean = false
) {
    /**
     * progress runs from 0 (not started) to 1 (completed).
     */
    data class Level(val level: Int, val message: String? = null, val progress: Float? = null, val icon: GsonRewardIcon? = null)
}
