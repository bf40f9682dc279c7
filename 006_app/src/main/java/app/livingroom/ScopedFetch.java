package app.livingroom;

import com.google.common.base.Function;

/**
 * A fetch whose responses are those of the source passed through policy, on the delivering
 * thread. Pausing or destroying it pauses or destroys the source.
 */
public final class ScopedFetch extends ConfigFetchTask {
    public final ConfigFetchTask source;
    public final Function policy;

    public ScopedFetch(ConfigFetchTask source, Function policy) {
        super(source.name);
        this.source = source;
        this.policy = policy;
        source.registerCallback(new FetchCallback4() {
            @Override
            public void onResult(Object response) {
                deliver(ScopedFetch.this.policy.apply(response));
            }
        });
    }

    @Override
    public void pauseFetch() {
        this.source.pauseFetch();
    }

    @Override
    public void destroy() {
        super.destroy();
        this.source.destroy();
    }
}
