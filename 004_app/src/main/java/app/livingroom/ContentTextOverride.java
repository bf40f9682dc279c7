package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The text the viewer chose to see in place of a story's own (such as a translation), kept beside
 * the story while it lives.
 */
public final class ContentTextOverride {
    private static final Map<GraphQLStory, String> OVERRIDES = new WeakHashMap<>();

    public final ScopeSnapshot scope;

    public ContentTextOverride(InjectorLike injector) {
        this.scope = new ScopeSnapshot(0, injector);
    }

    /** null shows the story's own text again. */
    public void setReplacementText(GraphQLStory story, String text) {
        synchronized (OVERRIDES) {
            if (text == null) {
                OVERRIDES.remove(story);
            } else {
                OVERRIDES.put(story, text);
            }
        }
    }

    /** The text shown in place of the story's, or null to show its own. */
    public String getReplacementText(FeedProps props) {
        Object story = props == null ? null : props.value;
        if (!(story instanceof GraphQLStory)) {
            return null;
        }
        synchronized (OVERRIDES) {
            return OVERRIDES.get(story);
        }
    }
}
