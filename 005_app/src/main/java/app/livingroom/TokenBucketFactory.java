package app.livingroom;

/**
 * Makes the token bucket that meters a viewer's ad load.
 */
public interface TokenBucketFactory {
    TokenBucket create();
}
