package app.livingroom;

/** Makes the NtComponent283 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent283Builder extends ComponentFactory5 {
    public static final NtComponent283Builder INSTANCE = new NtComponent283Builder();

    private NtComponent283Builder() {
    }
}
