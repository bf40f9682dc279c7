package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

/** Names the object recognition as the caller of the image fetches it starts. */
public final class ObjectRecCallerContext implements CallerContextable {
    private ObjectRecCallerContext() {
    }
}
