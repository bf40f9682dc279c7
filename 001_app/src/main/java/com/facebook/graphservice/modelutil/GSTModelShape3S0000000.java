package com.facebook.graphservice.modelutil;

/**
 * A GraphQL model shape over a tree node, its fields read by position like the general shape.
 */
public class GSTModelShape3S0000000 extends GSTModelShape1S0000000 {
    public GSTModelShape3S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
