/*
 * Keeps the ContactBridge given at construction in a final field.
 */
package app.livingroom;

public final class ContactAdapterK {
    public final ContactBridge bridge;

    public ContactAdapterK(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
