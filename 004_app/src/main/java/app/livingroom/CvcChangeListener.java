package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Told when a live video's concurrent viewer count or the list of viewers watching changes. */
public interface CvcChangeListener {
    void onViewerCountChanged(int viewerCount, String videoId);

    void onFeedActiveViewersChanged(ImmutableList activeViewers, String videoId);

    void onViewerCountAndFeedChanged(int viewerCount, ImmutableList activeViewers, String videoId);
}
