/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and an "input" argument name.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtmAdMarkThreadAsReadMutation extends GraphQLMutationBase {
    public CtmAdMarkThreadAsReadMutation() {
        super(GSTModelShape1S0000000.class, 305850285, 305850285L, false, 96, "CtmAdMarkThreadAsRead", "ctm_ad_mark_thread_as_read", "input", 305850285L);
    }
}
