package app.livingroom;

/**
 * What a host tells the components it loads about its loader; hosts without one answer null.
 */
public interface LoaderInfo {
    /** Told of the cover image a video player was given before it plays; hosts that keep none ignore it. */
    default void onCoverImageLoaded(Object coverImageParams, com.facebook.common.callercontext.CallerContext callerContext) {
    }
}
