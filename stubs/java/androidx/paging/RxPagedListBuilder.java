// Stand-in for androidx.paging:paging-rxjava2, which the registry does not serve: builds PagedLists from a
// DataSource.Factory with the served paging-runtime classes, on the given schedulers, and builds a new list
// each time the data source is invalidated.
package androidx.paging;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;
    private Scheduler fetchScheduler = Schedulers.io();
    private Scheduler notifyScheduler = AndroidSchedulers.mainThread();

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setFetchScheduler(Scheduler scheduler) {
        fetchScheduler = scheduler;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setNotifyScheduler(Scheduler scheduler) {
        notifyScheduler = scheduler;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        Scheduler fetchOn = fetchScheduler, notifyOn = notifyScheduler;
        PagedList.BoundaryCallback<Value> callback = boundaryCallback;
        Executor fetch = fetchOn::scheduleDirect, notify = notifyOn::scheduleDirect;
        return Observable.<PagedList<Value>>create(emitter ->
                        new Lists<>(factory, config, callback, fetch, notify, emitter).next())
                .subscribeOn(fetchOn)
                .observeOn(notifyOn);
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy strategy) {
        return buildObservable().toFlowable(strategy);
    }

    /** One subscription: a list per data source, and a new data source after each invalidation. */
    private static final class Lists<K, V> implements DataSource.InvalidatedCallback {
        private final DataSource.Factory<K, V> factory;
        private final PagedList.Config config;
        private final PagedList.BoundaryCallback<V> callback;
        private final Executor fetch, notify;
        private final ObservableEmitter<PagedList<V>> emitter;
        private DataSource<K, V> source;
        private PagedList<V> list;

        Lists(DataSource.Factory<K, V> factory, PagedList.Config config, PagedList.BoundaryCallback<V> callback,
              Executor fetch, Executor notify, ObservableEmitter<PagedList<V>> emitter) {
            this.factory = factory;
            this.config = config;
            this.callback = callback;
            this.fetch = fetch;
            this.notify = notify;
            this.emitter = emitter;
            emitter.setCancellable(this::detach);
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) fetch.execute(this::next);
        }

        @SuppressWarnings("unchecked")
        synchronized void next() {
            if (emitter.isDisposed()) return;
            // The first list always starts from a null key, as this stub has no setInitialLoadKey;
            // each later list starts from the last key of the list before it, as in
            // paging-rxjava2.
            K key = list == null ? null : (K) list.getLastKey();
            // Unlike the library, this retry for lists that come back detached also stops once the
            // subscriber disposes, and then nothing is emitted.
            do {
                detach();
                source = factory.create();
                source.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(source, config)
                        .setNotifyExecutor(notify)
                        .setFetchExecutor(fetch)
                        .setBoundaryCallback(callback)
                        .setInitialKey(key)
                        .build();
            } while (list.isDetached() && !emitter.isDisposed());
            emitter.onNext(list);
        }

        private synchronized void detach() {
            if (source != null) source.removeInvalidatedCallback(this);
        }
    }
}
