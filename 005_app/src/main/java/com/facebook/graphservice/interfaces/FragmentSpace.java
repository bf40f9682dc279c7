package com.facebook.graphservice.interfaces;

/** The fragments known to the GraphQL service, found by name and hash. */
public interface FragmentSpace {
    TreeShape.Resolver get(String name, long hash);
}
