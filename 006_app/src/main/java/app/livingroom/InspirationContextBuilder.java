/*
 * Builds one-key JSON objects that describe the edits on a composer model's selected attachment:
 * whether it has a doodle, how many text overlays it has and how many stickers. Each getter finds
 * the editing data through editingData and then wraps a single value through context.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationEditingData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context of the doodles, texts and stickers on the selected attachment, as the camera's
 * dismiss log carries it (service 18182).
 */
public final class InspirationContextBuilder {
    public InspirationContextBuilder(InjectorLike injector) {
    }

    /**
     * Returns null when the model is not an AttachmentListSupplier or when no media is selected,
     * so the getters treat these cases like media without edits.
     */
    private static InspirationEditingData editingData(Object model) {
        ComposerMedia media = model instanceof AttachmentListSupplier ? ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) model) : null;
        return media == null ? null : media.mInspirationEditingData;
    }

    private static JSONObject context(String key, Object value) {
        JSONObject context = new JSONObject();
        try {
            context.put(key, value);
        } catch (JSONException e) {
            // JSONException is a checked exception; it is rethrown unchecked so that the getters
            // need no throws clause.
            throw new IllegalArgumentException(e);
        }
        return context;
    }

    public final JSONObject getDoodleContext(Object model) {
        InspirationEditingData data = editingData(model);
        return context("has_doodle", data != null && data.doodleParams != null);
    }

    public final JSONObject getTextContext(Object model) {
        InspirationEditingData data = editingData(model);
        // A missing editing data or a null textParams gives {"text_count":0}; three text params
        // give {"text_count":3}.
        return context("text_count", data == null || data.textParams == null ? 0 : data.textParams.size());
    }

    public static JSONObject getStickerContext(Object model) {
        InspirationEditingData data = editingData(model);
        return context("sticker_count", data == null || data.stickers == null ? 0 : data.stickers.size());
    }
}
