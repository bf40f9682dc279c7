package app.livingroom;

/** Makes the NtComponent338 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent338Builder extends ComponentFactory5 {
    public static final NtComponent338Builder INSTANCE = new NtComponent338Builder();

    private NtComponent338Builder() {
    }
}
