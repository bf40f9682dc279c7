package app.livingroom;

/** Makes the NtComponent245 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent245Builder extends ComponentFactory5 {
    public static final NtComponent245Builder INSTANCE = new NtComponent245Builder();

    private NtComponent245Builder() {
    }
}
