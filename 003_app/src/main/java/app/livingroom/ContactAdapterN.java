/*
 * Stores the ContactBridge given at construction; it has no behaviour.
 */
package app.livingroom;

public final class ContactAdapterN {
    public final ContactBridge bridge;

    public ContactAdapterN(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
