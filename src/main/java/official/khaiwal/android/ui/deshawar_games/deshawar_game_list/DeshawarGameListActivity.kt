/*
 * Shows the selected Delhi market's game choices, the cached wallet balance and a countdown to the
 * market's opening time. Each game button records which screen to open and then requests admin
 * details. When the reply arrives, adminResponse caches the details and opens that screen, whether
 * or not the request succeeded. The countdown starts once in onCreate and is cancelled in
 * onDestroy if it was started.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_game_list

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import official.khaiwal.android.databinding.ActivityDeshawarGameListBinding
import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.services.admin.AdminRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.deshawar_games.deshawar_harup.HarupGameActivity
import official.khaiwal.android.ui.deshawar_games.deshawar_jodi.JodiGameActivity
import official.khaiwal.android.ui.deshawar_games.deshwar_number.NumToNumActivity

class DeshawarGameListActivity : AppCompatActivity(), AdminRepo.ApiCallback {
    private var _binding: ActivityDeshawarGameListBinding? = null
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog
    private var seconds: Long = 0

    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set by the tapped game button just before callAdminAPI. adminResponse reads it, so it must
     * be assigned before any admin response arrives.
     */
    private lateinit var myIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDeshawarGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        progressDialog = ProgressDialog(this, 1)

        binding.tvNavTitle.text = SharedData.selectedDelhiMarket?.marketName
        SharedData.profileDetails?.member_wallet_balance?.let {
            binding.tvBalance.text = "₹$it"
        }

        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }

        binding.btnJodi.setOnClickListener {
            // Jodi and Harup start from an empty pick map, while Num-to-Num keeps whatever picks
            // are already there.
            SharedData.jodiBettingData = HashMap()
            myIntent = Intent(this, JodiGameActivity::class.java)
            callAdminAPI()
        }

        binding.btnHarup.setOnClickListener {
            SharedData.jodiBettingData = HashMap()
            myIntent = Intent(this, HarupGameActivity::class.java)
            callAdminAPI()
        }

        binding.btnNumToNum.setOnClickListener {
            myIntent = Intent(this, NumToNumActivity::class.java)
            callAdminAPI()
        }

        try {
            startTimer()
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Shows the dialog and requests admin details with this activity as the callback. The reply
     * arrives in adminResponse, which dismisses the dialog.
     */
    fun callAdminAPI() {
        progressDialog.show()
        AdminRepo.getAdminDetails(this)
    }

    override fun adminResponse(model: AdminDetails?, error: String) {
        // On an error or an empty admin list, the cached admin details stay unchanged. Otherwise
        // the first entry is cached. Either way the chosen game screen opens, so it may read old
        // or null bid limits.
        if (error.isNotEmpty() || (model != null && model.adminData != null && model.adminData.isEmpty())) {
        } else {
            SharedData.adminDetails = if (model != null && model.adminData != null) model.adminData.first() else null
        }
        progressDialog.dismiss()
        startActivity(myIntent)
    }

    @Throws(ParseException::class)
    fun startTimer() {
        // Formatting and then parsing "hh:mm a" drops the date, so both values land on the same
        // base day and only clock times are compared. The server's times carry English AM/PM.
        val mSimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val currentDate = mSimpleDateFormat.parse(mSimpleDateFormat.format(Date()))
        var date1 = mSimpleDateFormat.parse(
            mSimpleDateFormat.format(SharedData.selectedDelhiMarket?.marketOpenTime?.let {
                mSimpleDateFormat.parse(
                    it
                )
            })
        )

        // Opening time already passed today: count down to the next day's opening
        if (currentDate.after(date1)) {
            val cal: Calendar = Calendar.getInstance()
            cal.time = date1
            cal.add(Calendar.DATE, 1)
            date1 = cal.time
        }
        // E.g. now 10:00 PM and opening 09:00 AM: the opening moves to the next day and diff is 11
        // hours. At exactly the opening time diff is 0 and no timer starts.
        var diff: Long = date1.time - currentDate.time
        if (diff > 0) {
            countDown(diff)
        }
    }

    private fun countDown(milliseconds: Long) {
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time without zero padding: 3,723,000 ms gives 1 hour, 2
                // minutes and 3 seconds, shown as 1:2:3.
                val hour = millisUntilFinished / (1000 * 60 * 60)
                val minute = (millisUntilFinished % (1000 * 60 * 60)) /
                        (1000 * 60)
                val second = ((millisUntilFinished % (1000 * 60 * 60)) %
                        (1000 * 60) / 1000)
                binding.tvTimer.text = "$hour:$minute:$second"
            }

            override fun onFinish() {

            }
        }.start()
    }

    private fun backPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer exists only if countDown ran, that is, if the opening time was still ahead.
        // The check avoids reading an uninitialized lateinit.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }
}
