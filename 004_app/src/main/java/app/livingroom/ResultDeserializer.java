package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/**
 * Turns a server result into the list of models it carries; null when the result can't be read.
 */
public interface ResultDeserializer {
    ImmutableList deserialize(GraphQLResult result, boolean keepResult);
}
