package app.livingroom;

/**
 * A generated GraphQL mutation; its input goes in under inputKey.
 */
public class GraphQLMutationBase extends GraphQLQueryBase {
    public GraphQLMutationBase(Class modelClass, int queryId, long persistId, boolean returnsList, int flags, String queryName, String rootField, String inputKey, long documentId) {
        super(modelClass, queryId, persistId, returnsList, flags, queryName, rootField, inputKey, documentId);
    }

    /** The second flag of these generated mutations changes nothing for this client. */
    public GraphQLMutationBase(Class modelClass, int queryId, long persistId, boolean returnsList, boolean secondFlag, int flags, String queryName, String rootField, String inputKey, long documentId) {
        this(modelClass, queryId, persistId, returnsList, flags, queryName, rootField, inputKey, documentId);
    }
}
