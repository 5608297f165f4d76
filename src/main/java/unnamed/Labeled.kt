package unnamed

/**
 * Joins Nameable and Tagged with a text label. T is covariant.
 */
interface Labeled<out T> : Nameable, Tagged {

    /**
     * The label as a string
     */
    val label: String
}
