/*
 * Keeps the ContactBridge it is built with in a final field.
 */
package app.livingroom;

public final class ContactAdapterR {
    public final ContactBridge bridge;

    public ContactAdapterR(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
