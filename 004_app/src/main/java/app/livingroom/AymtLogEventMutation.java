/*
 * Defines the mutation for the aymt_log_event field, with variables under "input" and results
 * typed as GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AymtLogEventMutation extends GraphQLMutationBase {
    public AymtLogEventMutation() {
        super(GSTModelShape1S0000000.class, -1409668081, 2885299215L, false, 96, "AYMTLogEventMutation", "aymt_log_event", "input", 2885299215L);
    }
}
