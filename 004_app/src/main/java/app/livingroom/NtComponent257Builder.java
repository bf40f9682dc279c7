package app.livingroom;

/** Makes the NtComponent257 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent257Builder extends ComponentFactory5 {
    public static final NtComponent257Builder INSTANCE = new NtComponent257Builder();

    private NtComponent257Builder() {
    }
}
