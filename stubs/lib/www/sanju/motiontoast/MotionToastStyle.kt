// Stand-in for the MotionToast library (not served by any reachable registry):
// only the members this app calls.
package www.sanju.motiontoast

/** Kind of toast; the stand-in shows every kind as the same plain toast. */
enum class MotionToastStyle {
    SUCCESS,
    ERROR,
    WARNING
}
