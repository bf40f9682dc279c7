package app.livingroom;

/** Makes the NtComponent241 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent241Builder extends ComponentFactory5 {
    public static final NtComponent241Builder INSTANCE = new NtComponent241Builder();

    private NtComponent241Builder() {
    }
}
