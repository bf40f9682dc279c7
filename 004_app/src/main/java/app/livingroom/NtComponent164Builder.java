package app.livingroom;

/** Makes the NtComponent164 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent164Builder extends ComponentFactory5 {
    public static final NtComponent164Builder INSTANCE = new NtComponent164Builder();

    private NtComponent164Builder() {
    }
}
