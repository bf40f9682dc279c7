/*
 * Compares with each comparator in array order and returns the first non-zero result, or 0 when
 * every comparator ties or the array is empty.
 */
package app.livingroom;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
  public final Comparator[] comparators;
  public ChainedComparator(Comparator[] comparators) {
    this.comparators = comparators;
  }

  @Override
  public int compare(Object first, Object second) {
    for (Comparator comparator : comparators) {
      int result = comparator.compare(first, second);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
