package app.livingroom;

/** Makes the NtComponent286 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent286Builder extends ComponentFactory5 {
    public static final NtComponent286Builder INSTANCE = new NtComponent286Builder();

    private NtComponent286Builder() {
    }
}
