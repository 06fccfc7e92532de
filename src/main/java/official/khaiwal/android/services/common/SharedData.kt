/*
 * Keeps app-wide mutable state in one singleton, so screens can read what earlier screens set
 * without passing it along: the logged-in user's models, the market and game choices, pending bet
 * data and a shared Gson. clearData wipes the session-bound part. The toast helpers each show a
 * short, dark MotionToast at the bottom of the given Activity, in the app's medium font.
 */
package official.khaiwal.android.services.common

import android.app.Activity

import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.HashMap

import official.khaiwal.android.R
import official.khaiwal.android.models.admin.AdminData
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.models.market.Market
import official.khaiwal.android.models.profile.ProfileData
import official.khaiwal.android.models.starline.market.StarLineMarket
import official.khaiwal.android.utils.Constants.HistoryType
import official.khaiwal.android.utils.Constants.PaymentMethod
import official.khaiwal.android.utils.Constants.SpecialGameType

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

object SharedData {

    // Shared JSON serializer
    val gson = Gson()

    // Links to be opened here
    var appUpdateUrl = ""

    // Betting Data
    var bettingData = JsonObject()

    // Selected history type
    var selectedHistoryType : HistoryType = HistoryType.NONE

    // Result Chart Url
    var resutlChartUrl = ""

    // Selected UPI Type
    var upiType : PaymentMethod = PaymentMethod.GPay

    // Selected specialGame
    var specialGameType : SpecialGameType = SpecialGameType.NONE

    // Jodi bet data
    var jodiBettingData = HashMap<String, String>()

    // Selected Models
    var loginDetails : LoginDetails? = null
    /**
     * These stay null until some screen assigns them, so readers must handle null.
     */
    var adminDetails : AdminData? = null
    var profileDetails : ProfileData? = null
    var selectedMarket : Market? = null
    var selectedStarLineMarket : StarLineMarket? = null
    var selectedDelhiMarket : DelhiMarket? = null
    /**
     * Nothing in this object sets either flag, and clearData does not reset them, so each keeps
     * its last value.
     */
    var calledFromStarline = false
    var calledFromDelhiMarket = false

    /**
     * Nulls the login, admin, profile and selected-market models and gives bettingData a fresh
     * empty object. The star-line and Delhi selections, jodiBettingData, the flags and the type
     * choices keep their values.
     */
    fun clearData() {
        loginDetails = null
        adminDetails = null
        profileDetails = null
        selectedMarket = null
        bettingData = JsonObject()
    }

    fun toastError(activity : Activity, error : String) {
        // An empty message falls back to "Please try again", so the toast never has a blank body.
        if (error.isEmpty()) {
            MotionToast.darkToast(activity,
                "Error",
                "Please try again",
                MotionToastStyle.ERROR,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.SHORT_DURATION,
                ResourcesCompat.getFont(activity, R.font.medium))
        } else {
            MotionToast.darkToast(activity,
                "Error",
                error,
                MotionToastStyle.ERROR,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.SHORT_DURATION,
                ResourcesCompat.getFont(activity, R.font.medium))
        }
    }

    /**
     * Same empty-message fallback as toastError, in the warning style. The title is "Error" in
     * both branches.
     */
    fun toastWarning(activity : Activity, error : String) {
        if (error.isEmpty()) {
            MotionToast.darkToast(activity,
                "Error",
                "Please try again",
                MotionToastStyle.WARNING,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.SHORT_DURATION,
                ResourcesCompat.getFont(activity, R.font.medium))
        } else {
            MotionToast.darkToast(activity,
                "Error",
                error,
                MotionToastStyle.WARNING,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.SHORT_DURATION,
                ResourcesCompat.getFont(activity, R.font.medium))
        }
    }

    /**
     * There is no empty check, so an empty message shows a blank body under "Success".
     */
    fun toastSuccess(activity : Activity, message : String) {
        MotionToast.darkToast(activity,
            "Success",
            message,
            MotionToastStyle.SUCCESS,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.SHORT_DURATION,
            ResourcesCompat.getFont(activity, R.font.medium))
    }
}
