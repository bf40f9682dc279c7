package app.livingroom;

/**
 * A story model of the feed, whichever of its shapes holds it.
 */
public interface GraphQLStoryModel {
}
