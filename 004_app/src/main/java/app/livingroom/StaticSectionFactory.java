package app.livingroom;

/** Singleton section factory that takes the default branch of {@link SectionFactory2}. */
public final class StaticSectionFactory extends SectionFactory2 {
    /**
     * Shared instance; the private constructor prevents any other from being created.
     */
    public static final StaticSectionFactory INSTANCE = new StaticSectionFactory();

    private StaticSectionFactory() {
    }
}
