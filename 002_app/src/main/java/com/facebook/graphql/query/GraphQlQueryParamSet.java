package com.facebook.graphql.query;

import com.facebook.graphql.calls.GraphQlCallInput;

/** The named parameters of one GraphQL query. */
public class GraphQlQueryParamSet {
    public final GraphQlCallInput callInput = new GraphQlCallInput();

    /** Sets an object or input parameter. */
    public final void A00(String name, Object value) {
        this.callInput.put(name, value);
    }

    /** Sets a number parameter. */
    public final void A02(String name, Number value) {
        this.callInput.put(name, value);
    }

    /** Sets a string parameter. */
    public final void A03(String name, String value) {
        this.callInput.put(name, value);
    }
}
