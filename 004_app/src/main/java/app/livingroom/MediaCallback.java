package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Receives the media items a media load found, or why the load failed. */
public interface MediaCallback {
    void onMediaLoaded(ImmutableList mediaList);

    void onFailure(Throwable t);
}
