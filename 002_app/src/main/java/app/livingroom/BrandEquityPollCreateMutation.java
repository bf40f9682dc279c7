/*
 * Stateless mutation declaration whose constructor gives GraphQLMutationBase the
 * GSTModelShape1S0000000 class, fixed ids, "brand_equity_poll_user_response_create" and "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BrandEquityPollCreateMutation extends GraphQLMutationBase {
    public BrandEquityPollCreateMutation() {
        super(GSTModelShape1S0000000.class, -1050280984, 229292708L, false, 96, "BrandEquityPollCreateMutation", "brand_equity_poll_user_response_create", "input", 229292708L);
    }
}
