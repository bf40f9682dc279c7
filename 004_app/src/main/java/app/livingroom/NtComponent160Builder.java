package app.livingroom;

/** Makes the NtComponent160 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent160Builder extends ComponentFactory5 {
    public static final NtComponent160Builder INSTANCE = new NtComponent160Builder();

    private NtComponent160Builder() {
    }
}
