package app.livingroom;

/** Makes the NtComponent250 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent250Builder extends ComponentFactory5 {
    public static final NtComponent250Builder INSTANCE = new NtComponent250Builder();

    private NtComponent250Builder() {
    }
}
