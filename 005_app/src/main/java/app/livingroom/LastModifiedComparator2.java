/*
 * Orders PackFileEntry objects by lastModified: ascending when FlagUtils.isEqual finds
 * comparatorDirection equal to 0, descending otherwise.
 */
package app.livingroom;

import java.util.Comparator;

public final class LastModifiedComparator2 implements Comparator {
    public LastModifiedComparator2(Integer comparatorDirection) {
        this.comparatorDirection = comparatorDirection;
    }

    public final int compare(Object f1Obj, Object f2Obj) {
        long time;
        int direction =
                FlagUtils.isEqual(
                        comparatorDirection, 0)
                        ? 1
                        : -1;

        PackFileEntry f1 = (PackFileEntry) f1Obj;
        PackFileEntry f2 = (PackFileEntry) f2Obj;
        // Null entries sort last and entries with time of zero or below sort just before them, in
        // both directions. With direction 0, times 5 and 9 compare to -1, so 5 comes first.
        if (f1 == null) {
            return f2 == null ? 0 : 1;
        }
        if (f2 != null) {
            time = f1.lastModified;
            if (time <= 0) {
                return f2.lastModified <= 0 ? 0 : 1;
            }
            long t2 = f2.lastModified;
            if (t2 <= 0) {
                return -1;
            }

            if (time < t2) {
                return -direction;
            } else if (time > t2) {
                return direction;
            } else {
                return 0;
            }
        }
        return -1;
    }

    public final Integer comparatorDirection;
}
