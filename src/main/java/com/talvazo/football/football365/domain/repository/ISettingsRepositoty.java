package com.talvazo.football.football365.domain.repository;

import io.reactivex.Observable;

public interface ISettingsRepositoty {
    Observable<String> getMyCountryCode();
}
