package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;

/**
 * Collects the page voice a post goes out under: its name, picture and viewer context.
 */
public final class ComposerDifferentVoiceDataBuilder {
    public boolean isStatic;
    public String name;
    public String profilePicUrl;
    public ViewerContext viewerContext;

    public final ComposerDifferentVoiceData build() {
        return new ComposerDifferentVoiceData(this);
    }
}
