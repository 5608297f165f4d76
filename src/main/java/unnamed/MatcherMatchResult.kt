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

    override val range: IntRange
        get() = matchResult.matchRange()

    override val value: String
        get() = matchResult.group()

    override val groupValues: List<String>
        get() = List(matchResult.groupCount() + 1) { matchResult.group(it) ?: "" }

    // A group that took no part in the match is null.
    override val groups: MatchGroupCollection = object : MatchGroupCollection, AbstractCollection<MatchGroup?>() {
        override val size: Int
            get() = matchResult.groupCount() + 1

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

        override fun get(index: Int): MatchGroup? =
            if (matchResult.start(index) >= 0) MatchGroup(matchResult.group(index), matchResult.start(index) until matchResult.end(index)) else null
    }

    override fun next(): MatchResult? {
        // An empty match moves one character forward, so the next search cannot find the same
        // empty match again. For example, an empty match at 3 resumes at 4.
        val end = matchResult.end() + (if (matchResult.end() == matchResult.start()) 1 else 0)
        // Past the input end nothing is left to search. An end equal to the length still allows a
        // trailing empty match.
        return if (end <= input.length) matcher.pattern().matcher(input).findMatchAt(end, input) else null
    }

    val matchResult: java.util.regex.MatchResult
        get() = matcher
}
