package com.facebook.graphservice.interfaces;

/**
 * Keeps the cached GraphQL trees consistent: a tree published here replaces the fields of every
 * cached tree with the same ids.
 */
public interface GraphQLConsistency {
    void publish(Tree tree);

    void publishWithFullConsistency(Tree tree);
}
