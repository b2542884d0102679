// Stand-in for androidx.lifecycle:lifecycle-reactivestreams, not served by the registry at a version whose
// static calls Kotlin can make: bridges LiveData and Reactive Streams publishers both ways.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    /** Subscribes to the publisher while the LiveData has active observers, and cancels when it has none. */
    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    /** Observes the LiveData on the owner's lifecycle and hands each value on as the subscriber requests it. */
    public static <T> Publisher<T> toPublisher(LifecycleOwner owner, LiveData<T> liveData) {
        return subscriber -> subscriber.onSubscribe(new LiveDataSubscription<>(subscriber, owner, liveData));
    }

    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<Relay> relay = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            Relay current = new Relay();
            relay.set(current);
            publisher.subscribe(current);
        }

        @Override
        protected void onInactive() {
            Relay current = relay.getAndSet(null);
            if (current != null) current.cancel();
        }

        final class Relay implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();

            @Override
            public void onSubscribe(Subscription s) {
                // A subscription that arrives after onInactive has cleared or replaced this relay
                // is canceled at once; the AndroidX subscriber checks only that it has no
                // subscription yet.
                if (subscription.compareAndSet(null, s) && relay.get() == this) s.request(Long.MAX_VALUE);
                else s.cancel();
            }

            @Override
            public void onNext(T item) {
                // Items from a relay that is no longer current are dropped; the AndroidX
                // subscriber posts every item it receives.
                if (relay.get() == this) postValue(item);
            }

            @Override
            public void onError(Throwable t) {
                relay.compareAndSet(this, null);
                onMain(() -> {
                    throw new RuntimeException("LiveData does not handle errors; handle them before fromPublisher", t);
                });
            }

            @Override
            public void onComplete() {
                relay.compareAndSet(this, null);
            }

            void cancel() {
                Subscription s = subscription.getAndSet(null);
                if (s != null) s.cancel();
            }
        }
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner owner;
        private final LiveData<T> liveData;
        private volatile boolean canceled;
        private boolean observing;
        private long requested;
        private T latest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner owner, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.owner = owner;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(T value) {
            if (canceled) return;
            if (requested > 0) {
                latest = null;
                if (requested != Long.MAX_VALUE) requested--;
                subscriber.onNext(value);
            } else {
                latest = value;
            }
        }

        @Override
        public void request(long n) {
            if (canceled) return;
            onMain(() -> {
                if (canceled) return;
                if (n <= 0) {
                    cancel();
                    subscriber.onError(new IllegalArgumentException("request(" + n + "): a positive number is required"));
                    return;
                }
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
                if (!observing) {
                    observing = true;
                    liveData.observe(owner, this);
                } else if (latest != null) {
                    onChanged(latest);
                }
            });
        }

        @Override
        public void cancel() {
            if (canceled) return;
            canceled = true;
            onMain(() -> {
                if (observing) liveData.removeObserver(this);
                observing = false;
                latest = null;
            });
        }
    }
}
