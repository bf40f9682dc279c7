package com.facebook.graphservice.interfaces;

/**
 * A query built with its parameters, ready for the GraphQL service to run.
 */
public interface GraphQLQuery {
}
