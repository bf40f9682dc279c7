package app.livingroom;

/** Makes the NtComponent178 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent178Builder extends ComponentFactory5 {
    public static final NtComponent178Builder INSTANCE = new NtComponent178Builder();

    private NtComponent178Builder() {
    }
}
