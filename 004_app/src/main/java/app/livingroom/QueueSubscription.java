/*
 * Immutable record of one registered subscription: the model it came from, the id it is stored
 * under, and the component context that receives count updates.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

public final class QueueSubscription {

    public final GSTModelShape1S0000000 model;
    public final String subscriptionId;
    public final ComponentContext componentContext;

    public QueueSubscription(
            final GSTModelShape1S0000000 model,
            final String subscriptionId,
            final ComponentContext componentContext) {

        this.model = model;
        this.subscriptionId = subscriptionId;
        this.componentContext = componentContext;
    }
}
