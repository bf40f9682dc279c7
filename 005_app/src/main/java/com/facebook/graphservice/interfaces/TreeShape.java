package com.facebook.graphservice.interfaces;

/** The shape of a GraphQL tree: which fields a node of a type has. */
public interface TreeShape {
    /** Finds the shape of one named type. */
    interface Resolver {
    }
}
