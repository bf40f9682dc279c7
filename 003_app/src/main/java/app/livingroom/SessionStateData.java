package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;

/**
 * The values a game session starts from: where it was opened and the context it is played in.
 */
public final class SessionStateData {
    public String sourceId;
    public String contextId;
    public GraphQLInstantGameContextType contextType = GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /** The context type the session is played in; null leaves it unset. */
    public final void setContext(GraphQLInstantGameContextType type) {
        this.contextType = type == null ? GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : type;
    }
}
