/*
 * Stateless mutation declaration that passes "digital_content_wallet_spend", "input" and fixed ids
 * to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DcpWalletSpendMutation extends GraphQLMutationBase {
    public DcpWalletSpendMutation() {
        super(GSTModelShape1S0000000.class, -1842448298, 652845791L, false, 96, "DcpWalletSpendMutation", "digital_content_wallet_spend", "input", 652845791L);
    }
}
