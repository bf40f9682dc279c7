package app.livingroom;

/**
 * Who an author is shown as: the poster or the publisher.
 */
public enum AuthorRole {
   POSTER,
   PUBLISHER;
}
