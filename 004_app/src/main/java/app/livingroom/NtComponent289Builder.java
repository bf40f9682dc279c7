package app.livingroom;

/** Makes the NtComponent289 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent289Builder extends ComponentFactory5 {
    public static final NtComponent289Builder INSTANCE = new NtComponent289Builder();

    private NtComponent289Builder() {
    }
}
