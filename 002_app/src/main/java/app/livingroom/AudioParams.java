package app.livingroom;

/** Where the audio plugin records to and runs its work. */
public final class AudioParams {
    public AudioSource audioSource;
    public BackgroundExecutor executor;
}
