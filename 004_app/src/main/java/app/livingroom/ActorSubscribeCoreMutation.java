/*
 * Describes the actor_subscribe mutation to GraphQLMutationBase: result model class, numeric ids,
 * operation name and the variable name "input" that ActorSubscribeHandler fills; isSkippableField
 * flags fields by four hash values.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ActorSubscribeCoreMutation extends GraphQLMutationBase {
    public ActorSubscribeCoreMutation() {
        super(GSTModelShape1S0000000.class, -1709140206, 3333848748L, false, 96, "ActorSubscribeCoreMutation", "actor_subscribe", "input", 3333848748L);
    }

    @Override
    public final boolean isSkippableField(String fieldName) {
        // Only fieldName.hashCode() is compared, so a null fieldName throws NullPointerException.
        switch (fieldName.hashCode()) {
            case -338181066:
            case 109250890:
            case 1735518709:
            case 1819236250:
                return true;
            default:
                return false;
        }
    }
}
