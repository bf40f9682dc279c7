package app.livingroom;

/** Makes the NtComponent277 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent277Builder extends ComponentFactory5 {
    public static final NtComponent277Builder INSTANCE = new NtComponent277Builder();

    private NtComponent277Builder() {
    }
}
