/*
 * Builds a fetch query for a featured types selection. The static create wraps the caller's
 * context and config in a fetch context and copies the type id and type name out of the config.
 * Construction is private and uses the application context's service locator to capture a scope
 * snapshot, so each instance from create carries its own snapshot alongside the fetch request.
 */
package com.facebook.timeline.header.intro.featured.components;

import X.FeaturedTypesSelectionConfig;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

/**
 * Data class to encapsulate the props of the Fetch query to be run
 */
public class FeaturedTypesSelectionDataFetch extends FetchQueryBase {

    public FetchContext2 fetchRequest;
    @Comparable(type = 13)
    public String typeId;
    @Comparable(type = 13)
    public String typeName;
    public ScopeSnapshot scopedProvider;

    private FeaturedTypesSelectionDataFetch(Context appContext) {
        ServiceLocator serviceLocator = ServiceLocator.get(appContext);
        scopedProvider = new ScopeSnapshot(1, serviceLocator);
    }

    public static FeaturedTypesSelectionDataFetch create(
            final Context context,
            final FeaturedTypesSelectionConfig config) {
        FetchContext2 fetch = new FetchContext2(context, config);
        FeaturedTypesSelectionDataFetch fetchQuery = new FeaturedTypesSelectionDataFetch(context.getApplicationContext());
        fetchQuery.fetchRequest = fetch;
        fetchQuery.typeId = config.typeId;
        fetchQuery.typeName = config.typeName;
        return fetchQuery;
    }
}
