package app.livingroom;

/** Makes the NtComponent348 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent348Builder extends ComponentFactory5 {
    public static final NtComponent348Builder INSTANCE = new NtComponent348Builder();

    private NtComponent348Builder() {
    }
}
