/*
 * Enumerates folders, from DONE through DEFAULT, after an unset-or-unrecognized placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLPageCommItemFolder {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DONE,
    FOLLOW_UP,
    SPAM,
    TODO,
    UNREAD,
    INSTAGRAM_THREADS,
    MESSENGER_THREADS,
    PRIORITY,
    DEFAULT
}
