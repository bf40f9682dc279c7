package app.livingroom;

/** Singleton section factory that creates a {@link PollSection}. */
public final class PollSectionFactory extends SectionFactory2 {
    /**
     * Shared instance; the private constructor prevents any other from being created.
     */
    public static final PollSectionFactory INSTANCE = new PollSectionFactory();

    private PollSectionFactory() {
    }
}
