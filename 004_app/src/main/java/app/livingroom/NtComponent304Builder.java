package app.livingroom;

/** Makes the NtComponent304 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent304Builder extends ComponentFactory5 {
    public static final NtComponent304Builder INSTANCE = new NtComponent304Builder();

    private NtComponent304Builder() {
    }
}
