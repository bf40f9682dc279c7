package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

/** Names the photo recognition as the caller of the image fetches it starts. */
public final class RecognitionCallerContext implements CallerContextable {
    private RecognitionCallerContext() {
    }
}
