package app.livingroom;

/** Makes the NtComponent172 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent172Builder extends ComponentFactory5 {
    public static final NtComponent172Builder INSTANCE = new NtComponent172Builder();

    private NtComponent172Builder() {
    }
}
