package app.livingroom;

import android.media.AudioManager;

/** Asks the system's audio manager for audio focus and gives it back. */
public class AudioFocusHelper {
    public final FocusManager focusManager;

    public AudioFocusHelper(InjectorLike injector) {
        this.focusManager = new FocusManager(ResourcesProvider.getAudioManager(injector));
    }

    public static final class FocusManager {
        private final AudioManager audioManager;
        private FocusRequest current;

        public FocusManager(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        /** AudioManager's result: 1 when focus is granted. */
        public synchronized int requestFocus(FocusRequest request) {
            this.current = request;
            return this.audioManager.requestAudioFocus(request.listener, request.attributes == null ? AudioManager.STREAM_MUSIC : request.attributes.mAudioAttributes.getVolumeControlStream(), request.focusType);
        }

        /** Gives back the focus last asked for; 1 when that succeeds or nothing was held. */
        public synchronized int abandonFocus() {
            if (this.current == null) {
                return 1;
            }
            int result = this.audioManager.abandonAudioFocus(this.current.listener);
            this.current = null;
            return result;
        }
    }
}
