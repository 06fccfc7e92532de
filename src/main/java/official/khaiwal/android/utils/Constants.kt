package official.khaiwal.android.utils

import androidx.annotation.DrawableRes

import dev.shreyaspatil.easyupipayment.model.PaymentApp

import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData

object Constants {

    // Every endpoint is relative to this; the system property lets a run point at another server.
    val baseUrl: String = System.getProperty("khaiwal.api.url") ?: "http://localhost:8080/"

    // The screen appends the market number.
    val starlineChartUrl: String = baseUrl + "starLineChart.php?market_id="

    enum class HistoryType(val title: String) {
        NONE(""),
        WALLET("Wallet Statement"),
        DELHI_BID("Delhi Bid History"),
        DELHI_WIN("Delhi Win History"),
        STARLINE_BID("Starline Bid History"),
        STARLINE_WIN("Starline Win History")
    }

    /**
     * type is sent as the `status` field of updateMemberPaymentDetails.php and paymentType as the
     * `PaymentType` field of addMoney.php.
     */
    enum class PaymentMethod(
        val type: String,
        @DrawableRes val icon: Int,
        val appType: PaymentApp,
        val paymentType: String
    ) {
        GPay("gpay", R.drawable.ic_pay_gpay, PaymentApp.GOOGLE_PAY, "Google Pay"),
        Amazon("amazon", R.drawable.ic_pay_amazon, PaymentApp.AMAZON_PAY, "Amazon Pay"),
        PhonePay("phonepe", R.drawable.ic_pay_phonepe, PaymentApp.PHONE_PE, "PhonePe"),
        Paytm("paytm", R.drawable.ic_pay_paytm, PaymentApp.PAYTM, "Paytm"),
        Whatsapp("whatsapp", R.drawable.ic_pay_whatsapp, PaymentApp.ALL, "WhatsApp Pay");

        // The member's saved id for this method, read from the current profile on every access.
        val userUPIDetails: String?
            get() {
                val profile = SharedData.profileDetails ?: return null
                return when (this) {
                    GPay -> profile.gpay_upi
                    Amazon -> profile.amazon_upi
                    PhonePay -> profile.phonepe_upi
                    Paytm -> profile.paytm_upi
                    Whatsapp -> profile.whatsapp_upi
                }
            }
    }

    enum class SpecialGameType(val gameName: String) {
        NONE(""),
        STARTLINE("Starline"),
        DELHI("Delhi")
    }

    /**
     * id goes out as GameId / GamechoiceId. digits lists the numbers a game is played on, getPana
     * the single or double panas of one group, and sangam the entries the sangam games accept.
     */
    enum class GameType(val id: Int, val gameName: String) {
        SINGLE_DIGIT(1, "Single Digit"),
        JODI_DIGIT(2, "Jodi Digit"),
        SINGLE_PANA(3, "Single Pana"),
        DOUBLE_PANA(4, "Double Pana"),
        TRIPLE_PANA(5, "Triple Pana"),
        HALF_SANGAM(6, "Half Sangam"),
        FULL_SANGAM(7, "Full Sangam"),
        JODI(8, "Jodi"),
        LEFT_DIGIT(9, "Left Digit"),
        RIGHT_DIGIT(10, "Right Digit"),
        CROSSING(11, "Crossing"),
        NUMBERTONUMBER(12, "Number To Number");

        val digits: Array<String> by lazy {
            when (this) {
                SINGLE_DIGIT, LEFT_DIGIT, RIGHT_DIGIT -> Array(10) { "$it" }
                JODI_DIGIT, JODI -> Array(100) { it.toString().padStart(2, '0') }
                TRIPLE_PANA -> Array(10) { "$it$it$it" }
                else -> emptyArray()
            }
        }

        val sangam: Array<String> by lazy {
            when (this) {
                HALF_SANGAM -> SINGLE_DIGIT.digits
                FULL_SANGAM -> (panas(3) + panas(2) + panas(1)).toTypedArray()
                else -> emptyArray()
            }
        }

        // The panas of this kind whose digit sum ends in pana.
        fun getPana(pana: Int): Array<String> {
            val kind = when (this) {
                SINGLE_PANA -> 3
                DOUBLE_PANA -> 2
                else -> return emptyArray()
            }
            return panas(kind).filter { p -> p.sumOf { it.digitToInt() } % 10 == pana }.toTypedArray()
        }
    }

    // A pana is written with its digits in rising order, 0 counting as the highest digit
    // ("128", "190", "100", "550").
    private const val PANA_ORDER = "1234567890"

    // All panas with `distinct` different digits: 3 single, 2 double, 1 triple.
    private fun panas(distinct: Int): List<String> {
        val list = ArrayList<String>()
        for (i in 0..9) for (j in i..9) for (k in j..9) {
            val pana = "${PANA_ORDER[i]}${PANA_ORDER[j]}${PANA_ORDER[k]}"
            if (pana.toSet().size == distinct) list.add(pana)
        }
        return list
    }
}
