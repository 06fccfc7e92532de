/*
 * Displays the admin mobile number from SharedData on an otherwise static screen. System back
 * simply finishes the activity.
 */
package official.khaiwal.android.ui.forget_password

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import official.khaiwal.android.databinding.ActivityForgetPasswordBinding
import official.khaiwal.android.services.common.SharedData

class ForgetPasswordActivity : AppCompatActivity() {

    private var _binding: ActivityForgetPasswordBinding?  = null
    /**
     * Valid from onCreate onward; reading it before inflate throws.
     */
    private val binding : ActivityForgetPasswordBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )

        loadUI()
    }

    fun loadUI() {
        // When adminDetails is null, the concatenation renders the text "Mo: null".
        binding.tvMobile.text = "Mo: " + SharedData.adminDetails?.mobile
    }

    fun backPressed() {
        this.finish()
    }
}
