package app.livingroom;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a just-saved story as saved to the consistency store, so every screen holding the story
 * shows it saved without fetching it again.
 */
public final class ResolveConsistencyTask implements Runnable {
    public final String cacheId;
    public final GraphQLConsistency consistency;
    public final String storyId;

    public ResolveConsistencyTask(String cacheId, GraphQLConsistency consistency, String storyId) {
        this.cacheId = cacheId;
        this.consistency = consistency;
        this.storyId = storyId;
    }

    @Override
    public void run() {
        Map<Integer, Object> fields = new HashMap<>();
        fields.put("id".hashCode(), this.storyId);
        fields.put("cache_id".hashCode(), this.cacheId);
        fields.put("viewer_saved_state".hashCode(), GraphQLSavedState.SAVED.name());
        this.consistency.publish(new TreeJNI("Story", fields));
    }
}
