package app.livingroom;

/** Makes the NtComponent296 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent296Builder extends ComponentFactory5 {
    public static final NtComponent296Builder INSTANCE = new NtComponent296Builder();

    private NtComponent296Builder() {
    }
}
