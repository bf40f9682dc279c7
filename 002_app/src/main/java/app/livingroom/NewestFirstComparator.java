/*
 * Orders files by modification time, newest first.
 */
package app.livingroom;

import java.io.File;
import java.util.Comparator;

final public class NewestFirstComparator implements Comparator {
   @Override
   public int compare(final Object first, final Object second) {
      final File file = (File) first;
      // If first was modified at 100 and second at 200, the result is positive, so the newer
      // second file sorts earlier.
      return ((Long) ((File) second).lastModified()).compareTo((Long) file.lastModified());
   }
   public NewestFirstComparator() {}
}
