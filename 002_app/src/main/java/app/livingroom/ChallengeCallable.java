/*
 * Builds a GraphQL mutation for the current game, using the repository's game id and logged-in
 * user. It runs the mutation and returns the service's result as the Callable's value.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.Callable;

public final class ChallengeCallable implements Callable {
    public final ChallengeRepository repository;

    public ChallengeCallable(ChallengeRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        GQLCallInputCInputShape1S0000000 payload = new GQLCallInputCInputShape1S0000000(279);
        // getGameId throws IllegalStateException when no game or id is known, so call fails before
        // any request is built.
        payload.setStringField(ChallengeRepository.getGameId(this.repository), 14);
        ChallengeRequestInput settings = new ChallengeRequestInput();
        ((GraphQLQuery2) settings).putArgument("input", payload);
        GraphQLRequest2 request = GraphQLRequest.forMutation(settings);
        RequestContextBuilder requestContextBuilder = new RequestContextBuilder();
        // The request carries a viewer context built for the repository's logged-in user id.
        requestContextBuilder.userId = this.repository.loggedInUser.id;
        request.viewerContext = requestContextBuilder.build();
        return this.repository.graphQlService.execute(request);
    }
}
