package unnamed

/**
 * The screen that receives the code of Strava's authorization redirect.
 */
interface ContractStrava {
    fun onAuthCodeReceived(code: String?)
}
