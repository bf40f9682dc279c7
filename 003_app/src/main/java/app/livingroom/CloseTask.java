package app.livingroom;

import java.util.concurrent.Callable;

/** Closes a TV connection: its web socket is closed normally and it is DISCONNECTED. */
public final class CloseTask implements Callable<Object> {
    public final VideoDialCommSamsung comm;

    public CloseTask(VideoDialCommSamsung comm) {
        this.comm = comm;
    }

    @Override
    public Object call() {
        WebSocketConnection webSocket = this.comm.webSocket;
        this.comm.webSocket = null;
        this.comm.state = VisibilityState2.DISCONNECTED;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        return null;
    }
}
