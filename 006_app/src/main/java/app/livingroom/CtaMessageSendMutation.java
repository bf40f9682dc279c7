/*
 * Mutation definition whose "input" parameter sendCtaMessage fills with the tap report before it
 * is passed to MutationRequests.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

public final class CtaMessageSendMutation extends GraphQLMutationBase {
    public CtaMessageSendMutation() {
        super(GSTModel.class, -1789882371, 2505084925L, false, 96, "CtaMessageSendMutation2", "cta_ad_message_send2", "input", 2505084925L);
    }
}
