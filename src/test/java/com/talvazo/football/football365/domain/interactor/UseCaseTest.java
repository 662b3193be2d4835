/*
 * Verifies that UseCase.execute delivers the items and the completion of an Observable running on
 * a worker thread to the subscriber on the Android main thread. The recorder tags every callback
 * with the looper it ran on. The test polls until two events are recorded, running the main looper
 * between sleeps.
 */
package com.talvazo.football.football365.domain.interactor;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UseCaseTest {

    /** Records each event with whether it ran on the main thread. */
    private static class Recorder<T> extends DefaultSubscriber<T> {
        /**
         * Callbacks write to this list while the polling test thread reads it, so every access is
         * synchronized on the list.
         */
        final List<String> events = new ArrayList<>();

        private void record(String event) {
            synchronized (events) {
                events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
            }
        }

        @Override
        public void onNext(T t) {
            record(String.valueOf(t));
        }

        @Override
        public void onError(Throwable e) {
            record("error");
        }

        @Override
        public void onComplete() {
            record("complete");
        }

        int size() {
            synchronized (events) {
                return events.size();
            }
        }
    }

    @Test
    public void eventsEmittedOnAWorkerThreadArriveOnTheMainThread() throws InterruptedException {
        UseCase useCase = new UseCase() {
            @Override
            protected Observable buildUseCaseObservable(UseCaseType type, DefaultSubscriber subscriber) {
                // Emits one value on a new thread, so any delivery on the main thread has to come
                // from execute's own scheduling.
                return Observable.fromCallable(() -> "x").subscribeOn(Schedulers.newThread());
            }
        };
        Recorder<String> recorder = new Recorder<>();

        useCase.execute(new UseCaseType() {}, recorder);
        // Waits at most 500 rounds of 10 ms, and each round runs the pending main-looper tasks
        // where the callbacks are expected to be queued.
        for (int i = 0; i < 500 && recorder.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(Arrays.asList("x@main", "complete@main"), recorder.events);
    }
}
