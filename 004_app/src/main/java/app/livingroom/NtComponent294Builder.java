package app.livingroom;

/** Makes the NtComponent294 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent294Builder extends ComponentFactory5 {
    public static final NtComponent294Builder INSTANCE = new NtComponent294Builder();

    private NtComponent294Builder() {
    }
}
