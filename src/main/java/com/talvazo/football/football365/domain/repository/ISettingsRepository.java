/*
 * Supplies a country code for the current user as an Observable of String.
 */
package com.talvazo.football.football365.domain.repository;

import io.reactivex.Observable;

public interface ISettingsRepository {
    Observable<String> getMyCountryCode();
}
