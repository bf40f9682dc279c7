package app.livingroom;

/** Metadata flags of a marker: which data providers it collects. */
public final class MarkerFlags {
    public static final long ON_TAGS = 1L;
    public static final long NEED_GC_DATA = 1L << 1;
    public static final long NEED_SUBSCRIPTIONS = 1L << 2;

    private MarkerFlags() {
    }
}
