package unnamed

import java.util.regex.Matcher

/**
 * R8's merged mf1; kind 0 is the groups of a regex match (of a MultiStateHolder of kind 6): group 0 is
 * the whole match, a group that did not take part is null.
 */
class mf1(private val matcher: Matcher, kind: Byte) : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
    override val size: Int get() = matcher.groupCount() + 1

    override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

    override fun get(index: Int): MatchGroup? {
        val start = matcher.start(index)
        if (start < 0) return null
        return MatchGroup(matcher.group(index)!!, start until matcher.end(index))
    }
}
