package com.facebook.graphql.model;

/** Marks the feed units that suggest people, pages or groups rather than tell a story. */
public interface EgoUnit {
}
