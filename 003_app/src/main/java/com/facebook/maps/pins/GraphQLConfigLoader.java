package com.facebook.maps.pins;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.graphservice.GraphQLServiceJNI;

/**
 * Loads a map's pin configuration through the GraphQL service, on the executors its factory gives.
 */
public final class GraphQLConfigLoader {
    public final GraphQLServiceJNI graphQLService;
    public final AndroidAsyncExecutorFactory executorFactory;

    public GraphQLConfigLoader(GraphQLServiceJNI graphQLService, AndroidAsyncExecutorFactory executorFactory) {
        this.graphQLService = graphQLService;
        this.executorFactory = executorFactory;
    }
}
