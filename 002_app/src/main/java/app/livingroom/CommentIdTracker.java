/*
 * Holds a raw set of tracked ids, left null until something assigns it.
 */
package app.livingroom;

import java.util.Set;

public class CommentIdTracker {
    public Set trackedIds;

}
