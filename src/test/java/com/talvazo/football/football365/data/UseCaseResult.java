/*
 * run passes this object to the use case as its subscriber. It then idles the main looper so that
 * results posted to the main thread have arrived before run returns, and callers can read value or
 * error straight away.
 */
package com.talvazo.football.football365.data;

import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.UseCase;
import com.talvazo.football.football365.domain.interactor.UseCaseType;

import org.robolectric.shadows.ShadowLooper;

/** Runs a use case request as the presenters do and keeps what reached the subscriber. */
public class UseCaseResult<T> extends DefaultSubscriber<T> {
    public T value;
    public Throwable error;

    public static <T> UseCaseResult<T> run(UseCase useCase, UseCaseType type) {
        UseCaseResult<T> result = new UseCaseResult<>();
        useCase.execute(type, result);
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Override
    public void onNext(T t) {
        // Each onNext overwrites the last, so only the final value is kept.
        value = t;
    }

    @Override
    public void onError(Throwable e) {
        error = e;
    }
}
