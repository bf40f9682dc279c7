package com.facebook.graphql.enums;

/**
 * How a search results page lays out its results: one vertical of entities, or a blend.
 */
public enum GraphQLGraphSearchResultsDisplayStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    APPS,
    BLENDED,
    BLENDED_ENTITIES,
    BLENDED_PHOTOS,
    BLENDED_SHOWS_HOME,
    BLENDED_STORIES,
    BLENDED_VIDEOS,
    BREAKING_NEWS_MULTIPLE_TOPICS,
    BREAKING_NEWS_TOPIC,
    ENTITY_BLENDED,
    EVENTS,
    FINITE_MODULE,
    GAMES,
    GROUPS,
    HIGH_CONFIDENCE_RESULT,
    LATEST,
    LIVE_CONVERSATION_BREAKING_NEWS,
    LIVE_CONVERSATION_STORIES,
    MARKETPLACE,
    MOVIES,
    MUSIC,
    PAGES,
    PEOPLE_DISCOVERY_SEARCH_CARDS,
    PHOTOS,
    PLACES,
    QUERY,
    STORIES,
    USERS,
    VIDEOS,
    VIDEO_PUBLISHERS,
    VIDEO_STATE,
    WEB
}
