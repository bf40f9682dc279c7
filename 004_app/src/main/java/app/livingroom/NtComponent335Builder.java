package app.livingroom;

/** Makes the NtComponent335 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent335Builder extends ComponentFactory5 {
    public static final NtComponent335Builder INSTANCE = new NtComponent335Builder();

    private NtComponent335Builder() {
    }
}
