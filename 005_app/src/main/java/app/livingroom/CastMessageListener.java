package app.livingroom;

import com.google.android.gms.cast.CastDevice;

/**
 * Receives the messages a cast device sends on a namespace.
 */
public interface CastMessageListener {
    void onMessageReceived(CastDevice device, String namespace, String response);
}
