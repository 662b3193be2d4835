package com.talvazo.football.football365.domain.interactor;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the observable for a request type and delivers its events to the subscriber on the
 * main thread, since subscribers touch views.
 */
public abstract class UseCase {

    protected abstract Observable buildUseCaseObservable(UseCaseType type, DefaultSubscriber subscriber);

    @SuppressWarnings("unchecked")
    public void execute(UseCaseType type, DefaultSubscriber subscriber) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        buildUseCaseObservable(type, subscriber)
                .observeOn(Schedulers.from(mainHandler::post))
                .subscribe(subscriber);
    }
}
