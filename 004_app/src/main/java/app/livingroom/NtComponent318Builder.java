package app.livingroom;

/** Makes the NtComponent318 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent318Builder extends ComponentFactory5 {
    public static final NtComponent318Builder INSTANCE = new NtComponent318Builder();

    private NtComponent318Builder() {
    }
}
