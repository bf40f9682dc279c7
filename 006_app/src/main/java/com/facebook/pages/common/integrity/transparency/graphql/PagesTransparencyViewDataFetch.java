/*
 * Builds the GraphQL fetch for a page's transparency data. create pairs a FetchContext2 with the
 * route data and copies the route's page id. buildRequest then builds a query from that id and the
 * view-data inputs, runs it through ConfigFetchExecutor with the default cache policy, and wraps
 * the result so a TransparencyResultWrapper parses it. The constructor is private, so create is
 * the only entry point and fetchContext and pageId are set before buildRequest reads them.
 */
package com.facebook.pages.common.integrity.transparency.graphql;

import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.FetchContext2;
import app.livingroom.CachePolicy4;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchResultWrapper;
import app.livingroom.FetchRequestFactory;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TransparencyResultParser;
import app.livingroom.TransparencyResultProvider;
import app.livingroom.TransparencyResultWrapper;
import app.livingroom.TransparencyRouteData;
import app.livingroom.ViewDataInputs;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public class PagesTransparencyViewDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;
    private FetchContext2 fetchContext;
    public ScopeSnapshot injector;

    /**
     * create passes the application context here, so the ServiceLocator scope is built from it,
     * while FetchContext2 keeps the context the caller gave.
     */
    private PagesTransparencyViewDataFetch(Context applicationContext) {
        ServiceLocator serviceLocator = ServiceLocator.get(applicationContext);
        this.injector = new ScopeSnapshot(2, serviceLocator);
    }

    public static PagesTransparencyViewDataFetch create(Context context, TransparencyRouteData transparencyRouteData) {
        FetchContext2 fetchContext2 = new FetchContext2(context, transparencyRouteData);
        PagesTransparencyViewDataFetch pagesTransparencyViewDataFetch = new PagesTransparencyViewDataFetch(context.getApplicationContext());
        pagesTransparencyViewDataFetch.fetchContext = fetchContext2;
        pagesTransparencyViewDataFetch.pageId = transparencyRouteData.pageId;
        return pagesTransparencyViewDataFetch;
    }

    public final ConfigFetchTask buildRequest() {
        FetchContext2 fetchContext2 = this.fetchContext;
        String str = this.pageId;
        ScopeSnapshot scopeSnapshot = this.injector;
        // Both dependencies are looked up from the injector scope on every call rather than held
        // in fields.
        ViewDataInputs viewDataInputs = (ViewDataInputs) ServiceLocator.getInstance(1, 16410, scopeSnapshot);
        TransparencyResultProvider transparencyResultProvider = (TransparencyResultProvider) ServiceLocator.getInstance(0, 16646, scopeSnapshot);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(702);
        // The page id and the built view-data inputs are the query's two arguments.
        query.putStringArgument(str, 79);
        query.putInputArgument(viewDataInputs.inputData.build(), 8);
        // Each call builds a new TransparencyResultParser and pairs it with the looked-up
        // provider, so no parsing state is shared between requests.
        return new FetchResultWrapper(ConfigFetchExecutor.execute(fetchContext2, FetchRequestFactory.create(fetchContext2, FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.DEFAULT))), false, new TransparencyResultWrapper(transparencyResultProvider, new TransparencyResultParser()));
    }
}
