package app.livingroom;

/** Makes the NtComponent167 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent167Builder extends ComponentFactory5 {
    public static final NtComponent167Builder INSTANCE = new NtComponent167Builder();

    private NtComponent167Builder() {
    }
}
