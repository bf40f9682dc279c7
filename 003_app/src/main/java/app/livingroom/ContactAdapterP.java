/*
 * Holds the ContactBridge passed to its constructor in a final field.
 */
package app.livingroom;

public final class ContactAdapterP {
    public final ContactBridge bridge;

    public ContactAdapterP(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
