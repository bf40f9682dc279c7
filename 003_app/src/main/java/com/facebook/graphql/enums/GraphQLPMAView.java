/*
 * Values of the PMAView enum; MANAGER is the only named one.
 */
package com.facebook.graphql.enums;

public enum GraphQLPMAView {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MANAGER
}
