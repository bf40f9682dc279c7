/*
 * Holds a thread-safe id set and item list, together with the comparator that orders those items
 * by sort order.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CommentBuffer {
   /**
    * Iterating either collection still needs a synchronized block on that collection.
    */
   public final Set ids = Collections.synchronizedSet(new HashSet());
   public final List items = Collections.synchronizedList(new ArrayList());
   public final ItemOrderComparator comparator = new ItemOrderComparator();
}
