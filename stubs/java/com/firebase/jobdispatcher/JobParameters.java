// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve: the job
// a service runs.
package com.firebase.jobdispatcher;

public final class JobParameters {
    JobParameters() {
    }
}
