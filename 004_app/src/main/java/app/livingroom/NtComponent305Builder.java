package app.livingroom;

/** Makes the NtComponent305 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent305Builder extends ComponentFactory5 {
    public static final NtComponent305Builder INSTANCE = new NtComponent305Builder();

    private NtComponent305Builder() {
    }
}
