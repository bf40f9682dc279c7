/*
 * Sends a GraphQL mutation carrying the current game id and the stored purchase token, and returns
 * the client's execution result.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.Callable;

public final class PurchaseTokenCallable implements Callable {
    public final GameQueryHolder holder;
    public final String purchaseToken;

    public PurchaseTokenCallable(GameQueryHolder holder, String purchaseToken) {
        this.holder = holder;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final Object call() {
        PurchaseRequestInput purchaseInput = new PurchaseRequestInput();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(289);
        // The game id is read from session state when call runs, so gameInfo must be set by then.
        input.setStringField(((GameSessionState) ServiceLocator.getService(1, 40969, this.holder.provider)).gameInfo.gameId, 100);
        input.setNamedStringField("purchase_token", this.purchaseToken);
        ((GraphQLQuery2) purchaseInput).putArgument("input", input);
        GraphQLRequest2 request = GraphQLRequest.forMutation(purchaseInput);
        // The GraphQL client is looked up through the same holder snapshot as the session state.
        return ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.holder.provider)).execute(request);
    }
}
