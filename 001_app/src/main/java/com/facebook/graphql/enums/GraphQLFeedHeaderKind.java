package com.facebook.graphql.enums;

/**
 * What a feed header adds after its title: an entity's text, the other group a post comes from,
 * or the title with its group. The order of the values is the order the header code switches on.
 */
public enum GraphQLFeedHeaderKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ENTITY_TEXT,
    IN_ANOTHER_GROUP,
    TITLE_WITH_GROUP
}
