package app.livingroom;

/** Makes the NtComponent171 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent171Builder extends ComponentFactory5 {
    public static final NtComponent171Builder INSTANCE = new NtComponent171Builder();

    private NtComponent171Builder() {
    }
}
