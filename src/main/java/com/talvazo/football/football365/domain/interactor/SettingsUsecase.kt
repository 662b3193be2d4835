/*
 * Turns a GetMyCountryModel request into the Observable exposed by the settings repository's
 * myCountryCode property.
 */
package com.talvazo.football.football365.domain.interactor

import android.content.Context

import com.talvazo.football.football365.data.settings.SettingsRepositoryImpl
import com.talvazo.football.football365.domain.repository.ISettingsRepository

import io.reactivex.Observable

class SettingsUsecase(context: Context) : UseCase() {
    private val iSettingsRepository: ISettingsRepository = SettingsRepositoryImpl(context)
    override fun buildUseCaseObservable(type: UseCaseType?, subscriber: DefaultSubscriber<*>?): Observable<*> {
        // GetMyCountryModel has no fields, so only its type selects this branch; null or any other
        // type throws NullPointerException.
        return if (type is GetMyCountryModel) {
            iSettingsRepository.myCountryCode
        } else throw NullPointerException()
    }

    class GetMyCountryModel : UseCaseType()
}
