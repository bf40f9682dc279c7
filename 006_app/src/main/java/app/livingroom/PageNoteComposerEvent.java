package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

import org.json.JSONObject;

/** Asks the page surface to open the note composer, posting as the page with its viewer context. */
public final class PageNoteComposerEvent implements ComponentEventBase {
    public final String pageId;
    public final ViewerContext viewerContext;
    public final JSONObject payload;

    public PageNoteComposerEvent(String pageId, ViewerContext viewerContext, JSONObject payload) {
        this.pageId = pageId;
        this.viewerContext = viewerContext;
        this.payload = payload;
    }
}
