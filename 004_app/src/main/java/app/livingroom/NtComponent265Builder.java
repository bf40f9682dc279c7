package app.livingroom;

/** Makes the NtComponent265 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent265Builder extends ComponentFactory5 {
    public static final NtComponent265Builder INSTANCE = new NtComponent265Builder();

    private NtComponent265Builder() {
    }
}
