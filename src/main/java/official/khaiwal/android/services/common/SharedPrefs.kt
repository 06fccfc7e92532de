/*
 * Reads and writes strings in the app-private preference file "settings", and blanks the three
 * login keys declared below.
 */
package official.khaiwal.android.services.common

import android.app.Activity
import android.content.Context

object SharedPrefs {

    fun getData(activity: Activity, key: String) : String? {
        val sharedPreferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // A key that was never written returns "", the same value clearPrefs stores, so callers
        // cannot tell the two apart.
        return sharedPreferences.getString(key, "")
    }

    fun setData(activity: Activity, key: String, value: String) {
        val sharedPreferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }

    fun clearPrefs(activity: Activity) {
        val sharedPreferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putString(keyIsLoggedIn, "")
        editor.putString(keyLoginDetails, "")
        editor.putString(keyProfileDetails, "")

        editor.apply()
    }

    const val keyIsLoggedIn = "keyIsLoggedIn"
    const val keyLoginDetails = "keyLoginDetails"
    const val keyProfileDetails = "keyProfileDetails"
}
