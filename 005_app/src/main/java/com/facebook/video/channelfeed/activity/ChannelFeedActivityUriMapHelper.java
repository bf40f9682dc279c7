package com.facebook.video.channelfeed.activity;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the channel feed screen from the intent its deep link started, once its module is in place.
 */
public final class ChannelFeedActivityUriMapHelper extends IntentMapper {
    public ChannelFeedActivityUriMapHelper(InjectorContext injector) {
    }
}
