package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Keeps what a collage's media fetcher last reported: the media it holds and the last error. */
public final class MediaFetchSubscriber implements MediaFetchListener {
    public ImmutableList media = ImmutableList.of();
    public Integer lastError;

    @Override
    public void onMediaListChanged(ImmutableList media) {
        this.media = media;
        this.lastError = null;
    }

    @Override
    public void onFetchError(Integer error) {
        this.lastError = error;
    }
}
