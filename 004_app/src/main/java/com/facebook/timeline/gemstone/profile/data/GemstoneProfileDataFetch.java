/*
 * Builds a fetch query object for a profile from a logging config. The static factory wraps the
 * caller's context and the config in a fetch context, then copies the profile id, logging data and
 * profile type from the config onto public fields. The constructor is private, so create is the
 * only way to get an instance, and it captures a scope snapshot from the service locator.
 */
package com.facebook.timeline.gemstone.profile.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ProfileLoggingConfig;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

public class GemstoneProfileDataFetch extends FetchQueryBase {

    public FetchContext2 fetchRequest;
    @Comparable(type = 13)
    public String profileId;
    @Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @Comparable(type = 13)
    public String profileType;
    public ScopeSnapshot scopedProvider;

    private GemstoneProfileDataFetch(Context appContext) {
        ServiceLocator serviceLocator = ServiceLocator.get(appContext);
        scopedProvider = new ScopeSnapshot(3, serviceLocator);
    }

    public static GemstoneProfileDataFetch create(
            final Context context,
            final ProfileLoggingConfig config) {
        FetchContext2 fetch = new FetchContext2(context, config);
        // The constructor gets the application context, while the fetch context built just above
        // keeps the context the caller passed in.
        GemstoneProfileDataFetch fetchQuery = new GemstoneProfileDataFetch(context.getApplicationContext());
        fetchQuery.fetchRequest = fetch;
        fetchQuery.profileId = config.profileId;
        fetchQuery.loggingData = config.loggingData;
        fetchQuery.profileType = config.profileType;
        return fetchQuery;
    }
}
