/*
 * Stores one ContactBridge, set once by the constructor.
 */
package app.livingroom;

public final class ContactAdapterQ {
    public final ContactBridge bridge;

    public ContactAdapterQ(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
