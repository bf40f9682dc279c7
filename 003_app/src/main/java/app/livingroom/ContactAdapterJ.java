/*
 * Stores a ContactBridge, fixed at construction, and does nothing else.
 */
package app.livingroom;

public final class ContactAdapterJ {
    public final ContactBridge bridge;

    public ContactAdapterJ(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
