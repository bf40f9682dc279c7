package app.livingroom;

/** Makes the NtComponent162 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent162Builder extends ComponentFactory5 {
    public static final NtComponent162Builder INSTANCE = new NtComponent162Builder();

    private NtComponent162Builder() {
    }
}
