package app.livingroom;

import com.facebook.graphql.query.GraphQlQueryParamSet;

import java.util.Map;

/**
 * A generated GraphQL query: the model class its result is read into, its ids, name and root
 * field, and its arguments, set by name here and by position in the generated subclasses.
 * GraphQLQueryBase adds the input name of mutations and subscriptions.
 */
public class EventLogExtras extends GraphQLRequestBase {
    public final Class modelClass;
    public final long persistId;
    public final boolean returnsList;
    public final int flags;
    public final String rootField;
    public final long documentId;
    public GraphQlQueryParamSet params = new GraphQlQueryParamSet();

    /** The second flag of these generated queries changes nothing for this client. */
    public EventLogExtras(Class modelClass, int queryId, long persistId, boolean returnsList, boolean secondFlag, int flags, String queryName, String rootField, long documentId) {
        super(modelClass, queryId, queryName);
        this.modelClass = modelClass;
        this.persistId = persistId;
        this.returnsList = returnsList;
        this.flags = flags;
        this.rootField = rootField;
        this.documentId = documentId;
    }

    /** Takes the arguments of a prepared parameter set; later named values add to them. */
    public final void setParams(GraphQlQueryParamSet params) {
        this.params = params;
        for (Map.Entry<String, Object> entry : params.callInput.data.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * True when the query takes that argument from the client itself (such as the screen scale)
     * rather than from its caller; the generated queries name theirs.
     */
    public boolean hasArgument(String name) {
        return false;
    }

    public final GraphQLQuery2 putNumber(String name, Number value) {
        return put(name, value);
    }

    public final GraphQLQuery2 putLong(String name, long value) {
        return put(name, value);
    }

    public final GraphQLQuery2 putCallInput(String name, Object input) {
        return put(name, input);
    }

    public final GraphQLQuery2 A05(String name, boolean value) {
        return putBoolean(name, value);
    }

    /** An enum argument goes out under its constant's name. */
    public final GraphQLQuery2 A06(String name, Enum<?> value) {
        return put(name, value == null ? null : value.name());
    }

    public final GraphQLQuery2 A07(String name, Number value) {
        return putNumber(name, value);
    }

    public final GraphQLQuery2 A09(String name, String value) {
        return putString(name, value);
    }

    public GraphQLQuery2 addInput(String name, Object input) {
        return putCallInput(name, input);
    }

    public GraphQLQuery2 addString(String name, String value) {
        return putString(name, value);
    }
}
