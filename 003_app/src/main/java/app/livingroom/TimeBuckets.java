/*
 * Turns the current time into day or hour bucket numbers since the epoch by integer division, and
 * exposes a shared entry comparator. For example, 90,000,000 ms gives day 1 and hour 25.
 */
package app.livingroom;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class TimeBuckets {
   public static final long dayMillis;
   public static final long hourMillis;
   public static final Comparator comparator;

   static {
      dayMillis = TimeUnit.DAYS.toMillis(1L);
      hourMillis = TimeUnit.HOURS.toMillis(1L);
      comparator = new EntryComparator();
   }

   private TimeBuckets() {
   }

   public static long currentDay() {
      long now;
      synchronized(TimeBuckets.class) {
         now = System.currentTimeMillis();
      }

      return now / dayMillis;
   }

   public static long currentHour() {
      long now;
      synchronized(TimeBuckets.class) {
         now = System.currentTimeMillis();
      }

      return now / hourMillis;
   }
}
