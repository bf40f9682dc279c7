package app.livingroom;

/** One row of the friend finder's contact list: the contact it shows. */
public final class ContactRowModel {
    public final Object data;

    public ContactRowModel(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }
}
