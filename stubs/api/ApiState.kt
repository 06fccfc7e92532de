// Stand-in for the data behind the app's API server (test code only, not part of the app).
// The state the stand-in server (ApiServer) reads and changes. Its start is stubs/api/state.json;
// field names follow the app's models where a field mirrors an API field.
package stubs.api

import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** A member. `upi` holds the UPI ids by PaymentMethod.type: gpay, phonepe, paytm, amazon, whatsapp. */
class Member(
    var member_id: String = "",
    var name: String = "",
    var mobile: String = "",
    var password: String = "",
    var member_status: String = "active",
    var balance: Int = 0,
    var ac_holder_name: String = "",
    var account_no: String = "",
    var ifsc_code: String = "",
    var bank_name: String = "",
    var branch_name: String = "",
    var upi: MutableMap<String, String> = mutableMapOf(),
    var pushToken: String = ""
)

/**
 * A bid, win or wallet record, in the app's TransectionHistory fields.
 * `kind` is, in ApiState.bids: delhi_bid, delhi_win, starline_bid, starline_win, main_bid (open
 * games and sangam); in ApiState.wallet: deposit, withdrawal, bid, win.
 */
class Record(
    var member_id: String = "",
    var kind: String = "",
    var market_id: String = "",
    var market_name: String = "",
    var game_name: String = "",
    var bat_number: String = "",
    var bet_type: String = "",
    var transaction_update_date: String = "",
    var transaction_type: String = "",
    var transaction_amount: String = "",
    var transaction_title: String = ""
)

class Notification(var id: Int = 0, var title: String = "", var cotent: String = "", var created_time: String = "")

class StarLineMarket(
    var market_id: String = "",
    var market_name: String = "",
    var market_time: String = "",
    var active_status: String = "",
    var market_result_pana: String = "",
    var market_result_digit: String = ""
)

class DelhiMarket(
    var marketId: String = "",
    var marketName: String = "",
    var marketOpenTime: String = "",
    var marketActiveStatus: String = "",
    var delhiNumber: String = "",
    var delhiNumberYesterday: String = "",
    var market_type: String = "",
    var time: String = "",
    var minimum_bet_amount: String = "",
    var maximum_bet_amount: String = ""
)

class ApiState(
    /** AdminData fields by their JSON names. */
    var admin: MutableMap<String, Any?> = mutableMapOf(),
    /** appUpdateDetails (the version) and appUpdateUrl. */
    var appUpdate: MutableMap<String, String> = mutableMapOf(),
    /** Banners: offerid, offerimages (an image file in stubs/api, relative to the server), url. */
    var banners: MutableList<MutableMap<String, String>> = mutableListOf(),
    /** Starline rates: gameName, gameRate. */
    var starlineRates: MutableList<MutableMap<String, String>> = mutableListOf(),
    /** Delhi rates: gameName, gameAmount. */
    var delhiRates: MutableList<MutableMap<String, String>> = mutableListOf(),
    var delhiRate: String = "",
    var starlineMarkets: MutableList<StarLineMarket> = mutableListOf(),
    var delhiMarkets: MutableList<DelhiMarket> = mutableListOf(),
    var members: MutableList<Member> = mutableListOf(),
    var bids: MutableList<Record> = mutableListOf(),
    var wallet: MutableList<Record> = mutableListOf(),
    var notifications: MutableList<Notification> = mutableListOf(),
    /** Transaction ids handed out by transectionId.php and not used yet, with their member_id. */
    var pendingTransactionIds: MutableMap<String, String> = mutableMapOf(),
    var lastTransactionNo: Int = 0,
    /** The day the seed's dates are written for; on load they move so that this day is today. */
    var seedToday: String = ""
) {
    fun member(id: String?): Member? = members.find { it.member_id == id }

    companion object {
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        fun now(): String = LocalDateTime.now().format(DATE_TIME)

        /** Reads the class-path resource state.json, with its dates moved to the current days. */
        fun load(): ApiState {
            val text = ApiState::class.java.getResourceAsStream("/state.json")!!.reader().use { it.readText() }
            val state = Gson().fromJson(text, ApiState::class.java)
            val days = ChronoUnit.DAYS.between(LocalDate.parse(state.seedToday), LocalDate.now())
            fun shift(date: String) = LocalDateTime.parse(date, DATE_TIME).plusDays(days).format(DATE_TIME)
            (state.bids + state.wallet).forEach { it.transaction_update_date = shift(it.transaction_update_date) }
            state.notifications.forEach { it.created_time = shift(it.created_time) }
            return state
        }
    }
}
