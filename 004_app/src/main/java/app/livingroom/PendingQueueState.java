/*
 * Per-thread state: a pending queue and a dirty flag.
 */
package app.livingroom;

import java.util.LinkedList;

public final class PendingQueueState {

    public final LinkedList pending = new LinkedList();

    public boolean dirty;

}
