/*
 * Wraps a structured-logger event and its index in a builder whose typed setters each store a
 * value in a numbered field and return the same object, so calls chain. A plain AnalyticsEvent is
 * first converted with AnalyticsEvent3.of. create keeps the event and index of the shape the
 * factory picks for the selector, not that shape itself.
 */
package com.facebook.analytics.structuredlogger.base;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventFactory3;

import java.util.List;
import java.util.Map;

/**
 * A structured-logger event under construction: USLEBaseShape's events and keys, set through
 * setters that return this event so that calls chain.
 */
public class USLEBaseEvent extends USLEBaseShape {
    public USLEBaseEvent(AnalyticsEvent3 analyticsEvent, int i) {
        super(analyticsEvent, i);
    }

    public USLEBaseEvent(AnalyticsEvent analyticsEvent, int i) {
        super(AnalyticsEvent3.of(analyticsEvent), i);
    }

    /**
     * The intermediate shape is dropped; only its event and eventIndex carry over into the
     * returned builder.
     */
    public static USLEBaseEvent create(AnalyticsEventFactory3 factory, int selector) {
        USLEBaseShape shape = USLEBaseShape.create(factory, selector);
        return new USLEBaseEvent(shape.event, shape.eventIndex);
    }

    @Override
    public USLEBaseEvent withString(String value, int field) {
        setString(value, field);
        return this;
    }

    public USLEBaseEvent withBoolean(Boolean value, int field) {
        setBoolean(value, field);
        return this;
    }

    public USLEBaseEvent withInteger(Integer value, int field) {
        setInteger(value, field);
        return this;
    }

    public USLEBaseEvent withLong(Long value, int field) {
        setLong(value, field);
        return this;
    }

    public USLEBaseEvent withList(List value, int field) {
        setList(value, field);
        return this;
    }

    public USLEBaseEvent withMap(Map value, int field) {
        setMap(value, field);
        return this;
    }
}
