package app.livingroom;

/** Makes the NtComponent276 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent276Builder extends ComponentFactory5 {
    public static final NtComponent276Builder INSTANCE = new NtComponent276Builder();

    private NtComponent276Builder() {
    }
}
