/*
 * Creates the auto-configured Branch instance from the startup context, then turns on Branch
 * logging; no other initializer has to run first.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import io.branch.referral.Branch

class BranchInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Branch.getAutoInstance(context)
        Branch.enableLogging()
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
