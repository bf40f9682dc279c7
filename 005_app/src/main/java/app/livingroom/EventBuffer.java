package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class EventBuffer {
    public final List items;
    /** The buffered events and their ids, and the position read up to; -1 while nothing is read. */
    public final List entries = new ArrayList();
    public final java.util.Set ids = new java.util.HashSet();
    public int position = -1;

    public EventBuffer() {
        this.items = new ArrayList();
    }
}
