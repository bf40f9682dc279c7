package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Receives the composer's fetched text and background styles: the style list once it has
 * arrived, and the colour list whenever it changes.
 */
public interface StylesFetchCallback {
    void onStylesFetched(ImmutableList styles);

    void onStylesUpdated(ImmutableList styles);
}
