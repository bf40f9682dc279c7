/*
 * Read-only integer set stored as sorted runs of consecutive values, packed as low/high pairs in
 * rangeBounds, with a HashSet of the same values kept alongside. contains scans the pairs, while
 * size, isEmpty, iteration and toArray come from the HashSet. Every mutating method throws
 * UnsupportedOperationException.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A memory- and time- efficient set that allows testing whether items are in it.  It does not allow
 * adding elements.
 */

public final class IntRangeSet implements Set {
  // List of [lo1][high1][low2][high2]...

  public int [] rangeBounds;

  private Set elements = new HashSet();

  public IntRangeSet(int... ranges) {
    // Sorts the caller's array in place. At least one value is required, since ranges[0] is read
    // unconditionally.
    Arrays.sort(ranges);
    ArrayList intRanges = new ArrayList();
    int lo = ranges[0];
    int hi = ranges[0];
    elements.add(ranges[0]);
    for (int ix = 1; ix < ranges.length; ix++) {
      elements.add(ranges[ix]);
      // A value one past hi extends the current run and any other value starts a new one. For
      // example, 3,1,2,7 sorts to 1,2,3,7 and yields bounds {1,3,7,7}, and a repeated value also
      // starts a run, so 1,1,2 gives [1,1],[1,2].
      if ((ranges[ix] == hi + 1)) {
        hi = ranges[ix];
      }
      else {
        intRanges.add(lo);
        intRanges.add(hi);
        lo = ranges[ix];
        hi = ranges[ix];
      }
    }
    // The last run is closed here, because the loop only closes a run when a gap follows it.
    intRanges.add(lo);
    intRanges.add(hi);
    rangeBounds = new int[intRanges.size()];
    for (int ix = 0; ix < intRanges.size(); ix++) {
      rangeBounds[ix] = (Integer) intRanges.get(ix);
    }
  }

  @Override
  public final boolean add(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object object) {
    boolean isFound = false;
    // A non-Integer argument throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    int num = (Integer) object;
    for (int ix = 0; ix < rangeBounds.length >> 1; ix++) {
      int i2 = ix << 1;
      // Pairs are ascending, so a value below this low bound lies in no later pair either. For
      // example, 5 against {1,3,7,7} passes [1,3] and stops at 7.
      if (num < rangeBounds[i2]) {
        break;
      }
      if (num <= rangeBounds[i2 + 1]) {
        isFound = true;
        break;
      }
    }
    return isFound;
  }

  @Override
  public final boolean containsAll(Collection collection) {
    for (Object e : collection) {
      if (!contains(e)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean isEmpty() {
    return elements.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return elements.iterator();
  }

  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int size() {
    // Counts distinct values, not ranges.
    return elements.size();
  }

  @Override
  public final Object[] toArray() {
    return elements.toArray();
  }


  @Override
  public final Object[] toArray(Object[] array) {
    return elements.toArray(array);
  }

  @Override
  public final String toString() {
    String res = "";
    for (int ix = 0; ix < rangeBounds.length >> 1; ix++) {
      if (ix != 0) {
        res = StringFormatter.concat(res, ", ");
      }
      int i2 = ix << 1;
      res += "[" + rangeBounds[i2] + "," + rangeBounds[i2 + 1] + "]";
    }
    return res;
  }
}
