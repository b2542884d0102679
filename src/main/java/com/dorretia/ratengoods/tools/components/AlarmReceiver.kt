/*
 * Turns each received broadcast into a background sync by scheduling SyncService through the
 * Firebase job dispatcher, to run now once any network is up.
 */
package com.dorretia.ratengoods.tools.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Trigger

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(ctx: Context, intent: Intent) {
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(ctx))

        // The fixed tag with replace-current lets a later broadcast replace a pending job rather
        // than add another.
        val job = dispatcher.newJobBuilder()
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .setTrigger(Trigger.NOW)
                .setService(SyncService::class.java)
                .setReplaceCurrent(true)
                .setTag("rg-job_tag")
                .build()

        dispatcher.mustSchedule(job)
    }
}
