package com.facebook.graphql.calls;

/**
 * A generated call input of one shape whose fields are set by index, under the name the page
 * onboarding query uses.
 */
public class GQLCallInputParams extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInputParams(int shapeId) {
        super(shapeId);
    }

    public final GQLCallInputParams setString(String value, int field) {
        A0G(value, field);
        return this;
    }
}
