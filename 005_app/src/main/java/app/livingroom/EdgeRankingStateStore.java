package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.HashMap;
import java.util.Map;

/**
 * The ranking state of each story the client ranker has seen, by the story's edge key.
 */
public final class EdgeRankingStateStore {
    private final Map<String, EdgeRankingState> states = new HashMap<>();

    /** The edge's state, made on first use and brought up to the edge's current features. */
    public final synchronized EdgeRankingState getState(ClientFeedUnitEdge edge) {
        String key = ((GraphQLFeedUnitEdge) edge).getEdgeKey();
        EdgeRankingState state = this.states.get(key);
        if (state == null) {
            state = new EdgeRankingState();
            this.states.put(key, state);
        }
        state.update(edge);
        return state;
    }
}
