package app.livingroom;

/** Makes the NtComponent313 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent313Builder extends ComponentFactory5 {
    public static final NtComponent313Builder INSTANCE = new NtComponent313Builder();

    private NtComponent313Builder() {
    }
}
