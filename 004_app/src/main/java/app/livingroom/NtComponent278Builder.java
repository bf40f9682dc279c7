package app.livingroom;

/** Makes the NtComponent278 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent278Builder extends ComponentFactory5 {
    public static final NtComponent278Builder INSTANCE = new NtComponent278Builder();

    private NtComponent278Builder() {
    }
}
