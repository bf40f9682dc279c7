/*
 * Defines a GraphQL subscription request whose constructor passes fixed settings to the base
 * class, including the query name, the message_thread_subscribe topic and the data root field.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FreddieMessageSubscription
        extends GraphQLSubscriptionRequest {

    public FreddieMessageSubscription() {
        super(GSTModelShape1S0000000.class,
                -248563944,
                4046403352L,
                false,
                true,
                (int) 0,
                "FreddieMessageSubscription",
                "message_thread_subscribe",
                "data",
                false,
                4046403352L);
    }
}
