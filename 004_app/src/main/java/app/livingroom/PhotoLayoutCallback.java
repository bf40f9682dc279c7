/*
 * Receives a photo tap from PhotoLayoutFrameComponent, with a CallerContext and its ownKey.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

public interface PhotoLayoutCallback {
    void onPhotoClick(CallerContext callerContext, LogContext logContext);
}
