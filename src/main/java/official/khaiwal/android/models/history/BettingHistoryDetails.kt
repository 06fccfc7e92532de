package official.khaiwal.android.models.history

/**
 * Answer of the history endpoints. Wallet and Delhi histories fill transectionHistoryList,
 * Starline bids starLineTransectionHistory and Starline wins starLineWinHistory.
 */
data class BettingHistoryDetails(
    val status: String?,
    val transectionHistoryList: List<TransectionHistory>?,
    val starLineTransectionHistory: List<TransectionHistory>?,
    val starLineWinHistory: List<TransectionHistory>?
)
