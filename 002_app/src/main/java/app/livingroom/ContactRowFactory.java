package app.livingroom;

/** Makes the rows of the friend finder's contact list. */
public final class ContactRowFactory {
    public final InjectorLike injector;

    public ContactRowFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final ContactRowModel create(Object contact) {
        return new ContactRowModel(contact);
    }
}
