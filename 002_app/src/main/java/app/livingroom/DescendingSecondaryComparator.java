package app.livingroom;

import java.util.Comparator;

/** Sort by the participant's secondary sort key in descending order. */
public final class DescendingSecondaryComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Participant left = (Participant) first;
    Participant right = (Participant) second;
    // Larger secondary keys sort first; negating the -1, 0 or 1 from Long.compareTo cannot
    // overflow.
    return -Long.valueOf(left.secondarySortKey).compareTo(Long.valueOf(right.secondarySortKey));
  }
}
