package com.dorretia.ratengoods.network.models.reward

import android.net.Uri

/**
 * A reward's icon in the profile's rewards strip; inactive ones are drawn without the shadow.
 */
data class RewardOverview(val iconUri: Uri?, val isActive: Boolean)
