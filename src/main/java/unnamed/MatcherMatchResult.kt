package unnamed

import java.util.regex.Matcher

/**
 * A match result container that wraps the
 * standard Java regex [java.util.regex.MatchResult].
 *
 * @param matcher A [Matcher] instance.
 * @param input A [CharSequence].
 */
public class MatcherMatchResult(
    private val matcher: Matcher,
    private val input: CharSequence
) : MatchResult {

    override fun getGroups(): MatchGroupCollection = matchRange(matchResult)

    override fun next(): MatchResult? {
        // An empty match moves one character forward, so the next search cannot find the same
        // empty match again. For example, an empty match at 3 resumes at 4.
        val end = matchResult.end() + (if (matchResult.end() == matchResult.start()) 1 else 0)
        // Past the input end nothing is left to search. An end equal to the length still allows a
        // trailing empty match.
        return if (end <= input.length) matcher.pattern().matcher(input).findMatchFrom(end, input) else null
    }

    val matchResult: java.util.regex.MatchResult
        get() = matcher
}
