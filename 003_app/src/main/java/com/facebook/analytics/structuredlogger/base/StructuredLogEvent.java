package com.facebook.analytics.structuredlogger.base;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventFactory3;

/**
 * A structured-logger event as its loggers hold it: a USLEBaseEvent whose string setter keeps
 * this type, so that calls chain.
 */
public class StructuredLogEvent extends USLEBaseEvent {
    public StructuredLogEvent(AnalyticsEvent3 analyticsEvent, int i) {
        super(analyticsEvent, i);
    }

    public StructuredLogEvent(AnalyticsEvent analyticsEvent, int i) {
        super(analyticsEvent, i);
    }

    /** The event that USLEBaseShape.create makes for selector. */
    public static StructuredLogEvent create(AnalyticsEventFactory3 factory, int selector) {
        USLEBaseShape shape = USLEBaseShape.create(factory, selector);
        return new StructuredLogEvent(shape.event, shape.eventIndex);
    }

    @Override
    public StructuredLogEvent withString(String value, int field) {
        setString(value, field);
        return this;
    }
}
