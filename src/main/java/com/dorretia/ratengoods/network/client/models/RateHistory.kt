/*
 * Gson data model for one rate-history entry: the date its period begins and its average rate.
 */
package com.dorretia.ratengoods.network.client.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.time.LocalDate

data class RateHistory(
    @SerializedName("period_begin") val period: LocalDate,
    @SerializedName("average_rate") val averageRate: BigDecimal
)
