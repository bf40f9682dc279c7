package app.livingroom;

/**
 * The token a live ad break is tracked under: the live video's id, which the commercial break
 * tracker keeps among its pending breaks while one is due.
 */
public final class AdTrackingToken {
    public final String token;

    public AdTrackingToken(String token) {
        this.token = token;
    }
}
