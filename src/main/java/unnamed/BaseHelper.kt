package unnamed

/**
 * Base of the screen helpers.
 */
open class BaseHelper
