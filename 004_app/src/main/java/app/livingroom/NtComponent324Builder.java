package app.livingroom;

/** Makes the NtComponent324 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent324Builder extends ComponentFactory5 {
    public static final NtComponent324Builder INSTANCE = new NtComponent324Builder();

    private NtComponent324Builder() {
    }
}
