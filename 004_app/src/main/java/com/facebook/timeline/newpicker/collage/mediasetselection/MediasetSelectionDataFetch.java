/*
 * Wraps a media set selection config in a fetch query. The static create builds a fetch context
 * from the caller's context and the config and stores it as the only field. No config values are
 * copied out, and the private constructor leaves create as the only way in.
 */
package com.facebook.timeline.newpicker.collage.mediasetselection;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import X.MediasetSelectionConfig;

import android.content.Context;

/**
 * Data class to encapsulate the props of the Fetch query to be run
 */
public final class MediasetSelectionDataFetch extends FetchQueryBase {

    public FetchContext2 fetchRequest;

    private MediasetSelectionDataFetch() {
    }

    public static MediasetSelectionDataFetch create(
            final Context context,
            final MediasetSelectionConfig config) {
        FetchContext2 fetch = new FetchContext2(context, config);
        MediasetSelectionDataFetch fetchQuery = new MediasetSelectionDataFetch();
        fetchQuery.fetchRequest = fetch;
        return fetchQuery;
    }
}
