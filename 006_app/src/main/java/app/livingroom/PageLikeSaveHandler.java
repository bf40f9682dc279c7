/*
 * Handles announce actions for a page surface controller. It parses the JSON payload and ignores
 * it unless its page_id matches the controller's page. It then posts a like or save event on the
 * event bus, or starts a viewer-context fetch for the note composer. JSON errors are reported
 * rather than thrown.
 */
package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageLikeSaveHandler implements AnnounceActionListener {
    public final PageSurfaceController pageRef;

    public PageLikeSaveHandler(PageSurfaceController pageSurfaceController) {
        this.pageRef = pageSurfaceController;
    }

    public final void onEvent(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing or non-numeric page_id ends handling through the error report.
            long j = jSONObject.getLong("page_id");
            PageSurfaceController pageSurfaceController = this.pageRef;
            // Only react to actions for the page currently shown.
            if (j != pageSurfaceController.pageId) {
                return;
            }
            // The like event carries the page id as a string, the is_liked value and true.
            if ("page_like_action".equals(str2)) {
                ((EventBus2) pageSurfaceController.eventBus).post(new PageLikeEvent(String.valueOf(pageSurfaceController.pageId), jSONObject.getBoolean("is_liked"), true));
            } else if ("page_save_action".equals(str2)) {
                ((EventBus2) pageSurfaceController.eventBus).post(new PageSaveEvent(jSONObject.getBoolean("is_saved")));
            } else if ("page_open_note_composer_action".equals(str2)) {
                // The same page_id is read again as a string for the fetch.
                String pageId = jSONObject.getString("page_id");
                pageSurfaceController = this.pageRef;
                // The fetch runs under the FETCH_VIEWER_CONTEXT key; the callback receives this
                // handler, the payload and the key so it can continue once the context arrives.
                pageSurfaceController.taskManager.runTask(PageTaskKey.FETCH_VIEWER_CONTEXT,
                        ((PageViewerContextFetcher) ServiceLocator.resolve(7, 16583, pageSurfaceController.injector)).fetchViewerContext(pageId),
                        new NoteComposerViewerContextCallback(this, jSONObject, str2));
            }
        } catch (JSONException e) {
            ((ErrorReporter7) ServiceLocator.resolve(2, 16967, this.pageRef.injector)).reportException(getClass().getSimpleName(), StringUtil2.concat("Error parsing JSON for NTAnnounce key ", str2), e);
        }
    }
}
