package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.Comparator;

/**
 * State for selecting the {@code k} least elements under a comparator, kept in
 * a buffer of twice that size.
 */
public final class TopKCollector {
  /**
   * Fixes the order; "least" means first under this comparator.
   */
  public final Comparator comparator;
  public final int capacity;
  /**
   * Holds up to 2k candidates; only slots 0..size-1 are meaningful.
   */
  public final Object[] heap;
  public int size;
  // Greatest element currently kept among the candidates
  public Object max;

  public TopKCollector(Comparator comparator, int k) {
    Preconditions.checkNotNull(comparator, "comparator");
    this.comparator = comparator;
    this.capacity = k;
    Preconditions.checkArgument(k >= 0, "k must be nonnegative, was %s", k);
    // Twice k slots, e.g. k = 3 gives 6; k = 0 gives an empty buffer.
    this.heap = new Object[2 * k];
    this.size = 0;
    this.max = null;
  }
}
