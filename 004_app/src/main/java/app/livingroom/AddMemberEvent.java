package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * Asks a search section's owner for the search bar to show. The bar tells handler (queryHandler
 * under the name some owners read) of each change of its text with a SearchTextEvent.
 */
public final class AddMemberEvent {
    public EventHandler handler;
    public EventHandler queryHandler;
}
