package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;

/**
 * The context of the running game session, fixed when the session starts. A fresh session without
 * a context reports UNSET_OR_UNRECOGNIZED_ENUM_VALUE and a null contextId.
 */
public final class SessionStateHolder {
    public final String sourceId;
    public final String contextId;
    private final GraphQLInstantGameContextType contextType;

    public SessionStateHolder(SessionStateData data) {
        this.sourceId = data.sourceId;
        this.contextId = data.contextId;
        this.contextType = data.contextType == null
                ? GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                : data.contextType;
    }

    public GraphQLInstantGameContextType getContextType() {
        return this.contextType;
    }
}
