// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve: when a
// job runs.
package com.firebase.jobdispatcher;

public final class Trigger {
    public static final Trigger NOW = new Trigger();

    private Trigger() {
    }
}
