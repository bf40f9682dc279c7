package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** Finds the viewer context a post is made under when the user posts in another voice, such as a page's. */
public final class ComposerPagesRoleSource {

    private ComposerPagesRoleSource() {
    }

    /** The viewer context of the voice posted in; null when the user posts as themselves. */
    public static ViewerContext resolveViewerContext(ComposerDifferentVoiceData voiceData) {
        return voiceData == null ? null : voiceData.viewerContext;
    }

    public static ViewerContext getViewerContext(ComposerDifferentVoiceData voiceData) {
        return resolveViewerContext(voiceData);
    }

    public static ViewerContext resolveRole(ComposerDifferentVoiceData voiceData) {
        return resolveViewerContext(voiceData);
    }

    public static ViewerContext resolve(ComposerDifferentVoiceData voiceData) {
        return resolveViewerContext(voiceData);
    }

    /** The viewer context of posting as the target page: the page's id, in a page context. */
    public static ViewerContext getViewerInfo(ComposerPageTargetData pageTargetData) {
        if (pageTargetData == null || pageTargetData.pageId == null) {
            return null;
        }
        return new ViewerContext(pageTargetData.pageId, null, null, true, false, null, null, pageTargetData.pageName);
    }
}
