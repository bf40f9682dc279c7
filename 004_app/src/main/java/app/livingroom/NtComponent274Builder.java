package app.livingroom;

/** Makes the NtComponent274 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent274Builder extends ComponentFactory5 {
    public static final NtComponent274Builder INSTANCE = new NtComponent274Builder();

    private NtComponent274Builder() {
    }
}
