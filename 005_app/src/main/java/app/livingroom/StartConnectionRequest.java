package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.concurrent.Callable;

/**
 * Asks the server to connect the page's Instagram account, acting as the actor, with where the
 * viewer came from. StartConnectionCallback handles the result.
 */
public final class StartConnectionRequest implements Callable {
    // An index of this mutation's own, for no file gives its index among the app's queries.
    public static final int QUERY_INDEX = "StartInstagramConnectionMutation".hashCode();

    public final OAuthFetcher fetcher;
    public final String pageId;
    public final String actorId;
    public final String referrer;
    public final String referrerSurface;

    public StartConnectionRequest(final OAuthFetcher fetcher, final String pageId, final String actorId, final String referrer, final String referrerSurface) {
        this.fetcher = fetcher;
        this.pageId = pageId;
        this.actorId = actorId;
        this.referrer = referrer;
        this.referrerSurface = referrerSurface;
    }

    @Override
    public final Object call() {
        final GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", this.pageId);
        input.put("actor_id", this.actorId);
        input.put("referrer", this.referrer);
        input.put("referrer_surface", this.referrerSurface);
        final GraphQlQueryString mutation = new GraphQlQueryString(QUERY_INDEX);
        mutation.setParam("input", input);
        return this.fetcher.graphQlService.mutate(new MutationRequest(mutation));
    }
}
