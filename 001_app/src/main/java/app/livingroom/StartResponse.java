package app.livingroom;

/**
 * What the server answered to an upload session's start request; its body names the session
 * (stream_id, upload_session_id) as JSON.
 */
public final class StartResponse {
    public final String body;

    public StartResponse(String body) {
        this.body = body;
    }
}
