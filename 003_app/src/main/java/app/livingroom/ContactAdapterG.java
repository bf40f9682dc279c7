/*
 * Keeps one ContactBridge from its constructor and has no behaviour.
 */
package app.livingroom;

public final class ContactAdapterG {
    public final ContactBridge bridge;

    public ContactAdapterG(ContactBridge bridge) {
        this.bridge = bridge;
    }
}
