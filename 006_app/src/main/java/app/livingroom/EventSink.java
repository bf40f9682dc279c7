package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the events rows report, such as a row at a position becoming visible, and keeps them in
 * order until its owner reads them.
 */
public abstract class EventSink implements Event {
    /** Each dispatched event: its position, its item and what goes with it. */
    public final List<Object[]> events = new ArrayList<>();

    public void dispatch(int position, Object item, Object extra) {
        this.events.add(new Object[] {position, item, extra});
    }
}
