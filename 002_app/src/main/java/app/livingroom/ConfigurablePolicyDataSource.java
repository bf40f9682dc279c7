package app.livingroom;

import java.util.Map;

/** Refills a configurable policy's cache: its configured requests, with the answers kept on it. */
public final class ConfigurablePolicyDataSource implements ProfilePicDataSource {
    public final ConfigurableCachePolicy policy;

    public ConfigurablePolicyDataSource(ConfigurableCachePolicy policy) {
        this.policy = policy;
    }

    @Override
    public final Iterable getRequests() {
        return this.policy.requests;
    }

    @Override
    public final void onResults(Map results) {
        synchronized (this.policy.results) {
            this.policy.results.putAll(results);
        }
    }
}
