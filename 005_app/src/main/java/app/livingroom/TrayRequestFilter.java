/*
 * Decides whether an image request, with its caller context and filtered flag and an optional
 * fetch session, counts as a native stories tray request.
 */
package app.livingroom;

public interface TrayRequestFilter {
    boolean isNativeStoriesTrayContext(FetchSession queue, ImageRequest2 request, Object callerContext, boolean filtered);
}
