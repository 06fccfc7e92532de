/*
 * Sends a sangam game entry for a member on a market and reports the SangamGameDetails reply to an
 * ApiCallback once Retrofit's asynchronous call completes. Every field arrives as text, including
 * the open and close entries and the amount. The fields pass through unchanged, except that
 * missing ids and market name become empty strings.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.game.SangamGameDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SangamGameRepo {

    interface ApiCallback {
        fun sangamGameResponse(model: SangamGameDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun postSangamGameDetails(
            memberId: String?, marketId: String?, marketName: String?, gameName: String, gameId: String,
            choiceId: String, open: String, close: String, betType: String, amount: String,
            callback: ApiCallback
        ) {
            // A null memberId, marketId or marketName goes out as an empty string. The other seven
            // values are sent as given and by position, so their order must match
            // ApiService.postSangamGame.
            val call = destinationService.postSangamGame(
                memberId ?: "", marketId ?: "", marketName ?: "", gameName, gameId, choiceId,
                open, close, betType, amount
            )
            call.enqueue(object : Callback<SangamGameDetails> {
                override fun onResponse(call: Call<SangamGameDetails>, response: Response<SangamGameDetails>) {
                    // The body goes to the screen whatever its status; a refusal adds its text as error.
                    val body = response.body()
                    when {
                        body == null -> callback.sangamGameResponse(null, response.message())
                        // Success is matched without regard to case. Any other status, or a null
                        // one, passes the body together with its message, or an empty error when
                        // the message is null.
                        body.status?.lowercase() == "success" -> callback.sangamGameResponse(body)
                        else -> callback.sangamGameResponse(body, body.message ?: "")
                    }
                }

                override fun onFailure(call: Call<SangamGameDetails>, t: Throwable) {
                    callback.sangamGameResponse(null, t.message ?: "")
                }
            })
        }
    }
}
