/*
 * Observer base with empty callbacks, so subclasses override only the events they need.
 */
package com.talvazo.football.football365.domain.interactor

import com.talvazo.football.football365.common.AppLog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class DefaultSubscriber<T> : Observer<T> {

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
        // Logs a fixed message; the throwable is not written.
        AppLog.e("365football","onError")
    }
}
