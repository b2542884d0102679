// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve. Only
// jobs that run now exist in this app, so the driver starts the job's service at once; the
// constraints are left to the job, which handles a failed network call itself.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(Job job) {
        context.startService(new Intent(context, job.service));
    }
}
