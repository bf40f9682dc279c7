package app.livingroom;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;

/**
 * A GraphQL API method: its params are written by the param helper, its tree responses read with
 * the serializer and mapper. The parsed tree is the result unless a method turns it into a model.
 */
public abstract class BaseGraphQLMethod {
    public final GraphQlParamHelper paramHelper;
    public final TreeJsonSerializer serializer;
    public final JsonMapper mapper;

    public BaseGraphQLMethod(GraphQlParamHelper paramHelper, TreeJsonSerializer serializer, JsonMapper mapper) {
        this.paramHelper = paramHelper;
        this.serializer = serializer;
        this.mapper = mapper;
    }

    /** The query the method sends for params, or null for a method whose caller builds the query. */
    public GraphQlQueryString createQuery(Object params) {
        return null;
    }

    public Object parseResponse(Object request, Object response) {
        return response;
    }
}
