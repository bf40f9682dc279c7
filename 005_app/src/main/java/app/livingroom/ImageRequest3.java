package app.livingroom;

/**
 * An image request as image request listeners see it; callerContext is whatever the caller passed
 * along, a CallerContext for feed requests.
 */
public final class ImageRequest3 {
    public Object callerContext;
}
