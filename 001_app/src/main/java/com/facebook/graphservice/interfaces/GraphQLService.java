package com.facebook.graphservice.interfaces;

import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;

import java.util.concurrent.Executor;

/** The GraphQL service that runs queries and operations against the server. */
public interface GraphQLService {

    /** Told once an operation, such as a page fetch, has finished or failed. */
    interface OperationCallbacks {
        void onError(TigonErrorException error);

        void onSuccess();
    }

    /** Told the result of a query that handleQuery runs. */
    interface DataCallbacks {
        void onUpdate(Object result);

        void onError(TigonErrorException error);
    }

    /**
     * Runs the query and tells the callbacks on the executor. No GraphQL server is reached from
     * here, so every query ends in onError.
     */
    default void handleQuery(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbacks.onError(new TigonErrorException(new TigonError(1, "GraphQLService", 0, "no GraphQL server")));
            }
        });
    }
}
