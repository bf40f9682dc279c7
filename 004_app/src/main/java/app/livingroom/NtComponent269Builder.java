package app.livingroom;

/** Makes the NtComponent269 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent269Builder extends ComponentFactory5 {
    public static final NtComponent269Builder INSTANCE = new NtComponent269Builder();

    private NtComponent269Builder() {
    }
}
