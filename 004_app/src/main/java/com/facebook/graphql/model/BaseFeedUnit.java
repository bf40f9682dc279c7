package com.facebook.graphql.model;

/**
 * A feed unit made on the client, with no GraphQL tree behind it: it is known by its class and
 * keeps the time it was fetched itself.
 */
public abstract class BaseFeedUnit implements FeedUnit {
    private long fetchTimeMs;

    @Override
    public String getTypeName() {
        return getClass().getSimpleName();
    }

    @Override
    public long getFetchTimeMsAlias() {
        return this.fetchTimeMs;
    }

    @Override
    public void setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
    }
}
