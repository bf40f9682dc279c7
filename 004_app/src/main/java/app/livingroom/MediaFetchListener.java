package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Told when a media fetcher's list changes, or when a fetch fails with an error code. */
public interface MediaFetchListener {
    void onMediaListChanged(ImmutableList media);

    void onFetchError(Integer error);
}
