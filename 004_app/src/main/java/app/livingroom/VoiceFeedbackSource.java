package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** The feedback of a post as one voice sees it. */
public interface VoiceFeedbackSource {
    /** The feedback already loaded for the viewer. */
    Object getCachedFeedback();

    /** Loads the feedback as the voice with voiceId sees it. */
    ListenableFuture fetchForVoice(String voiceId);
}
