package app.livingroom;

/** Makes the NtComponent158 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent158Builder extends ComponentFactory5 {
    public static final NtComponent158Builder INSTANCE = new NtComponent158Builder();

    private NtComponent158Builder() {
    }
}
