package app.livingroom;

/** Told the outcome of a call to the cast receiver. */
public interface CastResultCallback {
    void onResult(CastResult result);
}
