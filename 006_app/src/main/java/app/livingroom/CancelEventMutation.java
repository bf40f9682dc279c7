/*
 * Describes the event_cancel GraphQL mutation to GraphQLMutationBase: its result model class,
 * fixed identifiers, and the name "input" for the parameter that carries its variables.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CancelEventMutation extends GraphQLMutationBase {
    public CancelEventMutation() {
        super(
                GSTModelShape1S0000000.class,
                -197202761,
                4097764535L,
                false,
                96,
                "CancelEventMutation",
                "event_cancel",
                "input",
                4097764535L);
    }
}
