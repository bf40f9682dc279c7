package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Adds a further page of a section's videos to the channel feed, posted to the UI thread. */
public final class ChannelFeedSectionLoadedRunnable implements Runnable {
    public final ChannelFeedRootVideoListener listener;
    public final String sectionId;
    public final GSTModelShape1S0000000 section;
    public final int count;

    public ChannelFeedSectionLoadedRunnable(ChannelFeedRootVideoListener listener, String sectionId,
            GSTModelShape1S0000000 section, int count) {
        this.listener = listener;
        this.sectionId = sectionId;
        this.section = section;
        this.count = count;
    }

    @Override
    public void run() {
        // The feed may have been left between the post and the run.
        if (listener.rootView.params != null) {
            ChannelFeedRootView.handleAdditionalVideosFetched(listener.rootView, sectionId, section, count);
        }
    }
}
