package app.livingroom;

/** Makes the NtComponent302 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent302Builder extends ComponentFactory5 {
    public static final NtComponent302Builder INSTANCE = new NtComponent302Builder();

    private NtComponent302Builder() {
    }
}
