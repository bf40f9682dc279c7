package app.livingroom;

import android.view.View;

/** The topic title's back button goes back from the topic channel. */
public final class TopicBackClickListener implements View.OnClickListener {
    public final ChannelFeedTitleBar bar;

    public TopicBackClickListener(ChannelFeedTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        if (bar.topicClickListener != null) {
            bar.topicClickListener.onTopicBack();
        }
    }
}
