package app.livingroom;

/** Makes the NtComponent303 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent303Builder extends ComponentFactory5 {
    public static final NtComponent303Builder INSTANCE = new NtComponent303Builder();

    private NtComponent303Builder() {
    }
}
