package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Told when the components a video's poll context downloads are there, or could not be had.
 */
public interface ComponentsDownloadListener {
    void onComponentsDownloaded(ImmutableList components);

    void onComponentDownloadFailed(Throwable error);
}
