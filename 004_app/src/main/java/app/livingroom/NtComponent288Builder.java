package app.livingroom;

/** Makes the NtComponent288 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent288Builder extends ComponentFactory5 {
    public static final NtComponent288Builder INSTANCE = new NtComponent288Builder();

    private NtComponent288Builder() {
    }
}
