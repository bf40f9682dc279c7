package app.livingroom;

/** Makes the NtComponent271 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent271Builder extends ComponentFactory5 {
    public static final NtComponent271Builder INSTANCE = new NtComponent271Builder();

    private NtComponent271Builder() {
    }
}
