/*
 * Configures one mutation by passing GSTModelShape1S0000000.class, numeric constants and an
 * "input" argument name to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CheckpointCancelMutation extends GraphQLMutationBase {
    public CheckpointCancelMutation() {
        super(GSTModelShape1S0000000.class, -720253009, 2044332565L, false, 96, "CheckpointCancelMutation", "checkpoint_cancel", "input", 2044332565L);
    }
}
