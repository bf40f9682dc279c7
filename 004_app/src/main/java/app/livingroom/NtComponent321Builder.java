package app.livingroom;

/** Makes the NtComponent321 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent321Builder extends ComponentFactory5 {
    public static final NtComponent321Builder INSTANCE = new NtComponent321Builder();

    private NtComponent321Builder() {
    }
}
