// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve: the job
// a service runs.
package com.firebase.jobdispatcher;

public final class JobParameters {
    private final String tag;

    JobParameters(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
