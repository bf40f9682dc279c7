/*
 * Mutation declaration with no fields; its constructor passes GraphQLMutationBase the model class,
 * fixed ids, "presma_ig_oauth_connect" and "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ConnectInstagramAccountUsingOAuthMutation extends GraphQLMutationBase {
    public ConnectInstagramAccountUsingOAuthMutation() {
        super(GSTModelShape1S0000000.class, 674400307, 674400307L, false, 96, "ConnectInstagramAccountUsingOAuth", "presma_ig_oauth_connect", "input", 674400307L);
    }
}
