package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

/**
 * Returns null when no match starts at or after startIndex; find(int) resets the matcher first.
 */
internal fun Matcher.findMatchAt(startIndex: Int, input: CharSequence): lk3? {
    if (!find(startIndex)) {
        return null
    }
    return mk3(this, input)
}


internal fun Matcher.matchEntireInput(input: CharSequence): lk3? {
    if (!matches()) {
        return null
    }
    return mk3(this, input)
}


internal fun MatchResult.matchRange(): hj3 = jj3.j(start(), end())

/**
 * Combines the flag values by bitwise OR; an empty iterable gives 0.
 */
internal fun kotlin.collections.Iterable<kk3>.orAllValues(): Int = fold(0) { summary, flag -> summary or flag.value }
