package app.livingroom;

/** Makes the NtComponent249 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent249Builder extends ComponentFactory5 {
    public static final NtComponent249Builder INSTANCE = new NtComponent249Builder();

    private NtComponent249Builder() {
    }
}
