package unnamed

/**
 * The answer to a ConfirmationDialogs question.
 */
interface ConfirmationCallback {
    fun onConfirm()

    fun onCancel()
}
