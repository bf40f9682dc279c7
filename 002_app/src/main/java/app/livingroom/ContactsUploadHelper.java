package app.livingroom;

/** Reports the end of an upload of the phone's contacts to the ones waiting on it. */
public final class ContactsUploadHelper {
    private static volatile ContactsUploadHelper sInstance;

    public final ContactUploadBus uploadBus;

    public ContactsUploadHelper(ContactUploadBus uploadBus) {
        this.uploadBus = uploadBus;
    }

    public static ContactsUploadHelper get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ContactsUploadHelper.class) {
                if (sInstance == null) {
                    sInstance = new ContactsUploadHelper(ContactUploadBus.get(injector));
                }
            }
        }
        return sInstance;
    }

    public final void onUploadFinished() {
        this.uploadBus.notifyUploadFinished();
    }
}
