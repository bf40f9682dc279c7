package app.livingroom;

/** Makes the NtComponent159 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent159Builder extends ComponentFactory5 {
    public static final NtComponent159Builder INSTANCE = new NtComponent159Builder();

    private NtComponent159Builder() {
    }
}
