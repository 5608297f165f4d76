// Stands in for kotlin.text.FlagEnum (internal to the served kotlin-stdlib), the option flags whose
// values unnamed/RegexKt.kt combines.
package unnamed

interface FlagEnum {
    val value: Int
}
