package app.livingroom;

/** Makes the NtComponent56 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent56Builder extends ComponentFactory5 {
    public static final NtComponent56Builder INSTANCE = new NtComponent56Builder();

    private NtComponent56Builder() {
    }
}
