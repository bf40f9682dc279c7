package app.livingroom;

/** Makes the NtComponent329 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent329Builder extends ComponentFactory5 {
    public static final NtComponent329Builder INSTANCE = new NtComponent329Builder();

    private NtComponent329Builder() {
    }
}
