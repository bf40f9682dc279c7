/*
 * Builds a cached GraphQL fetch for a cover-artwork selection. create wraps the context and
 * selection props in a FetchContext2, and buildRequest turns that context and a fetch policy into
 * a ConfigFetchTask.
 */
package com.facebook.timeline.coverstockpatterns.artwork.surface;

import app.livingroom.CachePolicy4;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.CoverArtworkSelectionProps;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;

import android.content.Context;

import com.facebook.graphql.query.GraphQLQueryString;

public final class CoverArtworkDataFetch extends FetchQueryBase {
    private FetchContext2 fetchContext;

    /**
     * Instances come only from create, which always sets fetchContext, so buildRequest never reads
     * it unset.
     */
    private CoverArtworkDataFetch() {
    }

    public static CoverArtworkDataFetch create(Context context, CoverArtworkSelectionProps fetchArgs) {
        FetchContext2 fetchContext2 = new FetchContext2(context, fetchArgs);
        CoverArtworkDataFetch coverArtworkDataFetch = new CoverArtworkDataFetch();
        coverArtworkDataFetch.fetchContext = fetchContext2;
        return coverArtworkDataFetch;
    }

    public final ConfigFetchTask buildRequest() {
        FetchContext2 fetchContext2 = this.fetchContext;
        // Cache-and-network policy with a max age of 28800 seconds, which is 8 hours.
        return ConfigFetchExecutor.execute(fetchContext2, FetchRequestFactory.build(fetchContext2, FetchPolicyBuilder.create(new GraphQLQueryString(11)).setCachePolicy(CachePolicy4.CACHE_AND_NETWORK).setMaxAgeSeconds(28800)));
    }
}
