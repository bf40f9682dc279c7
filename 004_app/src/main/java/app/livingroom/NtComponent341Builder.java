package app.livingroom;

/** Makes the NtComponent341 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent341Builder extends ComponentFactory5 {
    public static final NtComponent341Builder INSTANCE = new NtComponent341Builder();

    private NtComponent341Builder() {
    }
}
