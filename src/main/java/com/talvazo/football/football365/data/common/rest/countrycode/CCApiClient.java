package com.talvazo.football.football365.data.common.rest.countrycode;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the country-code server, whose base URL is the system property football365.cc.url
 * (default http://localhost:8365/).
 */
public class CCApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty("football365.cc.url", "http://localhost:8365/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
