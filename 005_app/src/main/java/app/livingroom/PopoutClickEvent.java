/*
 * Event-bus signal that the popout button was clicked; it carries no data beyond its base event.
 */
package app.livingroom;

public final class PopoutClickEvent extends BasePlayerEvent {
    @Override
    public final String toString() {
        return String.format("%s", super.toString());
    }

    public PopoutClickEvent() {
        super();
    }
}
