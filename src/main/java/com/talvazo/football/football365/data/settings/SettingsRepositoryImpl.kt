/*
 * Resolves the device's country code as an Observable. A non-empty value stored in shared
 * preferences is emitted at once. Otherwise a Retrofit call to a country-code service runs
 * asynchronously, and a non-empty code from its body is saved to preferences and then emitted. An
 * empty or null body or code, and a network failure, both end the stream with a bare Throwable
 * that carries no message. Because preferences are checked first, the service is queried only
 * until one successful response has been saved.
 */
package com.talvazo.football.football365.data.settings

import android.content.Context
import android.text.TextUtils

import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ApplicationUtils
import com.talvazo.football.football365.data.common.BaseRepositoryImpl
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.data.common.rest.countrycode.CCApiClient
import com.talvazo.football.football365.data.common.rest.countrycode.CCApiInterface
import com.talvazo.football.football365.data.model.MyCountryCodeModel
import com.talvazo.football.football365.domain.repository.ISettingsRepository

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsRepositoryImpl(mContext: Context) : BaseRepositoryImpl(mContext), ISettingsRepository {
    override fun getMyCountryCode(): Observable<String> {
        return Observable.create { subscriber ->
            val myCountryCode = SharePrefUtils.getStringValue(mContext, "football365_prefs", "my_country_code")
            AppLog.d("365football", "myCountryCode :$myCountryCode")
            // TextUtils.isEmpty treats null and "" alike, so both fall through to the network; the
            // !! on the next line depends on this check.
            if (!TextUtils.isEmpty(myCountryCode)) {
                subscriber.onNext(myCountryCode!!)
                subscriber.onComplete()
                return@create
            }
            val apiService = CCApiClient.getClient().create(CCApiInterface::class.java)
            val call = apiService.countryCode
            call.enqueue(object : Callback<MyCountryCodeModel> {
                override fun onResponse(call: Call<MyCountryCodeModel>, response: Response<MyCountryCodeModel>) {
                    val model = response.body()
                    if (model != null && !TextUtils.isEmpty(model.countryCode)) {
                        val result = ApplicationUtils.makeJsonObject(model).toString()
                        AppLog.d("365football", "getCountryCodeModel RESULT: $result")
                        val countryCode = model.countryCode
                        SharePrefUtils.putStringValue(mContext, "football365_prefs", "my_country_code", countryCode)
                        subscriber.onNext(countryCode!!)
                        subscriber.onComplete()
                        return
                    }
                    // Reached for a null body, which includes non-2xx responses, or for an empty
                    // code; the HTTP status is not passed on to the subscriber.
                    subscriber.onError(Throwable())
                    subscriber.onComplete()
                }

                override fun onFailure(call: Call<MyCountryCodeModel>, t: Throwable) {
                    AppLog.d("365football", "getCountryCodeModel onFailure: " + t.message)
                    // No onComplete follows here, because onError already ends the stream.
                    subscriber.onError(Throwable())
                }
            })
        }
    }
}
