package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.util.concurrent.FutureCallback;

import org.json.JSONObject;

/**
 * Gets the page's viewer context for a note composer announce action and then asks the page to
 * open the composer as the page. Without a viewer context nothing opens and the failure is
 * reported.
 */
public final class NoteComposerViewerContextCallback implements FutureCallback {
    public final PageLikeSaveHandler handler;
    public final JSONObject payload;
    public final String actionKey;

    public NoteComposerViewerContextCallback(PageLikeSaveHandler handler, JSONObject payload, String actionKey) {
        this.handler = handler;
        this.payload = payload;
        this.actionKey = actionKey;
    }

    @Override
    public final void onSuccess(Object result) {
        if (!(result instanceof ViewerContext)) {
            onFailure(new IllegalStateException("No viewer context for page " + this.handler.pageRef.pageId));
            return;
        }
        this.handler.pageRef.eventBus.post(new PageNoteComposerEvent(String.valueOf(this.handler.pageRef.pageId), (ViewerContext) result, this.payload));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ErrorReporter7) ServiceLocator.resolve(2, 16967, this.handler.pageRef.injector)).reportException(getClass().getSimpleName(), StringUtil2.concat("Could not open the note composer for NTAnnounce key ", this.actionKey), throwable);
    }
}
