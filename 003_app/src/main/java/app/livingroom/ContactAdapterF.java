/*
 * Stores the ContactBridge given at construction in a final field.
 */
package app.livingroom;

public final class ContactAdapterF {
    public final ContactBridge bridge;

    public ContactAdapterF(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
