/*
 * Wraps java.util.regex matching as Kotlin MatchResult values, converts match bounds to ranges,
 * and merges flag bits.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

/**
 * find(startIndex) resets the matcher first; no match gives null.
 */
internal fun Matcher.findMatchAt(startIndex: Int, input: CharSequence): kotlin.text.MatchResult? {
    if (!find(startIndex)) {
        return null
    }
    return MatcherMatchResult(this, input)
}


internal fun Matcher.matchEntireInput(input: CharSequence): kotlin.text.MatchResult? {
    if (!matches()) {
        return null
    }
    return MatcherMatchResult(this, input)
}


/**
 * end() is exclusive: start 2, end 5 gives 2..4.
 */
internal fun MatchResult.matchRange(): IntRange = start() until end()

/**
 * An empty list gives 0.
 */
internal fun kotlin.collections.Iterable<FlagEnum>.orAllValues(): Int = fold(0) { summary, flag -> summary or flag.value }
