/*
 * Holds one game name with its rate, both kept as plain strings.
 */
package official.khaiwal.android.models.starline.rate

data class StarLineRate (
  val gameName: String,
  val gameRate: String)
