// Stand-in for the app's API server (the PHP endpoints of services/common/ApiService.kt), for tests
// only, not part of the app: an in-memory server on okhttp's MockWebServer that computes every
// answer from the request and its ApiState. Answers have an empty HTTP reason phrase, so the
// app's repos show the body's message.
package stubs.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ApiServer {
    private val server = MockWebServer()
    private val gson = Gson()

    /** What the server holds now (a test may load it afresh). Requests are served while holding the ApiServer's lock. */
    var state = ApiState()

    /** Answers a test sets for an endpoint (a dropped connection, say), given in place of the computed ones. */
    val answers = mutableMapOf<String, MockResponse>()

    /** Loads state.json afresh, starts on a free loopback port, and returns the base url ending in '/'. */
    fun start(): String {
        state = ApiState.load()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(this@ApiServer) { answer(request) }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.path.substringBefore('?').trimStart('/')
        answers[path]?.let { return it }
        if (request.method == "GET" && path.endsWith(".png")) return image(path)
        val f = form(request.body.readUtf8())
        val body: Any = try {
            when ("${request.method} $path") {
                "GET admin_details.php" -> ok("admin_Details" to listOf(state.admin))
                "GET fetchAppDetails.php" -> ok(
                    "appUpdateDetails" to state.appUpdate["appUpdateDetails"], "appUpdateUrl" to state.appUpdate["appUpdateUrl"]
                )
                "GET starLineChart.php" -> return respond(chart(), "text/html")
                "POST offerTable.php" -> ok("Alloffercode" to state.banners.map {
                    it + ("offerimages" to server.url(it["offerimages"].orEmpty()).toString())
                })
                "POST starLineRate.php" -> ok("starLineRateList" to state.starlineRates)
                "POST gameRateDelhi.php" -> ok("gameRateList" to state.delhiRates)
                "POST starLineMarketList.php" -> ok("starLineMarketList" to state.starlineMarkets)
                "POST getDelhiMarket.php" -> ok("marketList" to state.delhiMarkets, "DelhiRate" to state.delhiRate)
                "POST userRegistration.php" -> register(f)
                "POST userLogin.php" -> login(f)
                "POST change_password.php" -> changePassword(f)
                "POST membeProfileDetails.php" -> profile(f)
                "POST updateMemberPaymentDetails.php" -> paymentDetails(f)
                "POST starLineBid.php" -> bet(f["star_line_bid"], "starline")
                "POST delhiGame.php" -> bet(f["openGame_bet_datails"], "delhi")
                "POST openGame.php" -> bet(f["openGame_bet_datails"], "main")
                "POST sangamBat.php" -> sangam(f)
                "POST getdelhiBidHistory.php" -> history(f, state.bids, "delhi_bid", "transectionHistoryList")
                "POST getDelhiWinningHistory.php" -> history(f, state.bids, "delhi_win", "transectionHistoryList")
                "POST starLineTrasectionHistory.php" -> history(f, state.bids, "starline_bid", "starLineTransectionHistory")
                "POST starLineWinHistory.php" -> history(f, state.bids, "starline_win", "starLineWinHistory")
                "POST GetWalletTransactionHistory.php" -> history(f, state.wallet, null, "transectionHistoryList")
                "POST getNotificationList.php" -> notifications(f)
                "POST sendNotficationDetails.php" -> pushToken(f)
                "POST transectionId.php" -> transactionId(f)
                "POST addMoney.php" -> addMoney(f)
                "POST withdrawalrequest.php" -> withdraw(f)
                else -> return MockResponse().setResponseCode(404)
            }
        } catch (e: RuntimeException) {
            reply("failure", "message" to "Bad request: ${e.message}")
        }
        return respond(gson.toJson(body), "application/json")
    }

    private fun respond(body: String, type: String) =
        MockResponse().setStatus("HTTP/1.1 200 ").setHeader("Content-Type", "$type; charset=utf-8").setBody(body)

    /** A banner image: a PNG beside state.json, on the class path like it. */
    private fun image(path: String): MockResponse {
        val bytes = ApiServer::class.java.getResourceAsStream("/$path")?.use { it.readBytes() }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setStatus("HTTP/1.1 200 ").setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun reply(status: String, vararg fields: Pair<String, Any?>) = linkedMapOf<String, Any?>("status" to status, *fields)

    private fun ok(vararg fields: Pair<String, Any?>) = reply("success", *fields)

    private fun register(f: Map<String, String>): Map<String, Any?> {
        if (state.members.any { it.mobile == f["mobileNum"] }) {
            return reply("failure", "msg" to "Mobile number already registered")
        }
        val id = (state.members.mapNotNull { it.member_id.toIntOrNull() }.maxOrNull() ?: 0) + 1
        state.members += Member("$id", f["name"].orEmpty(), f["mobileNum"].orEmpty(), f["password"].orEmpty())
        return ok("msg" to "Registration successful")
    }

    private fun login(f: Map<String, String>): Map<String, Any?> {
        val m = state.members.find { it.mobile == f["mobileNum"] && it.password == f["password"] }
            ?: return reply("failure", "message" to "Invalid mobile number or password")
        return ok("member_id" to m.member_id, "name" to m.name, "mobile" to m.mobile)
    }

    private fun changePassword(f: Map<String, String>): Map<String, Any?> {
        val m = state.member(f["member_id"])
        if (m == null || m.password != f["member_password_old"]) {
            return reply("failure", "message" to "Old password does not match")
        }
        m.password = f["new_password"].orEmpty()
        return ok("message" to "Password changed")
    }

    private fun profile(f: Map<String, String>): Map<String, Any?> {
        val m = state.member(f["member_id"])
            ?: return reply("failure", "message" to "Member not found", "profile_details" to emptyList<Any>())
        val data = linkedMapOf<String, Any>(
            "member_id" to m.member_id, "name" to m.name, "mobile" to m.mobile,
            "member_status" to m.member_status, "member_wallet_balance" to m.balance,
            "ac_holder_name" to m.ac_holder_name, "account_no" to m.account_no, "ifsc_code" to m.ifsc_code,
            "bank_name" to m.bank_name, "branch_name" to m.branch_name
        )
        UPI_TYPES.forEach { data["${it}_upi"] = m.upi[it].orEmpty() }
        return ok("profile_details" to listOf(data))
    }

    private fun paymentDetails(f: Map<String, String>): Map<String, Any?> {
        val m = state.member(f["member_id"]) ?: return reply("failure", "message" to "Member not found")
        val type = f["status"].orEmpty()
        when (type) {
            "bank" -> {
                m.ac_holder_name = f["ac_holder_name"].orEmpty()
                m.account_no = f["account_no"].orEmpty()
                m.ifsc_code = f["ifsc_code"].orEmpty()
                m.bank_name = f["bank_name"].orEmpty()
                m.branch_name = f["branch_name"].orEmpty()
            }
            in UPI_TYPES -> m.upi[type] = f["mobileno"].orEmpty()
            else -> return reply("failure", "message" to "Unknown payment type")
        }
        return ok("message" to "Payment details updated")
    }

    /** A bet payload of starLineBid.php, delhiGame.php or openGame.php. */
    private fun bet(payload: String?, kind: String): Map<String, Any?> {
        val bet = JsonParser().parse(payload.orEmpty()).takeIf { it.isJsonObject }?.asJsonObject
            ?: return reply("failure", "message" to "Invalid bet")
        fun text(key: String) = bet.get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val numbers = bet.getAsJsonArray("openGame")?.map {
            val row = it.asJsonObject
            row.get("number").asString to (row.get("amount").asString.toIntOrNull() ?: 0)
        }.orEmpty()
        return place(
            text("MemberId"), kind, text("MarketId").ifEmpty { text("marketId") }, text("MarketName"),
            text("GameName"), text("BetType"), numbers
        )
    }

    private fun sangam(f: Map<String, String>): Map<String, Any?> {
        val number = "${f["bat_number_sangam_one"]}-${f["bat_number_sangam_second"]}"
        val amount = f["bat_amount"]?.toIntOrNull() ?: 0
        return place(
            f["member_id"], "main", f["market_id"].orEmpty(), f["market_name"].orEmpty(),
            f["game_name"].orEmpty(), f["bet_type"].orEmpty(), listOf(number to amount)
        )
    }

    /** Takes the points of the bets, records one bid per number and one wallet debit. */
    private fun place(
        memberId: String?, kind: String, marketId: String, marketName: String, gameName: String,
        betType: String, numbers: List<Pair<String, Int>>
    ): Map<String, Any?> {
        val m = state.member(memberId) ?: return reply("failure", "message" to "Member not found")
        if (numbers.isEmpty() || numbers.any { it.second <= 0 }) return reply("failure", "message" to "Invalid bet")
        val total = numbers.sumOf { it.second }
        if (total > m.balance) return reply("failure", "message" to "Insufficient balance")
        m.balance -= total
        val now = ApiState.now()
        numbers.forEach { (number, amount) ->
            state.bids += Record(
                m.member_id, "${kind}_bid", marketId, marketName, gameName, number, betType, now, "sub", "$amount", "Bid"
            )
        }
        state.wallet += Record(
            m.member_id, "bid", marketId, marketName, gameName, numbers.joinToString(",") { it.first }, betType,
            now, "sub", "$total", "Bid $marketName $gameName"
        )
        return ok("message" to "Bet placed")
    }

    /** The member's records of one kind (all for null), within date_from..date_to when given, newest first. */
    private fun history(f: Map<String, String>, records: List<Record>, kind: String?, key: String): Map<String, Any?> {
        val from = f["date_from"].orEmpty()
        val to = f["date_to"].orEmpty()
        val rows = records.filter {
            val day = it.transaction_update_date.take(10)
            it.member_id == f["member_id"] && (kind == null || it.kind == kind) &&
                (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
        }.asReversed().sortedByDescending { it.transaction_update_date }
        return ok(key to rows)
    }

    private fun notifications(f: Map<String, String>): Map<String, Any?> {
        val lastId = f["lastid"]?.toIntOrNull() ?: 0
        val list = state.notifications.filter { it.id > lastId }
        return if (list.isEmpty()) reply("failure", "message" to "No new notifications", "notificationlist" to list)
        else ok("notificationlist" to list)
    }

    private fun pushToken(f: Map<String, String>): Map<String, Any?> {
        val m = state.member(f["member_id"]) ?: return reply("failure", "message" to "")
        m.pushToken = f["token"].orEmpty()
        return ok("message" to "member_${m.member_id}")
    }

    private fun transactionId(f: Map<String, String>): Map<String, Any?> {
        val id = "TXN${++state.lastTransactionNo}"
        state.pendingTransactionIds[id] = f["member_id"].orEmpty()
        return ok("transection_id" to id)
    }

    private fun addMoney(f: Map<String, String>): Map<String, Any?> {
        val m = state.member(f["member_id"]) ?: return reply("failure", "Message" to "Member not found")
        val id = f["transection_id"].orEmpty()
        val amount = f["amount"]?.toIntOrNull() ?: 0
        if (state.pendingTransactionIds[id] != m.member_id) {
            return reply("failure", "Message" to "Unknown or already used transaction id")
        }
        if (amount <= 0) return reply("failure", "Message" to "Invalid amount")
        state.pendingTransactionIds.remove(id)
        m.balance += amount
        state.wallet += Record(
            m.member_id, "deposit", transaction_update_date = ApiState.now(), transaction_type = "add",
            transaction_amount = "$amount", transaction_title = "Points added via ${f["PaymentType"].orEmpty()}"
        )
        return ok("Message" to "Points added")
    }

    private fun withdraw(f: Map<String, String>): Map<String, Any?> {
        val m = state.member(f["member_id"]) ?: return reply("err", "Message" to "Member not found")
        val amount = f["amount"]?.toIntOrNull() ?: 0
        if (amount <= 0) return reply("err", "Message" to "Invalid amount")
        if (amount > m.balance) return reply("err", "Message" to "Insufficient balance")
        m.balance -= amount
        state.wallet += Record(
            m.member_id, "withdrawal", transaction_update_date = ApiState.now(), transaction_type = "sub",
            transaction_amount = "$amount", transaction_title = "Withdrawal request"
        )
        return ok("Message" to "Withdraw request received")
    }

    /** starLineChart.php: the Starline markets' results ("***-*" before a result). */
    private fun chart() = state.starlineMarkets.joinToString(
        "",
        "<html><body><h3>Starline results</h3><table border=\"1\"><tr><th>Time</th><th>Market</th><th>Result</th></tr>",
        "</table></body></html>"
    ) {
        val result = if (it.market_result_pana.isEmpty()) "***-*" else "${it.market_result_pana}-${it.market_result_digit}"
        "<tr><td>${it.market_time}</td><td>${it.market_name}</td><td>$result</td></tr>"
    }

    private companion object {
        val UPI_TYPES = listOf("gpay", "phonepe", "paytm", "amazon", "whatsapp")
    }
}
