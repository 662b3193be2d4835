package com.talvazo.football.football365.data.common.rest.countrycode;

import com.talvazo.football.football365.data.model.MyCountryCodeModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The country-code lookup: GET json answers {"status", "countryCode", "timezone"} for the caller.
 */
public interface CCApiInterface {
    @GET("json")
    Call<MyCountryCodeModel> getCountryCode();
}
