/*
 * Accepts values at or above a fixed threshold: with threshold 5, 5 passes and 4 fails. A null
 * value or threshold throws.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public final class ThresholdPredicate<T extends Comparable<? super T>> implements Predicate<T> {
  public final T threshold;

  public ThresholdPredicate(T threshold) {
    this.threshold = threshold;
  }

  @Override
  public boolean apply(T value) {
    T threshold = this.threshold;
    Preconditions.checkNotNull(value);
    Preconditions.checkNotNull(threshold);
    return value.compareTo(threshold) >= 0;
  }
}
