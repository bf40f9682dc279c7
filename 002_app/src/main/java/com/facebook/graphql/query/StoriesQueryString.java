package com.facebook.graphql.query;

/** A stories tray or bucket query, picked by its query index. */
public class StoriesQueryString extends GraphQLQueryString {
    public StoriesQueryString(int queryIndex) {
        super(queryIndex);
    }
}
