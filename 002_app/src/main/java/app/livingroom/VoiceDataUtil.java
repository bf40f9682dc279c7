package app.livingroom;

import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;

import com.facebook.auth.viewercontext.ViewerContext;

/** Reads the voice a broadcast speaks in (the user or a page they manage). */
public final class VoiceDataUtil {
    private VoiceDataUtil() {
    }

    public static ViewerContext getViewerContext(ComposerDifferentVoiceData voiceData) {
        return voiceData == null ? null : voiceData.viewerContext;
    }
}
