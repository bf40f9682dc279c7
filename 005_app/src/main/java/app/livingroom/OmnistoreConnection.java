package app.livingroom;

import android.os.RemoteException;

/**
 * Stand-in for a held connection to the app's MQTT push service, which is not reachable here:
 * every send is refused (-1) and its callback is never called. Released once its user is done.
 */
public final class OmnistoreConnection {
    public boolean released;

    /** Sends payload on topic with the given delivery kind; the message id, or -1 when not sent. */
    public int send(String topic, byte[] payload, Integer persistence, SendCallback callback) throws RemoteException {
        if (this.released) {
            throw new RemoteException("connection already released");
        }
        return -1;
    }

    public void release() {
        this.released = true;
    }
}
