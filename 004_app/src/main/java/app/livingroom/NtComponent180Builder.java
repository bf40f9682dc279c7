package app.livingroom;

/** Makes the NtComponent180 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent180Builder extends ComponentFactory5 {
    public static final NtComponent180Builder INSTANCE = new NtComponent180Builder();

    private NtComponent180Builder() {
    }
}
