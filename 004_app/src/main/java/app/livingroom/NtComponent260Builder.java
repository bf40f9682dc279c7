package app.livingroom;

/** Makes the NtComponent260 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent260Builder extends ComponentFactory5 {
    public static final NtComponent260Builder INSTANCE = new NtComponent260Builder();

    private NtComponent260Builder() {
    }
}
