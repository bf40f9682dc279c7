package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The handlers an event goes to, in the order they were added. */
public final class ListenerList {
    public final List items = new ArrayList();
}
