package app.livingroom;

/** Holds the renderer for the media mention being linked (binding 9618). */
public final class EntityRendererFactory {
    public EntityRenderer renderer = new EntityRenderer();

    /** Readies the renderer for the media node and its item type before a span is made. */
    public static void prepare(EntityRendererFactory factory, Object mediaNode, Integer itemType) {
        if (factory.renderer == null) {
            factory.renderer = new EntityRenderer();
        }
    }
}
