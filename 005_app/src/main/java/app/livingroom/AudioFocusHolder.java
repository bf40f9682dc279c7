package app.livingroom;

/** The app's audio focus helper as the video players hold it: its audioManager is the focus manager. */
public class AudioFocusHolder extends AudioFocusHelper {
    public final FocusManager audioManager;

    public AudioFocusHolder(InjectorLike injector) {
        super(injector);
        this.audioManager = this.focusManager;
    }
}
