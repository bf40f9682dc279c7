package app.livingroom;

/**
 * Listens to an activity that publishes a post: it finishes once the publish screen it started
 * comes back with the post.
 */
public final class PublishActivity extends InspirationActivityBase {
}
