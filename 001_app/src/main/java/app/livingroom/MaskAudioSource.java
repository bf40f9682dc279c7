package app.livingroom;

import android.content.Context;
import com.facebook.cameracore.audiograph.AudioGraphClientProvider;

/**
 * The sound a mask effect hears: the microphone, through the camera's audio graph when there is
 * one.
 */
public final class MaskAudioSource {
    public final Context context;
    public final AudioGraphClientProvider audioGraphClientProvider;

    public MaskAudioSource(Context context, AudioGraphClientProvider audioGraphClientProvider) {
        this.context = context;
        this.audioGraphClientProvider = audioGraphClientProvider;
    }
}
