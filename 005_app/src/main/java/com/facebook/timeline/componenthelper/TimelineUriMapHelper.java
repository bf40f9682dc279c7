package com.facebook.timeline.componenthelper;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the timeline screen from the intent its deep link started, once its module is in place.
 */
public final class TimelineUriMapHelper extends IntentMapper {
    public TimelineUriMapHelper(InjectorContext injector) {
    }
}
