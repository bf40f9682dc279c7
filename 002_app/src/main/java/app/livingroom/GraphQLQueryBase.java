package app.livingroom;

/**
 * A generated GraphQL query, mutation or subscription: its model class, id and name, the root
 * field it calls and the name of its input parameter, with the parameters set on it.
 */
public class GraphQLQueryBase extends EventLogExtras {
    public final String inputKey;

    public GraphQLQueryBase(Class modelClass, int queryId, long persistId, boolean returnsList, int flags, String queryName, String rootField, String inputKey, long documentId) {
        super(modelClass, queryId, persistId, returnsList, false, flags, queryName, rootField, documentId);
        this.inputKey = inputKey;
    }

    // Whether the query takes the named parameter that the sender fills in itself, such as
    // nt_context or scale. Generated queries answer under one of these names; the rest say no.

    public boolean isSkippableField(String name) {
        return false;
    }

    public boolean isKnownParam(String name) {
        return false;
    }

    public boolean matchesKey(String name) {
        return false;
    }

    public boolean matchesOperationName(String name) {
        return false;
    }

    public boolean isValidKey(String name) {
        return false;
    }

    public boolean isKnownField(String name) {
        return false;
    }

    public boolean matchesName(String name) {
        return false;
    }

    public boolean acceptsField(String name) {
        return false;
    }

    public boolean isSkippedField(String name) {
        return false;
    }

    public boolean matchesOperation(String name) {
        return false;
    }
}
