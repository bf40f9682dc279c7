package app.livingroom;

/**
 * A network fetch with stages run on each of its responses, in order, before the response is
 * handed on. Pausing or destroying it pauses or destroys the network fetch.
 */
public final class CompositeFetch extends ConfigFetchTask {
    public final ConfigFetchTask networkFetch;
    public final FetchStage[] stages;

    public CompositeFetch(ConfigFetchTask networkFetch, FetchStage[] stages) {
        super(networkFetch.name);
        this.networkFetch = networkFetch;
        this.stages = stages;
        networkFetch.registerCallback(new FetchCallback4() {
            @Override
            public void onResult(Object response) {
                for (FetchStage stage : CompositeFetch.this.stages) {
                    stage.onResponse(response);
                }
                deliver(response);
            }
        });
    }

    @Override
    public void pauseFetch() {
        this.networkFetch.pauseFetch();
    }

    @Override
    public void destroy() {
        super.destroy();
        this.networkFetch.destroy();
    }
}
