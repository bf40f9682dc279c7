package app.livingroom;

/**
 * The comment composer's tooltip: the one that shows, and who hears it go. Id 16564 is read as
 * this manager and, elsewhere, as the story update service and seen-state store it extends.
 */
public class TooltipManager extends StoryUpdateService {
    public NuxTooltip tooltip;
    public Object listener;
    /** The stories whose impressions are followed, by id, and whether each was seen yet. */
    public final java.util.Map<String, Boolean> impressions = new java.util.HashMap<>();

    public final void track(com.facebook.graphql.model.GraphQLStory story, boolean pending) {
        String id = story.AsJ();
        if (id != null && !impressions.containsKey(id)) {
            impressions.put(id, !pending);
        }
    }
}
