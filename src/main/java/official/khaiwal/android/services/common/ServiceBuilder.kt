/*
 * Builds one Retrofit instance on first use of this object and hands out service proxies from it,
 * so every proxy shares its base URL, Gson converter and OkHttp client.
 */
package official.khaiwal.android.services.common

import official.khaiwal.android.utils.Constants

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceBuilder {
    private val okHttp = OkHttpClient.Builder()

    //transfer and response JSON into the Kotlin obj
    private val builder = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(
            GsonConverterFactory.create())
        .client(okHttp.build())

    private val retrofit = builder.build()

    /**
     * Each call returns a new proxy over the same Retrofit instance.
     */
    fun <T> buildService(serviceType: Class<T>): T{
        return retrofit.create(serviceType)
    }
}
