/*
 * Holds the ContactBridge given to its constructor in a final field.
 */
package app.livingroom;

public final class ContactAdapterA {
    public final ContactBridge bridge;

    public ContactAdapterA(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
