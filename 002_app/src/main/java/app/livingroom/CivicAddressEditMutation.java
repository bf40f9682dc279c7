/*
 * Describes the address edit mutation through fixed ids and names handed to the base class;
 * callers set its "input" variable before sending it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CivicAddressEditMutation extends GraphQLMutationBase {
    public CivicAddressEditMutation() {
        super(GSTModelShape1S0000000.class, -1765770388, 1705559108L, false, 96,
                "CommentEditDistrictMutation", "civic_engagement_address_edit",
                "input", 1705559108L);
    }
}
