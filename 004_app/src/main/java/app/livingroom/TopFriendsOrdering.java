/*
 * A comparator that puts share suggestions in descending order of rank.
 */
package app.livingroom;

import com.google.common.collect.Ordering;

/** Orders friends by rank, highest first. */
public final class TopFriendsOrdering extends Ordering<ShareSuggestion> {
    @Override
    public final int compare(ShareSuggestion left, ShareSuggestion right) {
        // Swapped arguments: with left 0.9 and right 0.4, compare(0.4, 0.9) is negative, so 0.9
        // comes first.
        return Double.compare(right.rank, left.rank);
    }
}
