package app.livingroom;

/** Makes the NtComponent333 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent333Builder extends ComponentFactory5 {
    public static final NtComponent333Builder INSTANCE = new NtComponent333Builder();

    private NtComponent333Builder() {
    }
}
