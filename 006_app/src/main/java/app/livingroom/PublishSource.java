package app.livingroom;

/**
 * Where a published post was started from.
 */
public enum PublishSource implements LogTrigger {
    ADD_VIA_COMPOSER;

    @Override
    public final String getName() {
        return name().toLowerCase(java.util.Locale.US);
    }
}
