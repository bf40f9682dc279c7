package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of callbacks that may be read while it changes: while an iteration runs, a change
 * replaces the list instead of altering the one being read.
 */
public final class CallbackList {
    public List items = new ArrayList();
    public List readOnlyItems = Collections.unmodifiableList(items);
    public int iterationDepth;

    public final synchronized void add(Object item) {
        if (iterationDepth > 0) {
            readOnlyItems = Collections.unmodifiableList(items = new ArrayList(items));
        }
        items.add(item);
    }

    /** The callbacks as they are now; call endIteration when done with them. */
    public final synchronized List getItems() {
        iterationDepth++;
        return readOnlyItems;
    }

    public final synchronized void endIteration() {
        if (iterationDepth > 0) {
            iterationDepth--;
        }
    }
}
