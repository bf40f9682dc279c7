package app.livingroom;

/** Makes the NtComponent252 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent252Builder extends ComponentFactory5 {
    public static final NtComponent252Builder INSTANCE = new NtComponent252Builder();

    private NtComponent252Builder() {
    }
}
