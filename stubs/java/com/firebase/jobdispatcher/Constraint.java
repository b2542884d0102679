// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve: what a
// job needs before it runs.
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
