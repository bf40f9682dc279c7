package app.livingroom;

/** Makes the NtComponent238 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent238Builder extends ComponentFactory5 {
    public static final NtComponent238Builder INSTANCE = new NtComponent238Builder();

    private NtComponent238Builder() {
    }
}
