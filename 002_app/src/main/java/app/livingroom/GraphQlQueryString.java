/*
 * Holds a generated query string by its index and gives access to its variables: read-only views
 * of the named and slot-keyed parameter maps, and put methods that pass a value and its slot
 * number to the inherited argument setters and return what those setters return.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;

import java.util.Collections;
import java.util.Map;

/**
 * A generated GraphQL query string, known by its index among the app's queries, with the
 * variable setters its callers use.
 */
public class GraphQlQueryString extends GQSQStringShape {
    public GraphQlQueryString(int queryIndex) {
        super(queryIndex);
    }

    /**
     * Read-only view: later puts show through it, but any write through it throws
     * UnsupportedOperationException.
     */
    public Map<String, Object> getParams() {
        return Collections.unmodifiableMap(parameters);
    }

    public Map<Integer, Object> getSlotParams() {
        return Collections.unmodifiableMap(positionalParameters);
    }

    public GraphQLQuery2 putStringVariable(String value, int slot) {
        return putStringArgument(value, slot);
    }

    public GraphQLQuery2 putBooleanFlag(boolean value, int slot) {
        return putBooleanArgument(value, slot);
    }

    public GraphQLQuery2 putDoubleVariable(double value, int slot) {
        return putDoubleArgument(value, slot);
    }

    public GraphQLQuery2 A0H(String value, int slot) {
        return putStringArgument(value, slot);
    }
}
