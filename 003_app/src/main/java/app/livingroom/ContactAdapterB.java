/*
 * Stores the ContactBridge passed at construction; it has no other state.
 */
package app.livingroom;

public final class ContactAdapterB {
    public final ContactBridge bridge;

    public ContactAdapterB(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
