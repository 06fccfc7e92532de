/*
 * Hosts the signed-in main screen: a drawer menu and a bottom tab bar, each of which swaps
 * fragments into one container or opens other activities. The drawer and tab menus are chosen from
 * `SharedData.profileDetails.member_status`, and only the "active" status gets the full menus and
 * a visible tab bar. `SharedData.selectedHistoryType` is shared state: tab and drawer handlers
 * write it just before loading `HistoryFragment` or `HomeFragment`. On creation the
 * push-subscription id is posted to the server, and the reply may subscribe the device to a
 * messaging topic. Static view references in the companion object let other screens rebuild or
 * toggle the menus after this activity has created them.
 */
package official.khaiwal.android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal

import official.khaiwal.android.databinding.ActivityMainBinding
import official.khaiwal.android.models.push_notification.PushTokenDetails
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.pushToken.PushTokenRepo
import official.khaiwal.android.ui.add_fund.AddFundActivity
import official.khaiwal.android.ui.change_password.ChangePasswordActivity
import official.khaiwal.android.ui.enquiry.EnquiryActivity
import official.khaiwal.android.ui.game_rates.GameRatesActivity
import official.khaiwal.android.ui.history.HistoryFragment
import official.khaiwal.android.ui.home.HomeFragment
import official.khaiwal.android.ui.login.LoginActivity
import official.khaiwal.android.ui.my_wallet.MyWalletActivity
import official.khaiwal.android.ui.notice_board.NoticeBoardFragment
import official.khaiwal.android.ui.notification.NotificaionActivity
import official.khaiwal.android.ui.profile.ProfileActivity
import official.khaiwal.android.ui.web.WebActivity
import official.khaiwal.android.ui.withdraw.WithdrawActivity
import official.khaiwal.android.utils.Constants.HistoryType

/**
 * Acts as its own drawer item listener and as the callback that receives the result of the
 * push-token upload.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,PushTokenRepo.ApiCallback {

    /**
     * Lists the top-level destinations and the drawer. It is built in onCreate and read again by
     * onSupportNavigateUp, so it must be set before any Up press.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView, and the drawer, nav view and toolbar
        // below are all reached through it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)


        // The callback is enabled from the start, so every back press shows the exit confirmation
        // instead of closing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

     // Runs before the menus are built. The upload result arrives later through pushTokenResponse.
     generateTokenAndSave()


        val drawerLayout = binding.drawerLayout
        // Assigns the companion's static reference. reload() and the other companion helpers fail
        // with an uninitialized-property error if they are called before this line has run.
        navView = binding.navView


        // Clearing first ensures that only one of the two drawer menus is present. A null profile
        // or status falls through to the inactive menu.
        navView.menu.clear()
        when (SharedData.profileDetails?.member_status?.lowercase()) {
            "active" -> {
                navView.inflateMenu(R.menu.activity_main_drawer)
            }

            else -> {
                navView.inflateMenu(R.menu.activity_main_drawer_inactive)
            }
        }

        val navController = findNavController(R.id.nav_host_fragment_content_main)






        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home, R.id.nav_add_fund, R.id.nav_with_fund,
                R.id.nav_bid_history, R.id.nav_win_history, R.id.nav_wallet_statement,
                R.id.nav_enquiry, R.id.nav_about_sk_app, R.id.nav_term_condi,
                R.id.nav_delete_acc, R.id.nav_privacy_policy, R.id.nav_share,
                R.id.nav_change_password, R.id.nav_rate, R.id.nav_help,
                R.id.nav_logout
            ),
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }.build()

        // The toolbar title and Up/drawer icon follow the destinations listed in
        // appBarConfiguration.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // This must come after setupWithNavController, because it replaces the listener that call
        // installs. Drawer taps are then handled by onNavigationItemSelected rather than by the
        // navigation graph.
        navView.setNavigationItemSelectedListener(this)

        // A null tint list lets the menu icons keep their own colours.
        navView.itemIconTintList = null
        // Retrieve the header view from the NavigationView
        val headerView = navView.getHeaderView(0)

       val tvName =  headerView.findViewById<TextView>(R.id.tvName)
        // Fills the drawer header from the cached login. If no login is cached, both text views
        // get null and show nothing.
        tvName.text = SharedData.loginDetails?.name
       val tvMobile =  headerView.findViewById<TextView>(R.id.tvMobile)
        tvMobile.text = SharedData.loginDetails?.mobile



        // Assigns the companion's static bottom bar reference used by setHomeTabSelected and
        // setBottomNavVisibility.
        bottomNav = findViewById(R.id.bottomNavigationView)
        bottomNav.menu.clear()
        bottomNav.visibility = View.VISIBLE
        bottomNav.selectedItemId = R.id.tab_home
        when (SharedData.profileDetails?.member_status?.lowercase()) {
            "active" -> {
                // Only an "active" member gets the full tab menu with the bar visible. Any other
                // status gets the inactive menu and the bar is hidden.
                bottomNav.inflateMenu(R.menu.bottom_navigation)
            }

            else -> {
                bottomNav.inflateMenu(R.menu.bottom_navigation_inactive)
                bottomNav.visibility = View.GONE
            }
        }

        // Every branch returns true, so the tapped tab is shown as selected. Each history tab
        // writes selectedHistoryType before creating HistoryFragment so the fragment reads the new
        // value.
        bottomNav.setOnItemSelectedListener {
            when (it.itemId) {

                R.id.tab_home -> {
                    SharedData.selectedHistoryType = HistoryType.WALLET
                    loadFragment(HomeFragment())
                }

                R.id.tab_statement -> {
                    SharedData.selectedHistoryType = HistoryType.WALLET
                    loadFragment(HistoryFragment())
                }

                R.id.tab_play_game -> {
                    // Nothing happens when no admin details are cached. An empty footer link falls
                    // back to a fixed address opened in WebActivity.
                    SharedData.adminDetails?.let { admin ->
                        if (admin.home_footer_web_link.isNullOrEmpty()) {
                            val intent = Intent(this, WebActivity::class.java)
                                .putExtra("title", "Chart")
                                .putExtra(
                                    "link", "https://google.com"
                                )
                            loadActivity(intent)
                        } else {
                            val intent = Intent(this, WebActivity::class.java)
                                .putExtra("title", "Chart")
                                .putExtra(
                                    "link", admin.home_footer_web_link
                                )
                            loadActivity(intent)
                        }
                    }
                }

                R.id.tab_share_app -> {
                    // The tab_share_app item opens the notice board fragment, not a share sheet.
                    loadFragment(NoticeBoardFragment())
                }

                R.id.tab_logout -> {
                    // The tab_logout item shows win history; it does not log out.
                    SharedData.selectedHistoryType = HistoryType.DELHI_WIN
                    loadFragment(HistoryFragment())
                }
            }

            true
        }
        // In main load the HomeFragment as the default display fragment, or the history that a
        // history button chose
        if (intent.getBooleanExtra("showHistory", false)) {
            // A caller can force the history screen with the boolean extra "showHistory". The
            // history type left in SharedData decides which history is shown.
            loadFragment(HistoryFragment())
        } else if (SharedData.selectedHistoryType != HistoryType.NONE) {
            // Selecting the tab in code goes through the item-selected listener above, so its
            // tab_home branch sets WALLET and loads HomeFragment.
            bottomNav.selectedItemId = R.id.tab_home

        } else {
            SharedData.selectedHistoryType = HistoryType.NONE
            loadFragment(HomeFragment())
        }

    }

    /**
     * Stores the id in the companion's token. It is posted only when a member id is cached, and
     * this activity receives the reply.
     */
    private fun generateTokenAndSave() {
        token =getOneSignalId()
        SharedData.loginDetails?.member_id?.let {
            PushTokenRepo.postDeviceToken(
                it, getOneSignalId(),this
            )
        }
    }

    fun getOneSignalId():String{
        // Reads the current OneSignal push subscription id on each call.
        return OneSignal.User.pushSubscription.id
    }

    /**
     * A non-null reply with a non-empty message subscribes the device to a messaging topic whose
     * name is that message. An empty message does nothing, and a null model is logged as a network
     * issue.
     */
    override fun pushTokenResponse(model: PushTokenDetails?,error:String) {
        if (model != null) {
            if (model.message.isNotEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic(model.message).addOnCompleteListener { task ->
                    var msg = "Subscribed"
                    // The outcome is only logged; a failed subscription is not retried.
                    if (!task.isSuccessful) {
                        msg = "Subscribe failed"
                    }
                    Log.e("ContentValues", msg)
                }
            }

        }else{
            Log.e("PUSH","Network issue")
        }
    }

    private fun showLogoutAlert() {

        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to logout?")
            .setCancelable(false)
            .setPositiveButton(
                "Logout"
            ) { _, _ ->

                SharedData.clearData()
                // Both the in-memory session and the stored preferences are cleared before
                // LoginActivity starts, so the login screen begins with no cached user.
                SharedPrefs.clearPrefs(this)
                startActivity(Intent(this, LoginActivity::class.java))
                // Finishing this activity keeps Back on the login screen from returning here.
                finish()
            }.setNegativeButton(
                "Cancel"
            ) { dialog, _ -> //  Action for 'NO' Button
                dialog.cancel()
            }
        //Creating dialog box
        val alert = builder.create()
        alert.setTitle("Logout?")
        alert.show()
    }

    /**
     * Static references shared with other screens. They point at the views of the most recently
     * created MainActivity.
     */
    companion object {
        lateinit var bottomNav: BottomNavigationView
        lateinit var navView: NavigationView
        /**
         * Set in onCreateOptionsMenu from the action_amount item, so it is uninitialized until the
         * options menu has been built.
         */
        lateinit var wallet: MenuItem
        var token:String = ""

        /**
         * Rebuilds both menus from the current member status, for use after the profile changes.
         * It does not change the bottom bar's visibility, which only onCreate and the nav_home
         * drawer item set.
         */
        fun reload() {
            navView.menu.clear()
            when (SharedData.profileDetails?.member_status?.lowercase()) {
                "active" -> {
                    navView.inflateMenu(R.menu.activity_main_drawer)
                }

                else -> {
                    navView.inflateMenu(R.menu.activity_main_drawer_inactive)
                }
            }
            bottomNav.menu.clear()
            when (SharedData.profileDetails?.member_status?.lowercase()) {
                "active" -> {
                    bottomNav.inflateMenu(R.menu.bottom_navigation)
                }

                else -> {
                    bottomNav.inflateMenu(R.menu.bottom_navigation_inactive)
                }
            }
        }

        fun setHomeTabSelected() {
            // Selecting tab_home runs the bottom listener, which resets the history type to WALLET
            // and reloads HomeFragment.
            bottomNav.selectedItemId = R.id.tab_home
        }

        fun setBottomNavVisibility(visibility: Int) {
            bottomNav.visibility = visibility
        }
    }

    /**
     * Replaces whatever is in the nav host container without adding to the back stack. commit() is
     * asynchronous, so the new fragment appears after the current message loop turn.
     */
    private fun loadFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_fragment_content_main, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Builds the toolbar actions from member status. Both branches assign wallet, but only the
     * "active" menu sets its balance title and click handlers.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        when (SharedData.profileDetails?.member_status?.lowercase()) {
            "active" -> {
                menuInflater.inflate(R.menu.active_menu, menu)
                wallet = menu.findItem(R.id.action_amount)
                // Shows the rupee string followed by the cached balance, for example a balance of
                // 250 is shown as the rupee string then "250".
                wallet.setTitle(
                    getString(
                        R.string.rs
                    ) + SharedData.profileDetails?.member_wallet_balance
                )

                menu.findItem(R.id.action_wallet).setOnMenuItemClickListener {
                    // The status is checked again at click time, so a member whose status has
                    // changed since the menu was built gets no navigation.
                    when (SharedData.profileDetails?.member_status?.lowercase()) {
                        "active" -> {
                            loadActivity(Intent(this, MyWalletActivity::class.java))
                        }

                        else -> {

                        }
                    }
                    // Returning true consumes the click so no further menu handling runs.
                    true
                }

                menu.findItem(R.id.action_notification).setOnMenuItemClickListener {
                    when (SharedData.profileDetails?.member_status?.lowercase()) {
                        "active" -> {
                            loadActivity(Intent(this, NotificaionActivity::class.java))
                        }

                        else -> {

                        }
                    }
                    true
                }
            }


            else -> {
                menuInflater.inflate(R.menu.pending_menu, menu)
                wallet = menu.findItem(R.id.action_amount)

            }
        }

        return true
    }

    /**
     * With the drawer set as the openable layout, Up on a top-level destination opens the drawer.
     * The fallback listener returns false, so super is also tried.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Every drawer item ends by closing the drawer and returning true, which marks the tapped item
     * as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_about_sk_app -> {
                val intent = Intent(this, WebActivity::class.java)
                    .putExtra("title", "About ONLINE PLAY BAZAR APP")
                    .putExtra(
                        "link", "https://app-site.example/app_views/about_app/"
                    )
                loadActivity(intent)
            }

            R.id.nav_add_fund -> {
                loadActivity(Intent(this, AddFundActivity::class.java))
            }

            R.id.nav_bid_history -> {
                // Selecting the tab first runs the bottom listener, which writes WALLET. The
                // assignment after it overrides that value before HistoryFragment is created.
                bottomNav.selectedItemId = R.id.tab_statement
                SharedData.selectedHistoryType = HistoryType.DELHI_BID
                loadFragment(HistoryFragment())
            }

            R.id.nav_change_password -> {
                loadActivity(Intent(this, ChangePasswordActivity::class.java))
            }

            R.id.nav_delete_acc -> {
                val intent = Intent(this, WebActivity::class.java)
                    .putExtra("title", "Delete Account")
                    .putExtra(
                        "link", "https://app-site.example/app_views/account_delete/"
                    )
                loadActivity(intent)
            }

            R.id.nav_enquiry -> {
                loadActivity(Intent(this, EnquiryActivity::class.java))
            }

            R.id.nav_help -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(SharedData.adminDetails?.youtube_link.orEmpty())
                )
                // playIntent is tried only when no app handles the first intent.
                val playIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(SharedData.adminDetails?.youtube_link.orEmpty()))
                // Both intents view the same admin-supplied link; a missing link or app shows an error.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        startActivity(playIntent)
                    } catch (e: ActivityNotFoundException) {
                        SharedData.toastError(this, "No app can open the help video")
                    }
                }
            }

            R.id.nav_home -> {
                // Going home re-applies the status rule: the tab bar shows only for "active"
                // members.
                when (SharedData.profileDetails?.member_status?.lowercase()) {
                    "active" -> {
                        bottomNav.visibility = View.VISIBLE
                    }

                    else -> {
                        bottomNav.visibility = View.GONE
                    }
                }
                // Home is loaded with DELHI_BID as the history type, unlike the tab_home tab,
                // which uses WALLET.
                SharedData.selectedHistoryType = HistoryType.DELHI_BID
                loadFragment(HomeFragment())
            }


            R.id.nav_logout -> {
                showLogoutAlert()
            }

            R.id.nav_privacy_policy -> {
                val intent = Intent(this, WebActivity::class.java)
                    .putExtra("title", "Privacy Policy")
                    .putExtra(
                        "link", "https://app-site.example/app_views/privacy_policy/"
                    )
                loadActivity(intent)
            }

            // nav_profile is not in the top-level destination set; it only starts ProfileActivity.
            R.id.nav_profile -> {
                loadActivity(Intent(this, ProfileActivity::class.java))
            }

            R.id.nav_rate -> {
                loadActivity(Intent(this, GameRatesActivity::class.java))
            }

            R.id.nav_share -> {
                shareApp()
            }

            R.id.nav_term_condi -> {
                val intent = Intent(this, WebActivity::class.java)
                    .putExtra("title", "Terms And Conditions")
                    .putExtra(
                        "link", "https://app-site.example/app_views/terms_conditions/"
                    )
                loadActivity(intent)
            }

            R.id.nav_wallet_statement -> {
                // Same ordering as the bid history item: the tab listener writes WALLET first, and
                // this line then sets WALLET again.
                bottomNav.selectedItemId = R.id.tab_statement
                SharedData.selectedHistoryType = HistoryType.WALLET
                loadFragment(HistoryFragment())
            }

            R.id.nav_win_history -> {
                bottomNav.selectedItemId = R.id.tab_statement
                // Win history overrides the tab listener's WALLET value with DELHI_WIN before the
                // fragment is created.
                SharedData.selectedHistoryType = HistoryType.DELHI_WIN
                loadFragment(HistoryFragment())
            }

            R.id.nav_with_fund -> {
                loadActivity(Intent(this, WithdrawActivity::class.java))
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    fun shareApp() {
        // Shares the admin-supplied app link as plain text through the system chooser.
        ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .setChooserTitle("Share App")
            .setText(
                SharedData.adminDetails?.app_url
            )
            .startChooser()
    }

    /**
     * Starts the given intent. Every drawer, tab and toolbar action above that opens a screen goes
     * through this method.
     */
    fun loadActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Called from the back-press callback. The dialog cannot be dismissed by tapping outside it,
     * so one of the two buttons must be chosen.
     */
    fun backPressed() {
        val dialogBuilder = AlertDialog.Builder(this)
        // set message of alert dialog
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage("Are you sure want to exit App?")
        dialogBuilder.setTitle("Alert")
        // pos/neg button click listener
        dialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }

        dialogBuilder.setPositiveButton("Confirm") { _, _ ->
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // finishAffinity then closes this activity and the activities below it in the task.
            finishAffinity()
        }

        // create dialog box
        val alert = dialogBuilder.create()
        alert.show()
    }
}
