/*
 * Callback that starts an image fetch for a request, passing along its caller context.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

public interface CallerContextAwareListener {
    void fetchImage(ImageRequest2 imageRequest, CallerContext callerContext);
}
