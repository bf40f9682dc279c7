package app.livingroom;

/** Told how a challenge request ended, with the key the request was made under. */
public interface ChallengeCallback {
    void onChallengeCreated(String requestKey, Object result);

    void onChallengeFailed(String requestKey, Throwable throwable);
}
