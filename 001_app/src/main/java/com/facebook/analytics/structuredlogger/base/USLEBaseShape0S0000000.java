/*
 * Gives the structured-logger event a second set of short method names. Each long-named setter
 * (withBoolean, withDouble, withInteger, withLong, withString, setField) only forwards to its
 * short twin (A0C, A0D, A0F, A0G, A0H), which stores the value and returns this builder, so
 * changes in behaviour belong in the short methods. A00 builds through create from a factory and a
 * selector, A0B reports whether the event is sampled, and A01 logs it. List and map fields have
 * only the short names A0I and A0J.
 */
package com.facebook.analytics.structuredlogger.base;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventFactory3;

import java.util.List;
import java.util.Map;

/**
 * The structured-logger event builder that most events are made with: USLEBaseEvent under the
 * short names its callers use, each returning this builder.
 */
public class USLEBaseShape0S0000000 extends StructuredLogEvent {
    public USLEBaseShape0S0000000(AnalyticsEvent3 analyticsEvent, int i) {
        super(analyticsEvent, i);
    }

    public USLEBaseShape0S0000000(AnalyticsEvent analyticsEvent, int i) {
        super(analyticsEvent, i);
    }

    /** The event that USLEBaseShape.create makes for selector, built with this shape. */
    public static USLEBaseShape0S0000000 create(AnalyticsEventFactory3 factory, int selector) {
        USLEBaseShape shape = USLEBaseShape.create(factory, selector);
        return new USLEBaseShape0S0000000(shape.event, shape.eventIndex);
    }

    /**
     * Short name for create, taking the same factory and selector.
     */
    public static USLEBaseShape0S0000000 A00(AnalyticsEventFactory3 factory, int selector) {
        return create(factory, selector);
    }

    /**
     * Logs the event through StructuredLogEvent's log, so fields must be set before this call.
     */
    public final void A01() {
        log();
    }

    /**
     * Returns StructuredLogEvent's isSampled for this event without setting or logging anything.
     */
    public final boolean A0B() {
        return isSampled();
    }

    public final USLEBaseShape0S0000000 A0C(Boolean value, int field) {
        setBoolean(value, field);
        return this;
    }

    @Override
    public final USLEBaseShape0S0000000 withBoolean(Boolean value, int field) {
        return A0C(value, field);
    }

    public final USLEBaseShape0S0000000 A0D(double value, int field) {
        setDouble(value, field);
        return this;
    }

    /** A float field, kept as a double. */
    public final USLEBaseShape0S0000000 A0E(float value, int field) {
        // Widening keeps the float's binary value, not its decimal text: 0.1f arrives as
        // 0.10000000149011612.
        setDouble((double) value, field);
        return this;
    }

    public final USLEBaseShape0S0000000 A0F(Integer value, int field) {
        setInteger(value, field);
        return this;
    }

    public final USLEBaseShape0S0000000 withDouble(double value, int field) {
        return A0D(value, field);
    }

    @Override
    public final USLEBaseShape0S0000000 withInteger(Integer value, int field) {
        return A0F(value, field);
    }

    public final USLEBaseShape0S0000000 A0G(Long value, int field) {
        setLong(value, field);
        return this;
    }

    @Override
    public final USLEBaseShape0S0000000 withLong(Long value, int field) {
        return A0G(value, field);
    }

    public final USLEBaseShape0S0000000 A0H(String value, int field) {
        setString(value, field);
        return this;
    }

    @Override
    public final USLEBaseShape0S0000000 withString(String value, int field) {
        return A0H(value, field);
    }

    /**
     * Same as withString; both store a string field through A0H.
     */
    public final USLEBaseShape0S0000000 setField(String value, int field) {
        return A0H(value, field);
    }

    public final USLEBaseShape0S0000000 A0I(List value, int field) {
        setList(value, field);
        return this;
    }

    public final USLEBaseShape0S0000000 A0J(Map value, int field) {
        setMap(value, field);
        return this;
    }
}
