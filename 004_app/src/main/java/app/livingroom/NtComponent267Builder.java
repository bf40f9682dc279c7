package app.livingroom;

/** Makes the NtComponent267 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent267Builder extends ComponentFactory5 {
    public static final NtComponent267Builder INSTANCE = new NtComponent267Builder();

    private NtComponent267Builder() {
    }
}
