/*
 * Compares File objects by modification time; non-File arguments throw ClassCastException.
 */
package app.livingroom;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator that orders files by last-modified timestamp (ascending).
 */
public final class LastModifiedComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        File f1 = (File) first;
        File f2 = (File) second;
        // Long.compareTo avoids subtraction overflow; a nonexistent file reports 0 and sorts
        // first.
        return Long.valueOf(f1.lastModified()).compareTo(Long.valueOf(f2.lastModified()));
    }
}
