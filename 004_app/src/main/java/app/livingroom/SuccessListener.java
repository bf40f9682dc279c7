package app.livingroom;

/** Told whether a request (a save, a link) went through. */
public interface SuccessListener {
    void onSuccess();

    default void onFailure() {
    }
}
