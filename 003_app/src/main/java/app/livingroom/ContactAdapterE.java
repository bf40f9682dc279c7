/*
 * Holds a single ContactBridge, set once by the constructor.
 */
package app.livingroom;

public final class ContactAdapterE {
    public final ContactBridge bridge;

    public ContactAdapterE(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
