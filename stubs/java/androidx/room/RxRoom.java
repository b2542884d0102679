// Stand-in for androidx.room:room-rxjava2, not served at a version that matches room-runtime 2.4.2: the
// generated DAOs run their query callable on each subscription.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query on each subscription and fails when it yields no result. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
