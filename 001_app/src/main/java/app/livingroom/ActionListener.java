package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * The channel feed's host as its parts and plugins reach it: the video playing now, the feed's
 * params and call to actions, and the taps on its stories.
 */
public interface ActionListener {
    String getCurrentVideoId();

    String getVideoId();

    PlayerOrigin getPlayerOrigin();

    /** The call to actions the feed offers. */
    ImmutableList getItems();

    /** A call to action has been laid out and can be tapped. */
    void notifyActionReady();

    void onStoryClick(View view, FeedProps story);

    void onAction(View view, FeedProps feedProps);

    /** The params of the channel feed the units are shown in; null outside one. */
    ChannelFeedParams getChannelFeedParams();
}
