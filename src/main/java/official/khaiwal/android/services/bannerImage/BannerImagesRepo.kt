/*
 * Loads the list of banner images with a request that takes no parameters and hands the
 * BannerImageDetails reply to an ApiCallback after Retrofit's asynchronous call finishes.
 */
package official.khaiwal.android.services.bannerImage

import official.khaiwal.android.models.banner_image_details.BannerImageDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BannerImagesRepo {

    interface ApiCallback {
        fun bannerImageResponse(model: BannerImageDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        /**
         * Returns at once and the callback runs later, so a caller must not expect the banners to
         * be ready when this returns.
         */
        fun getBannerImageDetails(callback: ApiCallback) {
            val call = destinationService.getBannerImages()
            call.enqueue(object : Callback<BannerImageDetails> {
                override fun onResponse(call: Call<BannerImageDetails>, response: Response<BannerImageDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.bannerImageResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<BannerImageDetails>, t: Throwable) {
                    // A failed request reaches the callback as a null model with the exception
                    // text, which may be empty.
                    callback.bannerImageResponse(null, t.message ?: "")
                }
            })
        }
    }
}
