package app.livingroom;

/** Makes the NtComponent301 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent301Builder extends ComponentFactory5 {
    public static final NtComponent301Builder INSTANCE = new NtComponent301Builder();

    private NtComponent301Builder() {
    }
}
