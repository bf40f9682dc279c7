package app.livingroom;

/** Makes the NtComponent174 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent174Builder extends ComponentFactory5 {
    public static final NtComponent174Builder INSTANCE = new NtComponent174Builder();

    private NtComponent174Builder() {
    }
}
