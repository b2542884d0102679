package com.dorretia.ratengoods.network.models.reward

/**
 * One level of a reward: its number, icon, the user's progress in it (0 to 1) and its message.
 */
data class RewardLevel(val level: Int, val icon: RewardIcon, val progress: Float?, val message: String?)
