package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation that adds the typed contact point to the account and sends it a code. Its single
 * argument is named "input".
 */
public final class ContactpointInputQuery extends GraphQLMutationBase {
    public ContactpointInputQuery() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "ContactpointAddMutation", "contactpoint_add", "input", 0L);
    }
}
