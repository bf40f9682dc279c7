package app.livingroom;

/** Makes the NtComponent22 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent22Builder extends ComponentFactory5 {
    public static final NtComponent22Builder INSTANCE = new NtComponent22Builder();

    private NtComponent22Builder() {
    }
}
