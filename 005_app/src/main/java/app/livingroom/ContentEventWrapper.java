/*
 * Player event subclass that only holds one ContentEvent in a public, mutable field.
 */
package app.livingroom;

public final class ContentEventWrapper extends BasePlayerEvent {
    public ContentEvent contentEvent;

    public ContentEventWrapper(final ContentEvent contentEvent) {
        this.contentEvent = contentEvent;
    }
}
