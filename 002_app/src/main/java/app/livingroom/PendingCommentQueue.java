/*
 * Holds a synchronized id set and item list. Callers keep the two in step and must synchronize on
 * a collection while iterating it.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PendingCommentQueue {
   public final Set ids = Collections.synchronizedSet(new HashSet());
   public final List items = Collections.synchronizedList(new ArrayList());
}
