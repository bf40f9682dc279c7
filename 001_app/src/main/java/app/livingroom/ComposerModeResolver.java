package app.livingroom;

import android.graphics.Rect;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;

/**
 * Reads where the composer's selected media sits in the editor.
 */
public final class ComposerModeResolver {

    private ComposerModeResolver() {
    }

    /** The crop rect of the selected media; empty when it has none. */
    public static Rect getMediaFrame(ComposerModelImpl model) {
        InspirationEditingData data = ComposerStickerUtils.getEditingData(model);
        return data == null || data.cropRect == null ? new Rect() : PersistableRectUtil.toRect(data.cropRect);
    }

    /**
     * Whether the selected media's state is to be rebuilt to join the attachments: it was set to
     * take the place of the media at its index.
     */
    public static boolean shouldUpdate(ComposerModelImpl model) {
        InspirationMediaState state = InspirationMediaSourceHelper.getMediaState(model);
        return state != null && state.replaceExisting;
    }
}
