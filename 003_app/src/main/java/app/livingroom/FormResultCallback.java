package app.livingroom;

/**
 * Where a lead form save reports back: the save listener of the form that was saved.
 */
public final class FormResultCallback {
    public final SaveFormClickListener host;

    public FormResultCallback(SaveFormClickListener host) {
        this.host = host;
    }
}
