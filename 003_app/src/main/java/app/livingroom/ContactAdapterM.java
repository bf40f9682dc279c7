/*
 * Keeps the ContactBridge and the ContactAdapterK it is given, both in final fields.
 */
package app.livingroom;

public final class ContactAdapterM {
    public final ContactBridge bridge1;
    public final ContactAdapterK adapter;

    public ContactAdapterM(ContactBridge bridge1, ContactAdapterK adapter) {
        this.bridge1 = bridge1;
        this.adapter = adapter;
    }
}
