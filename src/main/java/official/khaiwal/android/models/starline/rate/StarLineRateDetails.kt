/*
 * Wraps the list of star line rates together with the reply's status string.
 */
package official.khaiwal.android.models.starline.rate

data class StarLineRateDetails (
    val starLineRateList: List<StarLineRate>,
    val status: String)
