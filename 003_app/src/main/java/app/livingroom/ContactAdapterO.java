/*
 * Keeps the ContactBridge and the ContactAdapterN it is given, both in final fields.
 */
package app.livingroom;

public final class ContactAdapterO {
    public final ContactBridge bridge1;
    public final ContactAdapterN adapter;

    public ContactAdapterO(ContactBridge bridge1, ContactAdapterN adapter) {
        this.bridge1 = bridge1;
        this.adapter = adapter;
    }
}
