package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Hears whether a native template could be fetched.
 */
public interface TemplateCallback {
    void onTemplateLoaded(GraphQLResult result);

    void onFailure(Throwable error);
}
