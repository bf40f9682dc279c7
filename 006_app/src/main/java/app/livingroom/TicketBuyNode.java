/*
 * Doubly linked node holding a key, an index and a tickets model; only the previous and next links
 * change after construction.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class TicketBuyNode {
    public TicketBuyNode previous;
    public TicketBuyNode next;
    public final String key;
    public final int index;
    public final EventBuyTicketsModel model;

    public TicketBuyNode(String key, int index, EventBuyTicketsModel model) {
        this.key = key;
        this.index = index;
        this.model = model;
    }
}
