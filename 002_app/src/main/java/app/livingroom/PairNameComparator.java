/*
 * Orders Pair objects by their first element, ignoring case. The first element must be a non-null
 * String, or the cast or call fails.
 */
package app.livingroom;

import android.util.Pair;

import java.util.Comparator;

public final class PairNameComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ((String)((Pair)a).first).compareToIgnoreCase((String)((Pair)b).first);
   }
}
