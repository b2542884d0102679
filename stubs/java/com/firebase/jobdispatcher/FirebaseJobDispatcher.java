// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve:
// schedules a job through its driver, which starts the job's service.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Throws when the job can't be started. */
    public void mustSchedule(Job job) {
        driver.schedule(job);
    }
}
