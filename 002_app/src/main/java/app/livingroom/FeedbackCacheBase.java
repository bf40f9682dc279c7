package app.livingroom;

/**
 * Base of the feedback cache loggers: each hears the lifecycle of the fragment it logs for.
 */
public abstract class FeedbackCacheBase extends FragmentLifecycleAdapter {
}
