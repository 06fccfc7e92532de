/*
 * Shows the admin home notice from SharedData as formatted text. onCreateView inflates the layout,
 * converts the notice's HTML to a Spanned and puts it in the notice view. If no admin details or
 * notice are loaded, the view shows an empty string.
 */
package official.khaiwal.android.ui.notice_board

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import official.khaiwal.android.databinding.FragmentNoticeBoardBinding
import official.khaiwal.android.services.common.SharedData

class NoticeBoardFragment : Fragment() {

    private var _binding: FragmentNoticeBoardBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoticeBoardBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.tvNotice.text = SharedData.adminDetails?.app_home_notice?.let { fromHtml(it) } ?: ""

        return root
    }

    private fun fromHtml(html: String) : Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
