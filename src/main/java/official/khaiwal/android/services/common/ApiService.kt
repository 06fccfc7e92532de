/*
 * Declares the server endpoints as a Retrofit interface whose proxy comes from ServiceBuilder, so
 * every relative path resolves against Constants.baseUrl and Gson turns every JSON reply into the
 * named model. A method only builds a Call and sends nothing until the caller enqueues or executes
 * it, as OpenGameRepo does. Methods marked @FormUrlEncoded send their @Field pairs as a form body,
 * and the others carry no fields. Retrofit checks each method's annotations when that method is
 * first invoked, so an invalid combination fails at that call rather than at startup.
 */
package official.khaiwal.android.services.common

import official.khaiwal.android.models.add_point.AddPointData
import official.khaiwal.android.models.add_point.TransactionIdData
import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.models.app_update.AppUpdateDetails
import official.khaiwal.android.models.banner_image_details.BannerImageDetails
import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.models.delhi.market.DelhiMarketDetails
import official.khaiwal.android.models.delhi.rate.DelhiRateDetails
import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.models.game.SangamGameDetails
import official.khaiwal.android.models.game_rate.GameRateData
import official.khaiwal.android.models.history.BettingHistoryDetails
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.models.market.MarketList
import official.khaiwal.android.models.notification.NotificationData
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.models.push_notification.PushTokenDetails
import official.khaiwal.android.models.registration.RegistrationDetails
import official.khaiwal.android.models.starline.market.StarLineMarketListDetails
import official.khaiwal.android.models.starline.rate.StarLineRateDetails
import official.khaiwal.android.models.withdraw_point.WithdrawPointData

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    @POST("gameRate.php")
    fun getGameRate(): Call<GameRateData>

    @FormUrlEncoded
    @POST("userLogin.php")
    fun getLoginDetails(@Field("mobileNum") mobileNum: String,
                        @Field("password") password: String,
    ): Call<LoginDetails>

    /**
     * One of only two GET requests here, and like getAppUpdates it takes no arguments.
     */
    @GET("admin_details.php")
    fun getAdminDetails(): Call<AdminDetails>

    @FormUrlEncoded
    @POST("membeProfileDetails.php")
    fun getProfileDetails(@Field("member_id") member_id: String): Call<ProfileDetails>

    @POST("offerTable.php")
    fun getBannerImages(): Call<BannerImageDetails>

    @GET("fetchAppDetails.php")
    fun getAppUpdates(): Call<AppUpdateDetails>

    /**
     * All six fields are always sent, and an empty string still goes out as an empty value, since
     * every parameter is a non-null String.
     */
    @FormUrlEncoded
    @POST("userRegistration.php")
    fun postRegistration(@Field("name") name: String,
                         @Field("mobileNum") mobileNum: String,
                         @Field("password") password: String,
                         @Field("member_passcode") member_passcode: String,
                         @Field("email") email: String,
                         @Field("referid") referid: String
    ): Call<RegistrationDetails>

    /**
     * Shares its path with postBankDetails, and the two differ only in the fields sent, with both
     * carrying status alongside member_id.
     */
    @FormUrlEncoded
    @POST("updateMemberPaymentDetails.php")
    fun postUPIDetails(@Field("member_id") member_id: String,
                       @Field("status") status: String,
                       @Field("mobileno") mobileno: String
    ): Call<CommonResponseDetails>

    @FormUrlEncoded
    @POST("updateMemberPaymentDetails.php")
    fun postBankDetails(@Field("member_id") member_id: String,
                        @Field("status") status: String,
                        @Field("ac_holder_name") ac_holder_name: String,
                        @Field("account_no") account_no: String,
                        @Field("ifsc_code") ifsc_code: String,
                        @Field("bank_name") bank_name: String,
                        @Field("branch_name") branch_name: String
    ): Call<CommonResponseDetails>

    /**
     * Uses the key memberId here, unlike the member_id key of most other methods, so changing
     * either spelling changes what the server receives.
     */
    @FormUrlEncoded
    @POST("passcode.php")
    fun postCheckMPin(@Field("memberId") memberId: String,
                      @Field("passcode") passcode: String
    ): Call<CommonResponseDetails>

    @FormUrlEncoded
    @POST("change_password.php")
    fun postChangePassword(@Field("member_id") member_id: String,
                           @Field("member_password_old") member_password_old: String,
                           @Field("new_password") new_password: String
    ): Call<CommonResponseDetails>

    @POST("starLineMarketList.php")
    fun getStarLineMarket(): Call<StarLineMarketListDetails>

    @POST("starLineRate.php")
    fun getStarLineRate(): Call<StarLineRateDetails>

    /**
     * Star line bids, open game bets and Delhi game bets each send a single string field, and all
     * parse their reply as OpenGameDetails.
     */
    @FormUrlEncoded
    @POST("starLineBid.php")
    fun postStarLineBid(@Field("star_line_bid") star_line_bid: String
    ): Call<OpenGameDetails>

    @FormUrlEncoded
    @POST("openGame.php")
    fun postOpenGameDetails(@Field("openGame_bet_datails") openGame_bet_datails: String
    ): Call<OpenGameDetails>

    /**
     * Sends the same openGame_bet_datails key as postOpenGameDetails, only to a different path.
     */
    @FormUrlEncoded
    @POST("delhiGame.php")
    fun postDelhiGameDetails(@Field("openGame_bet_datails") openGame_bet_datails: String
    ): Call<OpenGameDetails>

    /**
     * Sends ten separate fields rather than one bet string, and the reply parses into
     * SangamGameDetails instead of OpenGameDetails.
     */
    @FormUrlEncoded
    @POST("sangamBat.php")
    fun postSangamGame(@Field("member_id") member_id: String,
                       @Field("market_id") market_id: String,
                       @Field("market_name") market_name: String,
                       @Field("game_name") game_name: String,
                       @Field("game_id") game_id: String,
                       @Field("choice_id") choice_id: String,
                       @Field("bat_number_sangam_one") bat_number_sangam_one: String,
                       @Field("bat_number_sangam_second") bat_number_sangam_second: String,
                       @Field("bet_type") bet_type: String,
                       @Field("bat_amount") bat_amount: String
    ): Call<SangamGameDetails>

    @POST("gameRateDelhi.php")
    fun getDelhiGameRate(): Call<DelhiRateDetails>

    @POST("getDelhiMarket.php")
    fun getDelhiMarket(): Call<DelhiMarketDetails>

    @POST("getMarketDetails.php")
    fun getMarketDetailsList(): Call<MarketList>

    /**
     * The dated history calls send member_id with date_from and date_to, and the date text format
     * is left to the caller. All history methods share BettingHistoryDetails as their reply model.
     */
    @FormUrlEncoded
    @POST("transectionHistory.php")
    fun getBidHistory(@Field("member_id") member_id: String,
                      @Field("date_from") date_from: String,
                      @Field("date_to")   date_to: String
    ): Call<BettingHistoryDetails>

    @FormUrlEncoded
    @POST("getdelhiBidHistory.php")
    fun getdelhiBidHistory(@Field("member_id") member_id: String,
                           @Field("date_from") date_from: String,
                           @Field("date_to")   date_to: String
    ): Call<BettingHistoryDetails>

    @FormUrlEncoded
    @POST("getDelhiWinningHistory.php")
    fun getDelhiWinningHistory(@Field("member_id") member_id: String,
                               @Field("date_from") date_from: String,
                               @Field("date_to")   date_to: String
    ): Call<BettingHistoryDetails>

    /**
     * Wallet history takes only member_id with no date range, as do the two star line history
     * calls.
     */
    @FormUrlEncoded
    @POST("GetWalletTransactionHistory.php")
    fun getWalletHistory(@Field("member_id") member_id: String
    ): Call<BettingHistoryDetails>

    @FormUrlEncoded
    @POST("GetWinningTransactionDetails.php")
    fun getWiningHistory(@Field("member_id") member_id: String,
                         @Field("date_from") date_from: String,
                         @Field("date_to")   date_to: String
    ): Call<BettingHistoryDetails>

    @FormUrlEncoded
    @POST("starLineTrasectionHistory.php")
    fun getStarLineHistory(@Field("member_id") member_id: String
    ): Call<BettingHistoryDetails>

    @FormUrlEncoded
    @POST("starLineWinHistory.php")
    fun getStarLineWinHistory(@Field("member_id") member_id: String
    ): Call<BettingHistoryDetails>

    /**
     * The server key is memberid even though the parameter is named member_id, and lastid is sent
     * alongside it.
     */
    @FormUrlEncoded
    @POST("getNotificationList.php")
    fun getNotificationList(
        @Field("memberid") member_id: String,
        @Field("lastid") lastid: String
    ): Call<NotificationData>

    @FormUrlEncoded
    @POST("sendNotficationDetails.php")
    fun postDeviceToken(
        @Field("member_id") member_id: String,
        @Field("token") token: String
    ): Call<PushTokenDetails>

    @POST("transectionId.php")
    @FormUrlEncoded
    fun postTransectionId(
        @Field("member_id") member_id: String,
    ): Call<TransactionIdData>

    /**
     * Amount and PaymentType go out as text, so any number formatting has to happen before the
     * call.
     */
    @POST("addMoney.php")
    @FormUrlEncoded
    fun postAddPoint(
        @Field("member_id") member_id: String,
        @Field("amount") amount: String,
        @Field("transection_id") transection_id: String,
        @Field("PaymentType") PaymentType: String
    ): Call<AddPointData>


    /**
     * Posts member_id and amount, and the reply's JSON key Message is mapped onto
     * WithdrawPointData.message.
     */
    @POST("withdrawalrequest.php")
    @FormUrlEncoded
    fun postWithdrawPoint(
        @Field("member_id") member_id: String,
        @Field("amount") amount: String
    ): Call<WithdrawPointData>
}
