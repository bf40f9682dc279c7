package app.livingroom;

import java.util.Comparator;

/** Sort by the participant's primary sort key in descending order. */
public final class DescendingPrimaryComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Participant left = (Participant) first;
    Participant right = (Participant) second;
    // Negating flips the order so larger primary keys come first; Long.compareTo gives -1, 0 or 1,
    // so negation cannot overflow.
    return -Long.valueOf(left.primarySortKey).compareTo(Long.valueOf(right.primarySortKey));
  }
}
