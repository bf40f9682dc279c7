/*
 * Holds a list of text entities with a length and precomputes the smallest entity offset, which
 * the send handler compares a cursor position against.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CommentEntityRange {
    public final ImmutableList entities;
    public final int length;
    /**
     * Stays 0 when the list is null and becomes Integer.MAX_VALUE for an empty list; for offsets
     * 7, 3 and 12 it is 3.
     */
    public int minOffset;

    public CommentEntityRange(ImmutableList immutableList, int n) {
        this.entities = immutableList;
        this.length = n;
        if (immutableList != null) {
            Iterator iterator = immutableList.iterator();
            n = Integer.MAX_VALUE;
            while (iterator.hasNext()) {
                n = Math.min(n, ((TextEntity)iterator.next()).offset);
            }
            this.minOffset = n;
        }
    }
}
