/*
 * Splits a character sequence into the index ranges that lie between delimiter matches, producing
 * them lazily one at a time. hasNext and next each compute a pending range only when state is -1,
 * and next resets state to -1 after handing the range out. When the limit is positive, at most
 * that many ranges are produced and the last one takes the rest of the input.
 */
package app.livingroom

import kotlin.ranges.IntRange

public class DelimitedRangeIterator(public val delimitedInput: DelimitedInput) : Iterator<IntRange> {

    /**
     * Lazy state: -1 means the next range is not computed yet, 1 means nextRange holds it, and 0
     * means the input is exhausted.
     */
    private var state: Int = -1
    private var currentStartIndex: Int = 0
    private var nextSearchIndex: Int = 0
    private var nextRange: IntRange? = null
    private var counter: Int = 0

    init {
        var index = delimitedInput.startIndex
        val lastIndex = delimitedInput.input.length
        if (0 > lastIndex) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $lastIndex is less than minimum 0.")
        // Clamps the start into 0..length, so a negative start begins at 0 and a start past the
        // end yields only an empty tail range.
        if (index < 0) index = 0 else if (index > lastIndex) index = lastIndex
        this.currentStartIndex = index
        this.nextSearchIndex = index
    }

    private fun findNextRange() {
        // A negative search index means the final tail range has already been produced.
        if (nextSearchIndex >= 0) {
            val limit = delimitedInput.limit
            // The counter is bumped before the comparison, so with limit 2 the first call searches
            // (counter 1), while the second call (counter 2) skips the search and takes the
            // remainder.
            if (limit <= 0 || (counter + 1).also { counter = it } < limit) {
                if (nextSearchIndex <= delimitedInput.input.length) {
                    val input = delimitedInput.input
                    val delimiters = delimitedInput.delimiterSearch.delimitersList
                    val ignoreCase = delimitedInput.delimiterSearch.ignoreCase
                    // One case-sensitive delimiter uses indexOf; otherwise every position from the
                    // search index up to length inclusive is tried, and the first delimiter in
                    // list order that matches there wins.
                    val found: Pair<Int, String>? = if (!ignoreCase && delimiters.size == 1) {
                        val delimiter = delimiters.single()
                        val index = input.indexOf(delimiter, nextSearchIndex, false)
                        if (index < 0) null else index to delimiter
                    } else {
                        var match: Pair<Int, String>? = null
                        val indices = nextSearchIndex.coerceAtLeast(0)..input.length
                        if (input is String) {
                            // String inputs compare through String.regionMatches
                            for (index in indices) {
                                val delimiter = delimiters.firstOrNull { it.regionMatches(0, input, index, it.length, ignoreCase) }
                                if (delimiter != null) {
                                    match = index to delimiter
                                    break
                                }
                            }
                        } else {
                            for (index in indices) {
                                val delimiter = delimiters.firstOrNull { it.regionMatches(0, input, index, it.length, ignoreCase) }
                                if (delimiter != null) {
                                    match = index to delimiter
                                    break
                                }
                            }
                        }
                        match
                    }
                    if (found == null) {
                        // For "a,b" with delimiter "," the first call finds index 1 and yields
                        // 0..0, the second call finds nothing and yields the tail 2..2, and the
                        // third call ends the iteration.
                        nextRange = currentStartIndex..delimitedInput.input.length - 1
                        nextSearchIndex = -1
                        state = 1
                        return
                    } else {
                        val index = found.first
                        val delimiterLength = found.second.length
                        nextRange = currentStartIndex until index
                        val start = index + delimiterLength
                        currentStartIndex = start
                        // After a zero-length delimiter the search moves one past the match, so
                        // the same position is not matched forever.
                        nextSearchIndex = start + if (delimiterLength == 0) 1 else 0
                        state = 1
                        return
                    }
                }
            }
        } else {
            state = 0
            nextRange = null
            return
        }
        // Reached when the limit is used up or the search index has run past the end; the rest of
        // the input becomes the last range, which is empty if nothing remains.
        nextRange = currentStartIndex..delimitedInput.input.length - 1
        nextSearchIndex = -1
        state = 1
    }

    public override fun hasNext(): Boolean {
        if (state == -1) findNextRange()
        return state == 1
    }

    public override fun next(): IntRange {
        if (state == -1) findNextRange()
        if (state == 0) throw NoSuchElementException()
        // State 1 is set only together with a non-null nextRange.
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}
