/*
 * Treats every pair as equal, so a stable sort keeps the input order.
 */
package app.livingroom;

import java.util.Comparator;

public final class NoOpComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return 0;
   }
}
