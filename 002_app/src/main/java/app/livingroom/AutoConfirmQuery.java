package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation that confirms a suggested contact point without a code when the server can vouch for
 * it. Its single argument is named "input".
 */
public final class AutoConfirmQuery extends GraphQLMutationBase {
    public AutoConfirmQuery() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "ContactpointAutoConfirmMutation", "contactpoint_auto_confirm", "input", 0L);
    }
}
