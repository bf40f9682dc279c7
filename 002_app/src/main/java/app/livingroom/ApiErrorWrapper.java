package app.livingroom;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphservice.interfaces.Summary;

/**
 * A GraphQL request failed with an error from the server: the error, and the service's summary of
 * the response that carried it.
 */
public class ApiErrorWrapper extends RuntimeException {
    public final GraphQLError error;
    public final Summary summary;

    public ApiErrorWrapper(GraphQLError error, Summary summary) {
        super(error.getErrorMessage());
        this.error = error;
        this.summary = summary;
    }
}
