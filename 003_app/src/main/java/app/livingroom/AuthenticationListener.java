package app.livingroom;

/** Told how a payments authentication dialog ended; getNonce is the server challenge to sign. */
public interface AuthenticationListener {
    void onSuccess();

    void onCancel();

    String getNonce();
}
