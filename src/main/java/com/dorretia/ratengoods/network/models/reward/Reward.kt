package com.dorretia.ratengoods.network.models.reward

import android.util.SparseArray

/**
 * A reward with its levels keyed by level number. A level is started once it has progress and
 * completed at progress 1; in between it is in progress.
 */
class Reward(val title: String?, val message: String?, val currentLevel: Int?, val levels: SparseArray<RewardLevel>) {

    fun getProgressForLevel(level: Int): Float? = levels[level]?.progress

    fun isLevelStarted(level: Int) = (getProgressForLevel(level) ?: 0f) > 0f

    fun isLevelCompleted(level: Int) = (getProgressForLevel(level) ?: 0f) >= 1f

    fun isLevelInProgress(level: Int) = isLevelStarted(level) && !isLevelCompleted(level)

    fun getMessageForLevel(level: Int): String? = levels[level]?.message ?: message

    companion object {
        @JvmStatic
        fun fromGson(gson: GsonReward) = Reward(gson.title, gson.message, gson.currentLevel, SparseArray<RewardLevel>().apply {
            gson.levels.forEach { put(it.level, RewardLevel(it.level, RewardIcon.fromGson(it.icon), it.progress, it.message)) }
        })
    }
}
