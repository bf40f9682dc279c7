package app.livingroom;

/** Makes the NtComponent251 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent251Builder extends ComponentFactory5 {
    public static final NtComponent251Builder INSTANCE = new NtComponent251Builder();

    private NtComponent251Builder() {
    }
}
