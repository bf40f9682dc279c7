package app.livingroom;

/** Makes the NtComponent266 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent266Builder extends ComponentFactory5 {
    public static final NtComponent266Builder INSTANCE = new NtComponent266Builder();

    private NtComponent266Builder() {
    }
}
