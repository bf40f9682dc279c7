package app.livingroom;

/** Makes the NtComponent314 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent314Builder extends ComponentFactory5 {
    public static final NtComponent314Builder INSTANCE = new NtComponent314Builder();

    private NtComponent314Builder() {
    }
}
