package app.livingroom;

/** Makes the NtComponent299 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent299Builder extends ComponentFactory5 {
    public static final NtComponent299Builder INSTANCE = new NtComponent299Builder();

    private NtComponent299Builder() {
    }
}
