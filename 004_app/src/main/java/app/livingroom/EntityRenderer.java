package app.livingroom;

/** Makes the span of a media mention in a story's text. */
public class EntityRenderer {
    public EntitySpan createSpan(Object mediaNode, Integer itemType, boolean underline) {
        return new EntitySpan(mediaNode, itemType, underline);
    }
}
