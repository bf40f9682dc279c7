/*
 * Keeps the ContactBridge it is built with, fixed in a final field.
 */
package app.livingroom;

public final class ContactAdapterD {
    public final ContactBridge bridge;

    public ContactAdapterD(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
