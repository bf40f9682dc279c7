package app.livingroom;

/** Makes the NtComponent279 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent279Builder extends ComponentFactory5 {
    public static final NtComponent279Builder INSTANCE = new NtComponent279Builder();

    private NtComponent279Builder() {
    }
}
