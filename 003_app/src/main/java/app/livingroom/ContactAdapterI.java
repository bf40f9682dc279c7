/*
 * Holds the ContactBridge passed to its constructor in a final field.
 */
package app.livingroom;

public final class ContactAdapterI {
    public final ContactBridge bridge;

    public ContactAdapterI(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
