package app.livingroom;

/** Marks the feed units that stand for a story and keep the cache key of their edge. */
public interface StoryUnit {
    /** The unit's client-side extras, made on first use and carried over to its copies. */
    ModelExtras getExtras();

    /** Whether the unit keeps its client-side extras, into which its layout is mapped. */
    static boolean isLayoutMapped(Object unit) {
        return unit instanceof StoryUnit && ((StoryUnit) unit).getExtras() != null;
    }
}
