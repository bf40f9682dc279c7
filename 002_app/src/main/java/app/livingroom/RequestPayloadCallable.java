/*
 * Sends a GraphQL mutation combining the parent's user id, the current game id and a
 * caller-supplied payload string. It returns the client's execution result.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.Callable;

public final class RequestPayloadCallable implements Callable {
    public final GameShareParent parent;
    public final String requestPayload;

    public RequestPayloadCallable(GameShareParent parent, String requestPayload) {
        this.parent = parent;
        this.requestPayload = requestPayload;
    }

    @Override
    public final Object call() {
        GameShareParent shareParent = this.parent;
        // The game id and user id are read when call runs, from the parent's snapshot and user
        // identity.
        String gameId = ((GameSessionState) ServiceLocator.getService(2, 40969, shareParent.provider)).gameInfo.gameId;
        String userId = shareParent.userIdentity.id;
        GQLCallInputCInputShape1S0000000 payload = new GQLCallInputCInputShape1S0000000(293);
        payload.setStringField(userId, 3);
        payload.setStringField(gameId, 100);
        // The payload string is passed exactly as given, under the request_payload name.
        payload.setNamedStringField("request_payload", this.requestPayload);
        PayloadRequestInput args = new PayloadRequestInput();
        ((GraphQLQuery2) args).putArgument("input", payload);
        GraphQLRequest2 request = GraphQLRequest.forMutation(args);
        // The client comes from this.parent's snapshot, the same object used as shareParent above.
        return ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.parent.provider)).execute(request);
    }
}
