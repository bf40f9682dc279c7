package com.facebook.graphservice.modelutil;

import app.livingroom.CheckinPlace;
import app.livingroom.EnumFieldSetter;

/**
 * Builds a graph service tree of the type tag the service factory's newTreeBuilder makes it for,
 * and reads it back as a model.
 */
public class GSMBuilderShape extends EnumFieldSetter {
    public GSMBuilderShape(int typeTag) {
        super(typeTag);
    }

    /**
     * Sets a string field by its index in the builder's field list.
     */
    public final void setStringField(String value, int field) {
        switch (field) {
            case 19:
                setString("id", value);
                break;
            case 28:
                setString("name", value);
                break;
            case 44:
                setString("value", value);
                break;
            default:
                throw new IllegalArgumentException("Unknown string field " + field);
        }
    }

    /**
     * The built node read as a check-in place; later setters do not change it.
     */
    public final CheckinPlace buildCheckinPlace() {
        return (CheckinPlace) getResult(CheckinPlace.class, CheckinPlace.TYPE_TAG);
    }
}
