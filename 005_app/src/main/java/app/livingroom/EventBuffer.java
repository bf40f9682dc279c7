package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class EventBuffer {
    public final List items;

    public EventBuffer() {
        this.items = new ArrayList();
    }
}
