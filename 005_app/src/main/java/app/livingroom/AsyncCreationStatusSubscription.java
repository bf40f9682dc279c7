/*
 * Configures a GraphQL subscription request for async creation status by handing the base class a
 * fixed model class, numeric ids, two names and the key "input"; it holds no logic of its own.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AsyncCreationStatusSubscription extends GraphQLSubscriptionRequest {
    public AsyncCreationStatusSubscription() {
        super(GSTModelShape1S0000000.class, -1619581597, 2675385699L, false, true, 0,
                "AdInterfacesAsyncCreationSubscription", "lwi_async_creation_status_subscribe", "input",
                false, 2675385699L);
    }
}
