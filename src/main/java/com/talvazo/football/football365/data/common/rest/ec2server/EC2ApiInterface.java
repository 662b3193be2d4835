package com.talvazo.football.football365.data.common.rest.ec2server;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The match server: GET reload_match?match_key=KEY asks it to reload that match and answers a text.
 */
public interface EC2ApiInterface {
    @GET("reload_match")
    Call<String> reloadMatch(@Query("match_key") String matchKey);
}
