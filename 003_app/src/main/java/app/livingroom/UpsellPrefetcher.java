package app.livingroom;

/** Fetches the first page of friend suggestions before the friend selector opens, so it opens filled. */
public final class UpsellPrefetcher {
    /** Where the fetched pages stand: the cursor of the next page, null before the first. */
    public static final class State {
        public String cursor;
        public boolean loading;
    }

    public final State state = new State();
    public final InjectorLike injector;

    public UpsellPrefetcher(InjectorLike injector) {
        this.injector = injector;
    }

    public void prefetch(String query, String afterCursor) {
        if (state.loading) {
            return;
        }
        state.loading = true;
        com.facebook.graphql.calls.GraphQlCallInput input = new com.facebook.graphql.calls.GraphQlCallInput();
        input.put("query", query);
        input.put("after_cursor", afterCursor);
        com.google.common.util.concurrent.Futures.addCallback(GraphServiceClient.getInstance(injector).query(GraphQLRequest.createQuery(input)),
                new com.google.common.util.concurrent.FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        state.loading = false;
                        state.cursor = result instanceof String ? (String) result : state.cursor;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        state.loading = false;
                    }
                }, MainThreadExecutor.getInstance());
    }
}
