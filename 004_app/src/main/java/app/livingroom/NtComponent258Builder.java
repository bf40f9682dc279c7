package app.livingroom;

/** Makes the NtComponent258 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent258Builder extends ComponentFactory5 {
    public static final NtComponent258Builder INSTANCE = new NtComponent258Builder();

    private NtComponent258Builder() {
    }
}
