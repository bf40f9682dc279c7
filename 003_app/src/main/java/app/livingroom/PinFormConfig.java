package app.livingroom;

/** Controls the password page of a PIN flow: takes the password the user submitted. */
public abstract class PinFormConfig {
    public final PinFragmentCallbacks callbacks;
    public final PinFormListener formListener;

    protected PinFormConfig(PinFragmentCallbacks callbacks, PinFormListener formListener) {
        this.callbacks = callbacks;
        this.formListener = formListener;
    }

    public abstract void submit(String password);
}
