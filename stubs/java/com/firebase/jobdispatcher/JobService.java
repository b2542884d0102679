// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve: a
// service that runs the job it is started for, and stops once the job says it is finished.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    private JobParameters running;

    /** True when the job goes on in the background and jobFinished will be called. */
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (running != job) return;
        running = null;
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (running != null) onStopJob(running);
        JobParameters job = new JobParameters();
        running = job;
        if (!onStartJob(job)) jobFinished(job, false);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (running != null) onStopJob(running);
        running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
