package app.livingroom;

/** Makes the NtComponent181 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent181Builder extends ComponentFactory5 {
    public static final NtComponent181Builder INSTANCE = new NtComponent181Builder();

    private NtComponent181Builder() {
    }
}
