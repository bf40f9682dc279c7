package app.livingroom;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows a TV connection's web socket. The channel's own events say who is on it: the TV's app
 * is the client that is host, and once it is on the channel the connection is ready. The app's
 * messages carry one JSON object as their data: {"id", "success", "error"} answers a request,
 * {"session"} reports the session, {"volume"} the volume, {"state", "position"} the player and
 * {"disconnect"} ends the session.
 */
public final class ConnectionListener {
    public final VideoDialCommSamsung comm;

    public ConnectionListener(VideoDialCommSamsung comm) {
        this.comm = comm;
    }

    public void onOpen(WebSocketConnection connection) {
        this.comm.webSocket = connection;
        this.comm.state = VisibilityState2.WAIT_FOR_READY_MSG;
    }

    public void onMessage(WebSocketConnection connection, String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            Logger2.log(VideoDialCommSamsung.TAG, "Unreadable message from TV", e);
            return;
        }
        String event = message.optString("event");
        Object data = message.opt("data");
        switch (event) {
            case "ms.channel.connect": {
                // The clients already on the channel; the TV's app among them is its host.
                JSONArray clients = data instanceof JSONObject ? ((JSONObject) data).optJSONArray("clients") : null;
                for (int i = 0; clients != null && i < clients.length(); i++) {
                    JSONObject client = clients.optJSONObject(i);
                    if (client != null && client.optBoolean("isHost")) {
                        ready(client.optString("id"));
                    }
                }
                return;
            }
            case "ms.channel.clientConnect":
                if (data instanceof JSONObject && ((JSONObject) data).optBoolean("isHost")) {
                    ready(((JSONObject) data).optString("id"));
                }
                return;
            case "ms.channel.clientDisconnect":
                if (data instanceof JSONObject && ((JSONObject) data).optString("id").equals(this.comm.tvId)) {
                    this.comm.tvId = null;
                    this.comm.notifyEvent(new DialDisconnectEvent());
                }
                return;
            default:
                DialEvent dialEvent = parseEvent(data);
                if (dialEvent != null) {
                    VideoDialCommSamsung.dispatchResponse(this.comm, dialEvent);
                    this.comm.notifyEvent(dialEvent);
                }
        }
    }

    private void ready(String tvId) {
        if (tvId == null || tvId.isEmpty() || this.comm.state != VisibilityState2.WAIT_FOR_READY_MSG) {
            return;
        }
        this.comm.tvId = tvId;
        this.comm.state = VisibilityState2.CONNECTION_READY;
        this.comm.connectFuture.set(this.comm);
    }

    private static DialEvent parseEvent(Object data) {
        JSONObject json;
        try {
            json = data instanceof JSONObject ? (JSONObject) data : new JSONObject(String.valueOf(data));
        } catch (JSONException e) {
            return null;
        }
        if (json.has("success")) {
            Integer requestId = json.has("id") ? Integer.valueOf(json.optInt("id")) : null;
            return new DialCommandResult(requestId, json.optBoolean("success"), json.has("error") ? json.optString("error") : null);
        }
        if (json.has("session")) {
            return new DialSessionEvent(String.valueOf(json.opt("session")));
        }
        if (json.has("volume")) {
            return new DialVolumeEvent(json.optDouble("volume"));
        }
        if (json.has("state")) {
            return new DialPlayerStateEvent(json.optDouble("position"), json.optString("state"));
        }
        if (json.has("disconnect")) {
            return new DialDisconnectEvent();
        }
        return null;
    }

    public void onClosed(WebSocketConnection connection, int code, String reason) {
        boolean wasReady = this.comm.state == VisibilityState2.CONNECTION_READY;
        this.comm.webSocket = null;
        this.comm.state = VisibilityState2.DISCONNECTED;
        this.comm.connectFuture.setException(new IOException("TV closed the connection: " + code + " " + reason));
        if (wasReady) {
            this.comm.notifyClosed();
        }
    }

    /**
     * A failed opening leaves the connection waiting while connect has attempts left; any other
     * failure disconnects it.
     */
    public void onFailure(WebSocketConnection connection, Throwable error) {
        if (this.comm.state == VisibilityState2.WAIT_FOR_SOCKET && this.comm.connectAttempts < this.comm.retryCount) {
            Logger2.log(VideoDialCommSamsung.TAG, "Socket connection attempt failed", error);
            return;
        }
        boolean wasReady = this.comm.state == VisibilityState2.CONNECTION_READY;
        this.comm.webSocket = null;
        this.comm.state = VisibilityState2.DISCONNECTED;
        this.comm.connectFuture.setException(error);
        if (wasReady) {
            this.comm.notifyClosed();
        }
    }
}
