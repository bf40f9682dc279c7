package com.facebook.graphservice.interfaces;

import com.facebook.tigon.TigonErrorException;

/** The GraphQL service that runs queries and operations against the server. */
public interface GraphQLService {

    /** Told once an operation, such as a page fetch, has finished or failed. */
    interface OperationCallbacks {
        void onError(TigonErrorException error);

        void onSuccess();
    }
}
