/*
 * Fetches one of a member's history lists, choosing the endpoint from a Constants.HistoryType, and
 * passes the BettingHistoryDetails reply to an ApiCallback once Retrofit's asynchronous call
 * completes. Every type shares one reply model and one callback method. A screen that asks for
 * several types therefore cannot tell from the callback alone which request answered. For example,
 * DELHI_WIN with a null memberId queries getDelhiWinningHistory with an empty id and the given
 * dates.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.history.BettingHistoryDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder
import official.khaiwal.android.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryRepo {

    interface ApiCallback {
        fun bettingHistoryResponse(model: BettingHistoryDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun postHistoryDetails(type: Constants.HistoryType, memberId: String?, dateFrom: String, dateTo: String, callback: ApiCallback) {
            // The wallet and Starline histories take no date range.
            val id = memberId ?: ""
            // The Delhi bid and win types send dateFrom and dateTo unchecked, so the caller must
            // get their format right.
            val call = when (type) {
                Constants.HistoryType.WALLET -> destinationService.getWalletHistory(id)
                Constants.HistoryType.DELHI_BID -> destinationService.getdelhiBidHistory(id, dateFrom, dateTo)
                Constants.HistoryType.DELHI_WIN -> destinationService.getDelhiWinningHistory(id, dateFrom, dateTo)
                Constants.HistoryType.STARLINE_BID -> destinationService.getStarLineHistory(id)
                Constants.HistoryType.STARLINE_WIN -> destinationService.getStarLineWinHistory(id)
                // NONE returns before any request is made, so the callback is never called and a
                // waiting screen gets no reply.
                Constants.HistoryType.NONE -> return
            }
            call.enqueue(object : Callback<BettingHistoryDetails> {
                override fun onResponse(call: Call<BettingHistoryDetails>, response: Response<BettingHistoryDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.bettingHistoryResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<BettingHistoryDetails>, t: Throwable) {
                    callback.bettingHistoryResponse(null, t.message ?: "")
                }
            })
        }
    }
}
