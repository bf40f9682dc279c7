package app.livingroom;

import android.content.Context;

/**
 * The encoder factory every live streaming client may share (LiveClientBuilder keeps the one
 * instance), bound to the application context so that it outlives the screens that stream.
 */
public final class SharedVideoEncoderFactory implements VideoEncoderFactory {
    public static SharedVideoEncoderFactory instance;
    public final Context context;

    public SharedVideoEncoderFactory(Context context) {
        this.context = context;
    }
}
