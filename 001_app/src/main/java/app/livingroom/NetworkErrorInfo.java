package app.livingroom;

/** Why a network fetch of feed stories failed. */
public final class NetworkErrorInfo {
    public final String message;

    public NetworkErrorInfo(String message) {
        this.message = message;
    }
}
