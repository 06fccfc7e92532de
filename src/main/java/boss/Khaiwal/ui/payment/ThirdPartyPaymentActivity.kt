/*
 * Shows the third-party payment screen by inflating its view binding in onCreate and making the
 * binding's root the content view.
 */
package boss.Khaiwal.ui.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import official.khaiwal.android.databinding.ActivityThirdPartyPaymentBinding

class ThirdPartyPaymentActivity : AppCompatActivity() {

    private var _binding: ActivityThirdPartyPaymentBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreate assigns _binding throws.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityThirdPartyPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
